package views;

import app.call.Message;

/**
 * The message row's click actions that hand the row's message to a callback (in renderMessage:
 * the "view" hint of a burn-after-reading message calls onOpenBurnMessage with the message; the
 * 转发, 保存到本地 and 取消发送 chips call onForward, onSave and onCancelSend).
 * Kinds 0 to 6 are the places that construct it; they all make this call.
 */
public final class MessageCallback implements q8.a_2 {
    public final q8.c_2 callback;
    public final Message message;
    public final int kind;

    public MessageCallback(q8.c_2 callback, Message message, int kind) {
        this.callback = callback;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object f() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return this.callback.invoke(this.message);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
