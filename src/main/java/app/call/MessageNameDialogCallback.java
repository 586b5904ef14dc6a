/*
 * Sends a reply to a friend request when the dialog action fires. Kind 0 accepts the request and
 * any other kind rejects it. Both paths pass the current name and content state values to the
 * activity's message manager, then set the sending state to false. The manager must already be set
 * on the activity. If it is null, throwUninitialized is called and the branch ends in a throw, so
 * the sending state is left unchanged.
 */
package app.call;

import kotlin.Unit;
import app.function.Action;
import app.state.MutableState;
import app.util.ObjectUtils;

import com.secure.messenger.MainActivity;

public final class MessageNameDialogCallback implements Action {
    /**
     * Picks the branch in invoke: 0 accepts, and every other value rejects.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * Read with a String cast, so it must hold a String when invoke runs.
     */
    public final MutableState nameState;
    public final MutableState contentState;
    public final MutableState sendingState;

    public MessageNameDialogCallback(MainActivity mainActivity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.nameState = mutableState;
        this.contentState = mutableState2;
        this.sendingState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MessageManager messageManager = this.activity.messageManager;
                if (messageManager != null) {
                    messageManager.acceptFriendRequest((String) this.nameState.getValue(), (String) this.contentState.getValue());
                    // Runs only after the request call returns, so an exception from the manager
                    // leaves the sending flag as it was.
                    this.sendingState.setValue(Boolean.FALSE);
                } else {
                    ObjectUtils.throwUninitialized("messageManager");
                    throw null;
                }
                return Unit.INSTANCE;
            default:
                MessageManager messageManager2 = this.activity.messageManager;
                if (messageManager2 != null) {
                    // Same arguments as the accept branch; only the manager method differs.
                    messageManager2.rejectFriendRequest((String) this.nameState.getValue(), (String) this.contentState.getValue());
                    this.sendingState.setValue(Boolean.FALSE);
                } else {
                    ObjectUtils.throwUninitialized("messageManager");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
