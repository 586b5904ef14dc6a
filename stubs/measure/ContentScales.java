/*
 * Part of the Compose stand-in: ContentScale.Companion (ui) under the invented name
 * measure.ContentScales: CROP is ContentScale.Crop (m1.i_2.a).
 */
package measure;

public final class ContentScales {
    public static final m1.g0_2 CROP = m1.i_2.a;

    private ContentScales() {
    }
}
