package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launcher clicks merged into one class; kind picks the input. Kind 0 is the camera test page's
 * request button: it asks for the camera permission through the RequestPermission launcher.
 * Other kinds throw.
 */
public final class LaunchAction implements q8.a_2 {
    public final b.i_2 launcher;
    public final int kind;

    public LaunchAction(b.i_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object f() {
        if (this.kind != 0) {
            throw new IllegalStateException("LaunchAction kind " + this.kind);
        }
        this.launcher.a("android.permission.CAMERA");
        return Unit.INSTANCE;
    }
}
