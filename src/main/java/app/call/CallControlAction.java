package app.call;

import com.secure.messenger.MainActivity;

/**
 * Click actions on the activity used by CallUiContent's buttons (kind 7: confirm of the blocking
 * dialog, 16: the bordered button, 14: the red button, 15: the plain button). Nothing in the tree
 * shows what those buttons do to the activity (their labels are not there either, and no call site
 * builds those CallUiContent kinds outside the activity), so each click fails, naming the kind.
 */
public final class CallControlAction implements q8.a_2 {
    public final MainActivity activity;
    public final int kind;

    public CallControlAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object f() {
        throw new IllegalStateException("CallControlAction: no body known for kind " + this.kind);
    }
}
