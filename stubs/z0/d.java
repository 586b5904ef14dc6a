/*
 * Part of the Compose stand-in: ui-graphics' AndroidImageBitmap (bitmap.asImageBitmap()) under
 * the obfuscated name z0.d: an ImageBitmap over an android.graphics.Bitmap, kept as a value
 * (nothing is drawn). The invented painter names graphics.BitmapPainter and
 * app.graphics.BitmapPainter, which the code builds from a Bitmap the same way, extend it.
 */
package z0;

import android.graphics.Bitmap;

public class d {
    public final Bitmap bitmap;

    public d(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return this.bitmap.getWidth();
    }

    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public String toString() {
        return "ImageBitmap(" + this.bitmap.getWidth() + "x" + this.bitmap.getHeight() + ")";
    }
}
