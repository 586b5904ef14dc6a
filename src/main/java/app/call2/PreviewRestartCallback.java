package app.call2;

import app.state.ComposeStates;
import app.state.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CameraTestPage.CameraPreview (kind 0): reruns it with the captured resolution
 * and callbacks and the original flags plus the "changed" bit when its group is invalidated.
 * Other kinds throw.
 */
public final class PreviewRestartCallback implements q8.e_2 {
    public final Pair resolution;
    public final Function1 onCameraStatus;
    public final Function1 onCameraError;
    public final int changed;
    public final int kind;

    public PreviewRestartCallback(Pair resolution, Function1 onCameraStatus, Function1 onCameraError, int changed,
            int kind) {
        this.resolution = resolution;
        this.onCameraStatus = onCameraStatus;
        this.onCameraError = onCameraError;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object B(Object composerArg, Object changedArg) {
        if (this.kind != 0) {
            throw new IllegalStateException("PreviewRestartCallback kind " + this.kind);
        }
        CameraTestPage.CameraPreview(this.resolution, this.onCameraStatus, this.onCameraError, (Composer) composerArg,
                ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
