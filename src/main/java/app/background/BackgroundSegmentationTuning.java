/*
 * Holds the fixed settings that shape background segmentation: how much each new mask is blended
 * with the previous one, the threshold and edge curve that turn mask values into foreground alpha,
 * the curve algorithm, and the minimum time between processed frames. Values are stored as given,
 * and range limits are applied only where they are read. equals and hashCode compare floats with
 * Float.compare and floatToIntBits, so NaN equals NaN and 0.0 differs from -0.0, and both methods
 * agree on this.
 */
package app.background;

public final class BackgroundSegmentationTuning {

    public final float smoothingFactor;
    public final float threshold;
    public final float edgeGamma;
    public final float edgeSoftness;
    public final float foregroundOpacity;
    /**
     * In composeBlurredFrame, 1 and 2 pick their own curves and any other value uses the plain
     * gamma curve.
     */
    public final int algorithmMode;
    public final long minFrameIntervalMs;

    public BackgroundSegmentationTuning(float smoothingFactor, float threshold,
                                        float edgeGamma, float edgeSoftness,
                                        float foregroundOpacity, int algorithmMode,
                                        long minFrameIntervalMs) {
        this.smoothingFactor = smoothingFactor;
        this.threshold = threshold;
        this.edgeGamma = edgeGamma;
        this.edgeSoftness = edgeSoftness;
        this.foregroundOpacity = foregroundOpacity;
        this.algorithmMode = algorithmMode;
        this.minFrameIntervalMs = minFrameIntervalMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackgroundSegmentationTuning)) return false;
        BackgroundSegmentationTuning that = (BackgroundSegmentationTuning) o;
        return Float.compare(that.smoothingFactor, smoothingFactor) == 0 &&
                Float.compare(that.threshold, threshold) == 0 &&
                Float.compare(that.edgeGamma, edgeGamma) == 0 &&
                Float.compare(that.edgeSoftness, edgeSoftness) == 0 &&
                Float.compare(that.foregroundOpacity, foregroundOpacity) == 0 &&
                algorithmMode == that.algorithmMode &&
                minFrameIntervalMs == that.minFrameIntervalMs;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields, in the same order as equals, with a multiplier of 31, so
        // equal instances hash equally.
        int result = Float.floatToIntBits(smoothingFactor);
        result = 31 * result + Float.floatToIntBits(threshold);
        result = 31 * result + Float.floatToIntBits(edgeGamma);
        result = 31 * result + Float.floatToIntBits(edgeSoftness);
        result = 31 * result + Float.floatToIntBits(foregroundOpacity);
        result = 31 * result + algorithmMode;
        result = 31 * result + Long.hashCode(minFrameIntervalMs);
        return result;
    }

    @Override
    public String toString() {
        return "BackgroundSegmentationTuning(" +
                "smoothingFactor=" + smoothingFactor +
                ", threshold=" + threshold +
                ", edgeGamma=" + edgeGamma +
                ", edgeSoftness=" + edgeSoftness +
                ", foregroundOpacity=" + foregroundOpacity +
                ", algorithmMode=" + algorithmMode +
                ", minFrameIntervalMs=" + minFrameIntervalMs +
                ")";
    }
}
