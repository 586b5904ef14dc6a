package app.collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Activity-result callbacks merged into one class; kind picks the body. Kind 4 is the result of
 * the image-read permission request of the background picker: once granted, the image picker
 * launcher is started for "image/*"; a refusal does nothing. Other kinds throw.
 */
public final class LauncherCallback implements q8.c_2 {
    public final int kind;
    public final b.i_2 launcher;

    public LauncherCallback(int kind, b.i_2 launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object I(Object result) {
        if (this.kind != 4) {
            throw new IllegalStateException("LauncherCallback kind " + this.kind);
        }
        if (((Boolean) result).booleanValue()) {
            this.launcher.a("image/*");
        }
        return Unit.INSTANCE;
    }
}
