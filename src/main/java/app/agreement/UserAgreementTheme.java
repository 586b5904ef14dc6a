/*
 * Bundles seven packed color values that UserAgreementContent reads for the background, title,
 * content text, button border, button fill, button text and decline button. The single constructor
 * assigns fixed values, so every instance holds identical colors. equals, hashCode and toString
 * each cover all seven fields.
 */
package app.agreement;

import graphics.AlphaColor;
import graphics.ColorBuilder;

import helpers.BitHelper;

public final class UserAgreementTheme {
    public final long backgroundColor;
    public final long buttonBackgroundColor;
    public final long buttonBorderColor;
    public final long buttonTextColor;
    public final long contentColor;
    public final long declineButtonColor;
    public final long titleColor;

    public UserAgreementTheme() {
        // Background, title and decline colors come from fixed ARGB longs through
        // ColorBuilder.fromArgb. The other four colors are derived from white and black.
        long background = ColorBuilder.fromArgb(4279049002L);
        long title = ColorBuilder.fromArgb(4278244607L);
        long white = AlphaColor.WHITE;
        long halfBlack = AlphaColor.withAlpha(0.5f, AlphaColor.BLACK);
        long decline = ColorBuilder.fromArgb(4294922834L);
        this.backgroundColor = background;
        this.titleColor = title;
        // White is shared by the content, border and button text colors, while the button fill is
        // black at half alpha.
        this.contentColor = white;
        this.buttonBorderColor = white;
        this.buttonBackgroundColor = halfBlack;
        this.buttonTextColor = white;
        this.declineButtonColor = decline;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserAgreementTheme)) {
            return false;
        }
        UserAgreementTheme userAgreementTheme = (UserAgreementTheme) o;
        // Each of the seven fields goes through AlphaColor.sameColor, and the first mismatch makes
        // equals return false.
        if (!AlphaColor.sameColor(this.backgroundColor, userAgreementTheme.backgroundColor) || !AlphaColor.sameColor(this.titleColor, userAgreementTheme.titleColor) || !AlphaColor.sameColor(this.contentColor, userAgreementTheme.contentColor) || !AlphaColor.sameColor(this.buttonBorderColor, userAgreementTheme.buttonBorderColor) || !AlphaColor.sameColor(this.buttonBackgroundColor, userAgreementTheme.buttonBackgroundColor) || !AlphaColor.sameColor(this.buttonTextColor, userAgreementTheme.buttonTextColor) || !AlphaColor.sameColor(this.declineButtonColor, userAgreementTheme.declineButtonColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int marker = AlphaColor.MARKER;
        // Starts from backgroundColor's hash times 31, folds in each following field with
        // BitHelper.mixHash and 31, and adds declineButtonColor's hash last. All seven fields that
        // equals compares feed the hash, so equal themes hash alike.
        return Long.hashCode(this.declineButtonColor) + BitHelper.mixHash(this.buttonTextColor, BitHelper.mixHash(this.buttonBackgroundColor, BitHelper.mixHash(this.buttonBorderColor, BitHelper.mixHash(this.contentColor, BitHelper.mixHash(this.titleColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAgreementTheme(backgroundColor=");
        // Each appendColor call writes one color and then the label of the next field. The last
        // color is written with AlphaColor.describe just before the closing parenthesis.
        BitHelper.appendColor(this.backgroundColor, sb, ", titleColor=");
        BitHelper.appendColor(this.titleColor, sb, ", contentColor=");
        BitHelper.appendColor(this.contentColor, sb, ", buttonBorderColor=");
        BitHelper.appendColor(this.buttonBorderColor, sb, ", buttonBackgroundColor=");
        BitHelper.appendColor(this.buttonBackgroundColor, sb, ", buttonTextColor=");
        BitHelper.appendColor(this.buttonTextColor, sb, ", declineButtonColor=");
        sb.append((Object) AlphaColor.describe(this.declineButtonColor));
        sb.append(')');
        return sb.toString();
    }
}
