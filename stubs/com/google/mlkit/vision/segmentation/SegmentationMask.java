/*
 * Stand-in for ML Kit's com.google.mlkit.vision.segmentation.SegmentationMask: width x height
 * foreground confidences (0 background to 1 foreground), row by row, as 4-byte floats in the
 * native byte order in a direct ByteBuffer.
 */
package com.google.mlkit.vision.segmentation;

import java.nio.ByteBuffer;

public class SegmentationMask {
    private final ByteBuffer buffer;
    private final int width;
    private final int height;

    public SegmentationMask(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
