/*
 * Part of the Compose stand-in: ui-text's FontFamilyResolverImpl under the obfuscated name
 * z1.e_2: it is made from the platform font loader and the resolve interceptor (which carries
 * the system font-weight adjustment) and keeps them. The plain tree lays out no text, so
 * nothing resolves fonts through it.
 */
package z1;

public final class e_2 {
    public final Object platformFontLoader;
    public final Object platformResolveInterceptor;

    public e_2(Object platformFontLoader, Object platformResolveInterceptor) {
        this.platformFontLoader = platformFontLoader;
        this.platformResolveInterceptor = platformResolveInterceptor;
    }
}
