/*
 * Part of the Compose stand-in: an image made from a Bitmap (bitmap.asImageBitmap()) under the
 * invented name graphics.BitmapImage. It is a z0.d (the ImageBitmap), which holds it.
 */
package graphics;

public class BitmapImage extends z0.d {
    public BitmapImage(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
