package app.call;

import android.content.Context;

/**
 * Click action of the chat's file button (kind 2): opens the system file picker for any type
 * through the launcher. The captured states belong to the pick's result handling and are only
 * kept here. Other kinds are not constructed by the callers.
 */
public final class PickFileTask implements q8.a_2 {
    public final Context context;
    public final b.i_2 launcher;
    public final i0.t0_2 pickedFileState;
    public final i0.t0_2 loadingState;
    public final i0.t0_2 errorState;
    public final i0.t0_2 selectedState;
    public final int kind;

    public PickFileTask(Context context, b.i_2 launcher, i0.t0_2 pickedFileState, i0.t0_2 loadingState,
            i0.t0_2 errorState, i0.t0_2 selectedState, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.pickedFileState = pickedFileState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 2:
                this.launcher.a("*/*");
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("PickFileTask kind " + this.kind);
        }
    }
}
