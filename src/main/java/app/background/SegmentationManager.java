/*
 * Wraps an ML Kit selfie segmenter. initialize creates the client, and close shuts it down.
 * segment and segmentImage both scale the input to 256x256 and submit it. segment blocks for up to
 * 100 ms on a latch shared with both task listeners, and returns the mask ByteBuffer. It returns
 * null on failure, timeout or interruption, and also when the manager is closed or was never
 * initialized. Once close has run, initialize does not reset closed, so both segment methods stay
 * inert.
 */
package app.background;

import android.graphics.Bitmap;
import android.util.Log;

import app.state.Logger;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.Segmentation;
import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import t5.j_2;
import t5.o_2;

public final class SegmentationManager {
    /**
     * Set by close and never cleared in this class.
     */
    public boolean closed;
    public Segmenter segmenter;

    public final void close() {
        String TAG2 = "SegmentationManager";
        Log.d(TAG2, "Closing SegmentationManager");
        // closed is set before the client is closed, so segment calls made from then on return
        // null without touching it.
        closed = true;

        try {
            if (segmenter != null) {
                segmenter.close();
            }
        } catch (Exception e) {
            Logger.logException(e, new StringBuilder("Error closing segmenter: "), TAG2, e);
        }

        // The reference is dropped even when close threw.
        segmenter = null;
    }

    public final void initialize() {
        String TAG2 = "SegmentationManager";
        Log.d(TAG2, "Initializing SegmentationManager");
        SelfieSegmenterOptions options = new SelfieSegmenterOptions.Builder()
                .setDetectorMode(1)
                .enableRawSizeMask()
                .build();
        segmenter = Segmentation.getClient(options);
        Log.d(TAG2, "Segmenter initialized successfully");
    }

    public final ByteBuffer segment(Bitmap bitmap) {
        if (closed || segmenter == null) {
            return null;
        }

        Bitmap processBitmap;
        // A 640x480 frame becomes a 256x256 copy, so its aspect ratio is stretched. A 256x256
        // input is used as is.
        if (bitmap.getWidth() != 256 || bitmap.getHeight() != 256) {
            processBitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, true);
        } else {
            processBitmap = bitmap;
        }

        InputImage image = InputImage.fromBitmap(processBitmap, 0);
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference resultRef = new AtomicReference<>(null);
        AtomicReference errorRef = new AtomicReference<>(null);

        if (segmenter != null) {
            t5.h_2 task = segmenter.process(image);
            if (task != null) {
                // Both listeners share the latch: the CallbackFunction gets resultRef and the
                // latch, and the failure listener gets errorRef and the latch.
                MultiCallback multiSuccess = new MultiCallback(0, new CallbackFunction(resultRef, 0, latch));
                o_2 taskImpl = (o_2) task;
                taskImpl.b(j_2.a, multiSuccess);
                taskImpl.a(j_2.a, new SegmentationFailureListener(errorRef, latch));
            }
        }

        try {
            // Waits at most 100 ms. A mask that arrives later is not returned, and this call
            // yields null.
            if (latch.await(100, TimeUnit.MILLISECONDS)) {
                if (errorRef.get() == null) {
                    return (ByteBuffer) resultRef.get();
                } else {
                    return null;
                }
            } else {
                Log.w("SegmentationManager", "Segmentation timeout");
                return null;
            }
        } catch (InterruptedException e) {
            Log.e("SegmentationManager", "Segmentation interrupted: " + e.getMessage(), e);
            return null;
        } finally {
            // The scaled copy is recycled only once the latch has reached zero; after a timeout
            // the segmenter may still be reading it. The caller's bitmap is never recycled here.
            if (!processBitmap.equals(bitmap) && latch.getCount() == 0) {
                processBitmap.recycle();
            }
        }
    }

    /**
     * Asynchronous form of segment: the image is scaled to 256x256 the same way and the mask goes
     * to onMask when the segmenter answers. Nothing is called before initialize, after close or on
     * failure (only logged), so a caller waiting on onMask must bound its wait. The scaled copy is
     * not recycled, because the segmenter may still read it after this method returns.
     */
    public final void segmentImage(Bitmap bitmap, CallbackFunction onMask) {
        if (closed || segmenter == null) {
            return;
        }
        Bitmap processBitmap;
        if (bitmap.getWidth() != 256 || bitmap.getHeight() != 256) {
            processBitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, true);
        } else {
            processBitmap = bitmap;
        }
        InputImage image = InputImage.fromBitmap(processBitmap, 0);
        t5.h_2 task = segmenter.process(image);
        if (task != null) {
            o_2 taskImpl = (o_2) task;
            taskImpl.b(j_2.a, new MultiCallback(0, onMask));
            taskImpl.a(j_2.a, new SegmentationFailureListener(new AtomicReference<>(null), new CountDownLatch(1)));
        }
    }

}
