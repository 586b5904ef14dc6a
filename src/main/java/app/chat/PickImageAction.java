package app.chat;

import b.i_2;
import c8.j_2;
import app.state.t0_2;
import q8.a_2;

public final class PickImageAction implements a_2 {
    public final int mode;
    public final i_2 launcher;
    public final t0_2 pending;

    public PickImageAction(i_2 launcher, t0_2 pending, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.pending = pending;
    }

    @Override // q8.a_2
    public final Object f() {
        int mode = this.mode;
        kotlin.Unit unit = j_2.a;
        switch (mode) {
            case 0:
                this.pending.setValue(Boolean.FALSE);
                this.launcher.a(null);
                return unit;
            default:
                // In this branch the launcher is called before pending is written, the reverse of
                // mode 0.
                this.launcher.a("image/*");
                this.pending.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
