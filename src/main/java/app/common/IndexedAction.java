package app.common;

import app.call.ConnectionScreensKt;

/**
 * One class for several composable bodies, chosen by kind. Built with (kind) it is composable
 * content called with (scope, composer, changed); built with (changed, kind) it is the restart
 * block of a screen without parameters, called with (composer, changed), which composes the
 * screen again with the caller's changed flags plus the "forced" bit 1. Kinds 23 and 24 are the
 * app-disabled and the verifying screens; a kind without a body here throws
 * IllegalStateException when invoked.
 */
public final class IndexedAction implements q8.f_2, kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;

    public IndexedAction(int kind) {
        this.kind = kind;
        this.changed = 0;
    }

    public IndexedAction(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 23:
                ConnectionScreensKt.showAppDisabledScreen(i0.q_2.T(this.changed | 1), (i0.p_2) composer);
                return kotlin.Unit.INSTANCE;
            case 24:
                ConnectionScreensKt.showVerifyingScreen(i0.q_2.T(this.changed | 1), (i0.p_2) composer);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedAction: no restart body for kind " + this.kind);
        }
    }

    @Override
    public final Object z(Object scope, Object composer, Object changedArg) {
        throw new IllegalStateException("IndexedAction: no content body for kind " + this.kind);
    }
}
