/*
 * Part of the Compose stand-in: ui-text's FontWeight under the obfuscated name z1.k_2. f is the
 * weight (1..1000); the companion's weights as their callers use them: g W600 (the weight from
 * which a bold face is synthesized), h Normal (W400), i Medium (W500), j SemiBold (W600),
 * k Bold (W700). It implements every invented name of a font weight (app.text.TextColor,
 * app.text.FontWeight, fonts.TextWeight, font.FontWeight, ...).
 */
package z1;

public final class k_2 implements Comparable<k_2>, app.text.TextColor, text.TextColor, fonts.TextColor,
        app.font.TextColor, app.text.FontWeight, fonts.TextWeight,
        app.font.FontWeight, font.FontWeight, app.text.TextWeight, font.TextWeight {
    public static final k_2 g = new k_2(600);
    public static final k_2 h = new k_2(400);
    public static final k_2 i = new k_2(500);
    public static final k_2 j = new k_2(600);
    public static final k_2 k = new k_2(700);

    public final int f;

    public k_2(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.f = weight;
    }

    @Override
    public int compareTo(k_2 other) {
        return Integer.compare(this.f, other.f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).f == this.f;
    }

    @Override
    public int hashCode() {
        return this.f;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.f + ")";
    }
}
