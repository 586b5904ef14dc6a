/*
 * For each available image, takes the newest one from the ImageReader and submits a k_2 task,
 * built from that image, the segmenter, the renderer and 13, to the executor, so the callback
 * itself returns quickly.
 */
package app.blur;

import com.google.mlkit.vision.segmentation.Segmenter;

import androidx.emoji2.text.k_2;

import java.util.concurrent.ExecutorService;

public final class MaskImageListener implements android.media.ImageReader.OnImageAvailableListener {
    public final ExecutorService executor;
    public final Segmenter segmenter;
    public final BlurRenderer renderer;

    public MaskImageListener(
            ExecutorService executor,
            Segmenter segmenter,
            BlurRenderer renderer
    ) {
        this.executor = executor;
        this.segmenter = segmenter;
        this.renderer = renderer;
    }

    @Override
    public final void onImageAvailable(android.media.ImageReader imageReader) {
        // acquireLatestImage drops older queued images and returns null when none is ready, in
        // which case nothing is submitted; this listener never closes the image itself.
        android.media.Image image = imageReader.acquireLatestImage();
        if (image != null) {
            executor.execute(new k_2(image, segmenter, renderer, 13));
        }
    }
}
