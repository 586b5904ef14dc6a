/*
 * An immutable set of seven ARGB colors for the screen-capture warning dialog, with value-style
 * equality, hashing and text output. The constructor fixes every color, so all instances compare
 * equal. ScreenCaptureWarningContent reads these fields when it draws the card.
 */
package app.agreement;

import app.helpers.BitHelper;

import app.color.AlphaColor;
import graphics.ColorBuilder;

public final class ScreenCaptureDialogTheme {
    public final long backgroundColor;
    public final long buttonBackgroundColor;
    public final long buttonBorderColor;
    public final long buttonTextColor;
    public final long contentColor;
    public final long iconColor;
    public final long titleColor;

    public ScreenCaptureDialogTheme() {
        // Background and icon come from literal ARGB longs through ColorBuilder.fromArgb. The
        // other colors derive from white or black.
        this.backgroundColor = ColorBuilder.fromArgb(4279049002L);
        this.iconColor = ColorBuilder.fromArgb(4294922834L);
        this.titleColor = AlphaColor.WHITE;
        // Content text is white with alpha 0.8. The button background is black with alpha 0.5.
        this.contentColor = AlphaColor.withAlpha(0.8f, AlphaColor.WHITE);
        // Button border and button text reuse the title color, so all three are plain white.
        this.buttonBorderColor = this.titleColor;
        this.buttonBackgroundColor = AlphaColor.withAlpha(0.5f, AlphaColor.BLACK);
        this.buttonTextColor = this.buttonBorderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenCaptureDialogTheme)) {
            return false;
        }
        ScreenCaptureDialogTheme other = (ScreenCaptureDialogTheme) obj;
        // Compares each of the seven colors with AlphaColor.colorEquals. The first mismatch
        // returns false.
        if (!AlphaColor.colorEquals(this.backgroundColor, other.backgroundColor) || !AlphaColor.colorEquals(this.iconColor, other.iconColor) || !AlphaColor.colorEquals(this.titleColor, other.titleColor) || !AlphaColor.colorEquals(this.contentColor, other.contentColor) || !AlphaColor.colorEquals(this.buttonBorderColor, other.buttonBorderColor) || !AlphaColor.colorEquals(this.buttonBackgroundColor, other.buttonBackgroundColor) || !AlphaColor.colorEquals(this.buttonTextColor, other.buttonTextColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = AlphaColor.COMPANION_MARKER;
        // Folds the fields from backgroundColor outward with multiplier 31, in reverse declaration
        // order, then adds buttonTextColor's hash last. Equal color values therefore give equal
        // hashes.
        return Long.hashCode(this.buttonTextColor) + BitHelper.combineHash(this.buttonBackgroundColor, BitHelper.combineHash(this.buttonBorderColor, BitHelper.combineHash(this.contentColor, BitHelper.combineHash(this.titleColor, BitHelper.combineHash(this.iconColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each appendColor call writes one color and then the label of the next field. The last
        // color is appended by hand, followed by the closing parenthesis.
        StringBuilder sb = new StringBuilder("ScreenCaptureDialogTheme(backgroundColor=");
        BitHelper.appendColor(this.backgroundColor, sb, ", iconColor=");
        BitHelper.appendColor(this.iconColor, sb, ", titleColor=");
        BitHelper.appendColor(this.titleColor, sb, ", contentColor=");
        BitHelper.appendColor(this.contentColor, sb, ", buttonBorderColor=");
        BitHelper.appendColor(this.buttonBorderColor, sb, ", buttonBackgroundColor=");
        BitHelper.appendColor(this.buttonBackgroundColor, sb, ", buttonTextColor=");
        sb.append((Object) AlphaColor.colorToString(this.buttonTextColor));
        sb.append(')');
        return sb.toString();
    }
}
