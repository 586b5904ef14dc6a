package j7;

import app.call.Friend;
import app.call.MessageManager;
import app.state.MutableState;

import kotlin.Pair;

/**
 * Main-thread step posted by DelayedOfferTask after its background work, chosen by kind. Kind 3
 * ends the carrier call-online SMS: first is the (success, message) pair, second the message
 * manager, third the friend, fourth the dialog state. Like the device SMS path (SmsSendTask),
 * the friend's call time is recorded after every attempt, and the dialog shows the message.
 * Other kinds are not written here and throw.
 */
public final class BackgroundTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public BackgroundTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                Pair result = (Pair) this.first;
                MessageManager messageManager = (MessageManager) this.second;
                Friend friend = (Friend) this.third;
                MutableState dialogState = (MutableState) this.fourth;
                messageManager.recordFriendCallTime(friend.id);
                dialogState.setValue((String) result.getSecond());
                return;
            default:
                throw new IllegalStateException("BackgroundTask kind " + this.kind + " is not known");
        }
    }
}
