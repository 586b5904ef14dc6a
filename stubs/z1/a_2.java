/*
 * Part of the Compose stand-in: ui-text's AndroidFontResolveInterceptor under the obfuscated name
 * z1.a_2: it keeps the system's font-weight adjustment (Configuration.fontWeightAdjustment, 0
 * before API 31) that it would add to every resolved font weight. The plain tree resolves no
 * fonts.
 */
package z1;

public final class a_2 {
    public final int fontWeightAdjustment;

    public a_2(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
