package app.call;

import app.call2.CameraTestPage;
import app.state.ComposeStates;
import app.state.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks merged into one class; kind picks the composable rerun with the captured
 * arguments when its group is invalidated (composer, changed). Kind 2 reruns
 * CameraTestPage.Content(onBack) with the original flags plus the "changed" bit. Other kinds
 * throw.
 */
public final class RestartCallback implements q8.e_2 {
    public final Object target;
    public final int changed;
    public final int kind;

    public RestartCallback(Object target, int changed, int kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object B(Object composerArg, Object changedArg) {
        if (this.kind != 2) {
            throw new IllegalStateException("RestartCallback kind " + this.kind);
        }
        CameraTestPage.Content((Function0) this.target, (Composer) composerArg,
                ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
