package app.call;

import app.state.DisposableEffectResult;

/**
 * The result of DisposableEffect blocks whose onDispose captures nothing (one class for several
 * such effects; the kind tells them apart). With nothing held there is nothing to undo, so
 * dispose does nothing.
 */
public final class CameraInfoResult implements DisposableEffectResult {
    public final int kind;

    public CameraInfoResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
