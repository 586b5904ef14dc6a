/*
 * Stand-in for ML Kit's com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions and its
 * Builder: the detector mode (1 stream mode, for consecutive frames; 2 single image mode, the
 * default) and whether the mask comes at the model's raw output size rather than the image size.
 */
package com.google.mlkit.vision.segmentation.selfie;

public class SelfieSegmenterOptions {
    private final int detectorMode;
    private final boolean rawSizeMask;

    private SelfieSegmenterOptions(int detectorMode, boolean rawSizeMask) {
        this.detectorMode = detectorMode;
        this.rawSizeMask = rawSizeMask;
    }

    public int getDetectorMode() {
        return this.detectorMode;
    }

    public boolean isRawSizeMaskEnabled() {
        return this.rawSizeMask;
    }

    public static class Builder {
        private int detectorMode = 2;
        private boolean rawSizeMask;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public Builder enableRawSizeMask() {
            this.rawSizeMask = true;
            return this;
        }

        public SelfieSegmenterOptions build() {
            return new SelfieSegmenterOptions(this.detectorMode, this.rawSizeMask);
        }
    }
}
