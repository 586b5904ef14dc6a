/*
 * A no-argument action with two behaviours chosen by mode, reusing the three Object fields with
 * different types per mode. Mode 0 is a lookup that returns a MessageManager query result. Any
 * other mode sets one of two flag states and resets a third.
 */
package app.chat;

import app.call.MessageManager;
import app.state.MutableState;

import kotlin.Unit;
import functions.Action;

public final class ProviderTask implements Action {
    public final int mode;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public ProviderTask(boolean flag, Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MessageManager messageManager = (MessageManager) this.first;
                String groupKey = (String) this.second;
                String conversationKey = (String) this.third;
                // flag picks the query: true searches group messages by second, false looks up a
                // conversation by third, so each call uses only one of the two keys.
                return this.flag ? messageManager.findGroupMessages(groupKey) : messageManager.findConversation(conversationKey);
            default:
                MutableState flagTrueState = (MutableState) this.first;
                MutableState flagFalseState = (MutableState) this.second;
                MutableState resetState = (MutableState) this.third;
                // One of the first two states becomes true depending on flag, and the third is set
                // to false in both cases.
                if (this.flag) {
                    flagTrueState.setValue(Boolean.valueOf(true));
                } else {
                    flagFalseState.setValue(Boolean.valueOf(true));
                }
                resetState.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
