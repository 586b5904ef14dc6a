/*
 * Part of the Compose stand-in: ui's ContentScale values under the invented name
 * app.measure.ImageScale: fill is ContentScale.Crop, the image filling its bounds cut to fit
 * (m1.i_2.a).
 */
package app.measure;

public final class ImageScale {
    public static final m1.g0_2 fill = m1.i_2.a;

    private ImageScale() {
    }
}
