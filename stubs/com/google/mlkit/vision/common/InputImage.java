/*
 * Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage: an image handed to a detector,
 * made from a Bitmap or from a camera android.media.Image (YUV_420_888), with the clockwise
 * rotation (0, 90, 180 or 270 degrees) that turns it upright. Width and height are those of the
 * image as given, before the rotation.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

public class InputImage {
    private final Bitmap bitmap;
    private final Image mediaImage;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, Image mediaImage, int width, int height, int rotationDegrees) {
        if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees);
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 media images are supported");
        }
        return new InputImage(null, image, image.getWidth(), image.getHeight(), rotationDegrees);
    }

    /** The bitmap this image was made from, or null. */
    public Bitmap getBitmapInternal() {
        return this.bitmap;
    }

    /** The camera image this image was made from, or null. */
    public Image getMediaImage() {
        return this.mediaImage;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getRotationDegrees() {
        return this.rotationDegrees;
    }
}
