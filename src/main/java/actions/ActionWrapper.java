package actions;

import functions.Action;

/**
 * The image viewer's close actions (ChatScreenKt.ImageViewer: the backdrop, kind 3, and the close
 * button, kind 4): run onClose.
 */
public final class ActionWrapper implements Action {
    public final Action onClose;
    public final int kind;

    public ActionWrapper(Action onClose, int kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 3 && this.kind != 4) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        return this.onClose.invoke();
    }
}
