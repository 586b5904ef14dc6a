/*
 * Part of the Compose stand-in: the FontWeight companion's weights under the invented name
 * font.FontWeights: headerWeight and titleWeight are FontWeight.Bold (z1.k_2).
 */
package font;

public final class FontWeights {
    public static final z1.k_2 headerWeight = z1.k_2.k;
    public static final z1.k_2 titleWeight = z1.k_2.k;

    private FontWeights() {
    }
}
