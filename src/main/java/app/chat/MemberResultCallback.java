/*
 * Receives the Boolean outcome and message of a group member change and writes a status text to
 * statusState; kind 0 reports an addition and any other kind a removal. On success it also calls
 * MessageManager.requestGroupList with the stored client.
 */
package app.chat;

import app.call.MessageManager;
import app.state.t0_2;

public final class MemberResultCallback implements q8.e_2 {
    public final int kind;
    public final MessageManager chatClient;
    public final t0_2 statusState;

    public MemberResultCallback(MessageManager messageManager, t0_2 statusState, int kind) {
        this.kind = kind;
        this.chatClient = messageManager;
        this.statusState = statusState;
    }

    @Override
    public final Object B(Object result, Object message) {
        switch(this.kind) {
            case 0: {
                // result is cast to Boolean and message to String; a failure text is a fixed
                // prefix plus message, so a null message appears as "null".
                boolean succeeded = (Boolean)result;
                String error = (String)message;
                t0_2 status = this.statusState;
                MessageManager messageManager = this.chatClient;
                String text;
                if (succeeded) {
                    text = "成员已添加";
                } else {
                    text = "添加失败: " + error;
                }

                status.setValue(text);
                // The group list is requested only on success, and only after the status text is
                // set.
                if (succeeded) {
                    MessageManager.requestGroupList(messageManager);
                }

                return c8.j_2.a;
            }
            default: {
                // Same flow as kind 0, with the removal texts.
                boolean succeeded = (Boolean)result;
                String error = (String)message;
                t0_2 status = this.statusState;
                MessageManager messageManager = this.chatClient;
                String text;
                if (succeeded) {
                    text = "成员已移除";
                } else {
                    text = "移除失败: " + error;
                }

                status.setValue(text);
                if (succeeded) {
                    MessageManager.requestGroupList(messageManager);
                }

                return c8.j_2.a;
            }
        }
    }
}
