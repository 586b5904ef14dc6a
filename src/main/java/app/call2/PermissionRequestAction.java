package app.call2;

import app.function.Action;

import kotlin.Unit;

/**
 * Launcher clicks merged into one class; kind picks the input handed to the launcher. Kind 1 is
 * the avatar picker's gallery button: it starts the GetContent launcher for "image/*", as the
 * app's other image pickers do. Kind 2 is the key file's 选择保存位置 (KeyGenerateContent): it
 * starts the OpenDocumentTree launcher with no starting folder. Other kinds throw.
 */
public final class PermissionRequestAction implements Action {
    public final b.i_2 launcher;
    public final int kind;

    public PermissionRequestAction(b.i_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        if (this.kind == 2) {
            this.launcher.a(null);
            return Unit.INSTANCE;
        }
        if (this.kind != 1) {
            throw new IllegalStateException("PermissionRequestAction kind " + this.kind);
        }
        this.launcher.a("image/*");
        return Unit.INSTANCE;
    }
}
