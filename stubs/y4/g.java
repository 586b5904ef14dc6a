/*
 * Part of the Compose stand-in: the platform font loader that ui-text's createFontFamilyResolver
 * hands to FontFamilyResolverImpl (z1.e_2), under the obfuscated name y4.g, an R8-merged class
 * whose int picks the kind; the callers make kind 28. It keeps its kind only: the plain tree
 * loads no fonts.
 */
package y4;

public final class g {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }
}
