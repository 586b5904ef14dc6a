/*
 * Stand-in for androidx.cardview's RoundRectDrawableWithShadow constants and padding math under
 * the invented name app.drawable.ShadowDrawable: cornerFactor is cos(45 degrees), the share of
 * the shadow kept beside a rounded corner; vertical padding is the shadow times 1.5.
 * defaultInset is the library's unused static inset field (0).
 */
package app.drawable;

public final class ShadowDrawable {
    public static final double cornerFactor = Math.cos(Math.toRadians(45));
    public static int defaultInset;

    private ShadowDrawable() {
    }

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1 - cornerFactor) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - cornerFactor) * cornerRadius);
        }
        return maxShadowSize;
    }
}
