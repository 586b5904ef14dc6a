/*
 * Bundles fixed styling values: background, icon, title, message, error and button colors, two
 * text sizes, and an icon size of 80. The no-argument constructor computes every value, so all
 * instances hold the same values. equals compares colors with z0.p_2.c, sizes with g2.k_2.a and
 * the icon size with g2.d.b. hashCode and toString cover the same eleven fields, in the same
 * order.
 */
package app.call;

import app.chat.ui.TextSize;

public final class KeyVerifyTheme {
    public final long backgroundColor;
    public final long iconColor;
    public final long titleColor;
    public final long titleSize;
    public final long messageColor;
    public final long messageSize;
    public final long errorColor;
    public final long buttonBorderColor;
    public final long buttonBackgroundColor;
    public final long buttonTextColor;
    /**
     * A float, so it is hashed with Float.hashCode and formatted by g2.d.c, unlike the long
     * fields.
     */
    public final float iconSize;

    public KeyVerifyTheme()
    {
        // Background, icon and error colors come from packed long constants through z0.c0_2.c;
        // titleColor and buttonBorderColor are z0.p_2 fields.
        long backgroundColor = z0.c0_2.c(4279049002L);
        long iconColor = z0.c0_2.c(4278244607L);
        long titleColor = z0.p_2.f;
        // The title size is TextSize.sp(24) and the message size is TextSize.sp(16), both stored
        // as longs.
        long size24 = TextSize.sp(24);
        // The message color is titleColor passed with 0.6f to z0.p_2.b, and the button background
        // below is the border color passed with 0.5f.
        long destroyMessageColor = z0.p_2.b(0.6f, titleColor);
        long size16 = TextSize.sp(16);
        long errorColor = z0.c0_2.c(4294922834L);
        long buttonBorderColor = z0.p_2.b;
        long buttonBackgroundColor = z0.p_2.b(0.5f, buttonBorderColor);
        float iconSizeDp = 80f;

        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.titleSize = size24;
        this.messageColor = destroyMessageColor;
        this.messageSize = size16;
        this.errorColor = errorColor;
        this.buttonBorderColor = buttonBorderColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        // Read after titleColor is assigned, so the button text color always equals the title
        // color.
        this.buttonTextColor = this.titleColor;
        this.iconSize = iconSizeDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyVerifyTheme)) return false;
        KeyVerifyTheme other = (KeyVerifyTheme) obj;
        // Colors and sizes go through the library comparison helpers rather than ==.
        if (!z0.p_2.c(backgroundColor, other.backgroundColor)) return false;
        if (!z0.p_2.c(iconColor, other.iconColor)) return false;
        if (!z0.p_2.c(titleColor, other.titleColor)) return false;
        if (!g2.k_2.a(titleSize, other.titleSize)) return false;
        if (!z0.p_2.c(messageColor, other.messageColor)) return false;
        if (!g2.k_2.a(messageSize, other.messageSize)) return false;
        if (!z0.p_2.c(errorColor, other.errorColor)) return false;
        if (!z0.p_2.c(buttonBorderColor, other.buttonBorderColor)) return false;
        if (!z0.p_2.c(buttonBackgroundColor, other.buttonBackgroundColor)) return false;
        if (!z0.p_2.c(buttonTextColor, other.buttonTextColor)) return false;
        return g2.d.b(iconSize, other.iconSize);
    }

    @Override
    public final int hashCode() {
        // Each step computes result = 31 * result + hash, over the fields in declaration order.
        // For example, hashes 1 then 2 give 33 after the second step.
        int result = Long.hashCode(backgroundColor);
        result = 31 * result + Long.hashCode(iconColor);
        result = 31 * result + Long.hashCode(titleColor);
        result = 31 * result + Long.hashCode(titleSize);
        result = 31 * result + Long.hashCode(messageColor);
        result = 31 * result + Long.hashCode(messageSize);
        result = 31 * result + Long.hashCode(errorColor);
        result = 31 * result + Long.hashCode(buttonBorderColor);
        result = 31 * result + Long.hashCode(buttonBackgroundColor);
        result = 31 * result + Long.hashCode(buttonTextColor);
        return 31 * result + Float.hashCode(iconSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyVerifyTheme(backgroundColor=");
        // Each p.a_2.r call receives a color, the builder and the next label. The sizes are
        // formatted with g2.k_2.d before being appended.
        p.a_2.r(backgroundColor, sb, ", iconColor=");
        p.a_2.r(iconColor, sb, ", titleColor=");
        p.a_2.r(titleColor, sb, ", titleSize=");
        sb.append((Object) g2.k_2.d(titleSize));
        sb.append(", messageColor=");
        p.a_2.r(messageColor, sb, ", messageSize=");
        sb.append((Object) g2.k_2.d(messageSize));
        sb.append(", errorColor=");
        p.a_2.r(errorColor, sb, ", buttonBorderColor=");
        p.a_2.r(buttonBorderColor, sb, ", buttonBackgroundColor=");
        p.a_2.r(buttonBackgroundColor, sb, ", buttonTextColor=");
        p.a_2.r(buttonTextColor, sb, ", iconSize=");
        sb.append((Object) g2.d.c(iconSize));
        sb.append(')');
        return sb.toString();
    }
}
