/*
 * Packs every argument that ChatScreenKt.sendLocationMessage needs into a Runnable, so that a send
 * can be scheduled or posted and started later with no arguments. The constructor only stores its
 * values, and run forwards them in the order that method takes. requestType is the constructor's
 * first parameter but is passed last to sendLocationMessage, so the two parameter orders must not
 * be mixed up when either signature changes.
 */
package app.chat;

import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;
import app.state.MutableState;

public final class ConsentLauncher implements Runnable {
    public final int variant;
    public final String requestType;
    public final boolean enabled;
    public final MessageManager messageManager;
    public final String chatId;
    public final String content;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * The three MutableState objects are kept as references, not copies, so sendLocationMessage
     * gets the same state objects that the caller holds.
     */
    public ConsentLauncher(String requestType, boolean enabled, MessageManager messageManager, String chatId, String content, MutableState firstState, MutableState secondState, MutableState thirdState, int variant) {
        this.variant = variant;
        this.requestType = requestType;
        this.enabled = enabled;
        this.messageManager = messageManager;
        this.chatId = chatId;
        this.content = content;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch, default included, makes the same call with the same arguments, so the
        // value of variant does not change what run does.
        switch (this.variant) {
            case 0:
                ChatScreenKt.sendLocationMessage(this.enabled, this.messageManager, this.chatId, this.content, this.firstState, this.secondState, this.thirdState, this.requestType);
                return;
            case 1:
                ChatScreenKt.sendLocationMessage(this.enabled, this.messageManager, this.chatId, this.content, this.firstState, this.secondState, this.thirdState, this.requestType);
                return;
            default:
                ChatScreenKt.sendLocationMessage(this.enabled, this.messageManager, this.chatId, this.content, this.firstState, this.secondState, this.thirdState, this.requestType);
                return;
        }
    }
}
