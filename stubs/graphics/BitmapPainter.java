/*
 * Part of the Compose stand-in: an image made from a Bitmap (BitmapPainter(bitmap.asImageBitmap()))
 * under the invented name graphics.BitmapPainter. It is a z0.d (the ImageBitmap), which holds it;
 * nothing is drawn.
 */
package graphics;

public class BitmapPainter extends z0.d {
    public BitmapPainter(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
