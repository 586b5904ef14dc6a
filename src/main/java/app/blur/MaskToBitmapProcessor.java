/*
 * Turns a segmentation mask's float confidence buffer into a bitmap of the target size and passes
 * it to the callback. Each float becomes one white pixel whose alpha is the confidence scaled to
 * 0–255. The bitmap is then scaled to width × height and the unscaled copy is recycled. Any
 * exception is logged and the callback receives null instead.
 */
package app.blur;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.mlkit.vision.segmentation.SegmentationMask;

import c8.j_2;

import d8.a_2;

import app.chat.ui2.z5_2;

import q8.c_2;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public final class MaskToBitmapProcessor implements c_2 {
    public final int width;
    public final int height;
    public final a_2 onBitmapReady;

    public MaskToBitmapProcessor(int width, int height, a_2 onBitmapReady) {
        this.width = width;
        this.height = height;
        this.onBitmapReady = onBitmapReady;
    }

    @Override
    public final Object I(Object maskObject) {
        int targetWidth = this.width;
        int targetHeight = this.height;
        a_2 onBitmapReady = this.onBitmapReady;
        SegmentationMask mask = (SegmentationMask) maskObject;

        try {
            ByteBuffer buffer = mask.getBuffer();
            buffer.getClass();
            // Reading starts from the buffer's first float, whatever its earlier position.
            buffer.rewind();

            int maskWidth = mask.getWidth();
            int maskHeight = mask.getHeight();
            int[] pixels = new int[maskWidth * maskHeight];
            // The buffer must hold at least width × height floats; fewer throw
            // BufferUnderflowException, which the catch turns into a null result.
            FloatBuffer floatBuffer = buffer.asFloatBuffer();

            // Confidence goes into the alpha channel of a white pixel.
            for (int i = 0; i < pixels.length; i++) {
                // A confidence of 0.6 gives 153 and the pixel 0x99FFFFFF; the product goes to
                // z5_2.d with bounds 0 and 255 before shifting.
                int value = (int) (floatBuffer.get() * 255);
                int clamped = z5_2.d(value, 0, 255);
                pixels[i] = (clamped << 24) | 0x00FFFFFF;
            }

            Bitmap maskBitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
            maskBitmap.getClass();
            maskBitmap.setPixels(pixels, 0, maskWidth, 0, 0, maskWidth, maskHeight);

            // Scales to the renderer's target size with bilinear filtering.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(maskBitmap, targetWidth, targetHeight, true);
            scaledBitmap.getClass();

            // createScaledBitmap may return the input itself when the size already matches;
            // recycling it then would hand a dead bitmap to the callback.
            if (scaledBitmap != maskBitmap) {
                maskBitmap.recycle();
            }
            onBitmapReady.I(scaledBitmap);
        } catch (Exception ex) {
            Log.e("OpenGLBlurTest", "Process mask error: " + ex.getMessage());
            onBitmapReady.I(null);
        }

        return j_2.a;
    }
}
