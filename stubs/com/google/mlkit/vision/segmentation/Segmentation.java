/*
 * Stand-in for ML Kit's com.google.mlkit.vision.segmentation.Segmentation: getClient makes a
 * segmenter with the given options.
 */
package com.google.mlkit.vision.segmentation;

import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

public final class Segmentation {
    private Segmentation() {
    }

    public static Segmenter getClient(SelfieSegmenterOptions options) {
        return new Segmenter(options);
    }
}
