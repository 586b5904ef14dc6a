package app.background;

/**
 * The background-blur strength levels. radius is the blur radius handed to the blur script (at
 * most 25, the RenderScript limit); scale is the factor the frame is shrunk by before blurring,
 * so a smaller scale widens the blur once the copy is stretched back.
 */
public enum BlurIntensity {
    LIGHT(10.0f, 0.5f),
    MEDIUM(18.0f, 0.35f),
    HEAVY(25.0f, 0.25f);

    public final float radius;
    public final float scale;

    BlurIntensity(float radius, float scale) {
        this.radius = radius;
        this.scale = scale;
    }
}
