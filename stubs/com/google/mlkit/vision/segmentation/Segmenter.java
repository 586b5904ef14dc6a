/*
 * Stand-in for ML Kit's com.google.mlkit.vision.segmentation.Segmenter (the selfie segmenter),
 * without a model. process reads the image on the calling thread, works out the mask on the
 * segmenter's own thread and completes the returned task with a SegmentationMask; the listeners
 * then run through the executors they were added with. After close, process gives a failed task.
 *
 * The rule: the background is taken to be the colour along the image's border. Each mask pixel
 * samples the upright image (nearest pixel) and gets as confidence its largest R, G or B
 * difference from the border's mean colour divided by 64, capped at 1: a pixel that differs by a
 * quarter of the range or more is fully foreground, one of the border's colour is background.
 * Camera images (YUV_420_888) are turned into RGB with the BT.601 formulas. The mask is the size
 * of the upright image, or 256 x 256 (the selfie model's output size) when the options ask for the
 * raw size mask. The detector mode is kept but changes nothing: each image is done on its own.
 */
package com.google.mlkit.vision.segmentation;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import t5.h_2;
import t5.o_2;

public final class Segmenter implements Closeable {
    /** Side of the square mask when the raw size mask is asked for. */
    private static final int RAW_MASK_SIZE = 256;
    /** Channel difference from the border colour that counts as fully foreground. */
    private static final float FULL_DIFFERENCE = 64f;

    private final SelfieSegmenterOptions options;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Segmenter");
        thread.setDaemon(true);
        return thread;
    });
    private boolean closed;

    Segmenter(SelfieSegmenterOptions options) {
        this.options = options;
    }

    public synchronized h_2 process(InputImage image) {
        o_2 task = new o_2();
        if (this.closed) {
            task.setException(new IllegalStateException("This segmenter is already closed"));
            return task;
        }
        boolean quarterTurn = image.getRotationDegrees() == 90 || image.getRotationDegrees() == 270;
        int uprightWidth = quarterTurn ? image.getHeight() : image.getWidth();
        int uprightHeight = quarterTurn ? image.getWidth() : image.getHeight();
        int maskWidth = this.options.isRawSizeMaskEnabled() ? RAW_MASK_SIZE : uprightWidth;
        int maskHeight = this.options.isRawSizeMaskEnabled() ? RAW_MASK_SIZE : uprightHeight;
        int[] colours;
        try {
            colours = sample(image, uprightWidth, uprightHeight, maskWidth, maskHeight);
        } catch (RuntimeException e) {
            task.setException(e);
            return task;
        }
        this.worker.execute(() -> {
            SegmentationMask mask;
            try {
                mask = mask(colours, maskWidth, maskHeight);
            } catch (RuntimeException e) {
                task.setException(e);
                return;
            }
            task.setResult(mask);
        });
        return task;
    }

    @Override
    public synchronized void close() {
        this.closed = true;
        this.worker.shutdown();
    }

    /** The RGB colour of the upright image at each mask pixel, row by row. */
    private static int[] sample(InputImage image, int uprightWidth, int uprightHeight, int maskWidth, int maskHeight) {
        int width = image.getWidth();
        int height = image.getHeight();
        int rotation = image.getRotationDegrees();
        Bitmap bitmap = image.getBitmapInternal();
        int[] pixels = null;
        if (bitmap != null) {
            pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        }
        Image mediaImage = image.getMediaImage();
        int[] colours = new int[maskWidth * maskHeight];
        for (int j = 0; j < maskHeight; j++) {
            int v = (int) ((j + 0.5f) * uprightHeight / maskHeight);
            for (int i = 0; i < maskWidth; i++) {
                int u = (int) ((i + 0.5f) * uprightWidth / maskWidth);
                int x;
                int y;
                switch (rotation) {
                    case 90:
                        x = v;
                        y = height - 1 - u;
                        break;
                    case 180:
                        x = width - 1 - u;
                        y = height - 1 - v;
                        break;
                    case 270:
                        x = width - 1 - v;
                        y = u;
                        break;
                    default:
                        x = u;
                        y = v;
                        break;
                }
                colours[j * maskWidth + i] = pixels != null ? pixels[y * width + x] & 0xFFFFFF : yuvToRgb(mediaImage, x, y);
            }
        }
        return colours;
    }

    private static int yuvToRgb(Image image, int x, int y) {
        Image.Plane[] planes = image.getPlanes();
        int luma = at(planes[0], x, y);
        int u = at(planes[1], x / 2, y / 2) - 128;
        int v = at(planes[2], x / 2, y / 2) - 128;
        int r = clamp(Math.round(luma + 1.402f * v));
        int g = clamp(Math.round(luma - 0.344136f * u - 0.714136f * v));
        int b = clamp(Math.round(luma + 1.772f * u));
        return (r << 16) | (g << 8) | b;
    }

    private static int at(Image.Plane plane, int x, int y) {
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xFF;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private static SegmentationMask mask(int[] colours, int width, int height) {
        long red = 0;
        long green = 0;
        long blue = 0;
        int count = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                if (j == 0 || j == height - 1 || i == 0 || i == width - 1) {
                    int colour = colours[j * width + i];
                    red += (colour >> 16) & 0xFF;
                    green += (colour >> 8) & 0xFF;
                    blue += colour & 0xFF;
                    count++;
                }
            }
        }
        float borderRed = (float) red / count;
        float borderGreen = (float) green / count;
        float borderBlue = (float) blue / count;
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        for (int colour : colours) {
            float difference = Math.max(Math.abs(((colour >> 16) & 0xFF) - borderRed),
                    Math.max(Math.abs(((colour >> 8) & 0xFF) - borderGreen), Math.abs((colour & 0xFF) - borderBlue)));
            buffer.putFloat(Math.min(1f, difference / FULL_DIFFERENCE));
        }
        buffer.rewind();
        return new SegmentationMask(buffer, width, height);
    }
}
