package app.call2;

/**
 * Click action of one algorithm-mode button in the segmentation panel (AudioSettingsPanel variant
 * 0): mode 0, 1 or 2 (标准, 柔和, 锐利) is stored in the mode state, and the current parameter
 * values go to the change callback in the order ValueForwarder sends them (five floats, the mode,
 * the interval as a long).
 */
public final class BaseBuffer implements q8.a_2 {
    public final int mode;
    public final i0.t0_2 smoothing;
    public final i0.t0_2 threshold;
    public final i0.t0_2 edgeCompression;
    public final i0.t0_2 edgeSoftening;
    public final i0.t0_2 foregroundWeight;
    public final i0.t0_2 interval;
    public final i0.x0_2 modeState;
    public final q8.j_2 onChange;

    public BaseBuffer(int mode, i0.t0_2 smoothing, i0.t0_2 threshold, i0.t0_2 edgeCompression, i0.t0_2 edgeSoftening, i0.t0_2 foregroundWeight, i0.t0_2 interval, i0.x0_2 modeState, q8.j_2 onChange) {
        this.mode = mode;
        this.smoothing = smoothing;
        this.threshold = threshold;
        this.edgeCompression = edgeCompression;
        this.edgeSoftening = edgeSoftening;
        this.foregroundWeight = foregroundWeight;
        this.interval = interval;
        this.modeState = modeState;
        this.onChange = onChange;
    }

    @Override
    public final Object f() {
        this.modeState.setValue(Integer.valueOf(this.mode));
        this.onChange.G(CallScreenHelper.readFloatC(this.smoothing), CallScreenHelper.readFloatD(this.threshold), CallScreenHelper.readFloatE(this.edgeCompression), CallScreenHelper.readFloatF(this.edgeSoftening), CallScreenHelper.readFloatG(this.foregroundWeight), Integer.valueOf(this.modeState.e()), Long.valueOf((long) CallScreenHelper.readFloatH(this.interval)));
        return kotlin.Unit.INSTANCE;
    }
}
