/*
 * Writes the outcome of a vote action into messageState as text, with kind choosing between two
 * reporting rules.
 */
package app.chat;

public final class VoteResultCallback implements q8.e_2 {
    public final int kind;
    public final i0.t0_2 messageState;

    public VoteResultCallback(int kind, i0.t0_2 messageState) {
        this.kind = kind;
        this.messageState = messageState;
    }

    @Override
    public Object B(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                boolean success = (Boolean) obj;
                String message = (String) obj2;
                // Kind 0 writes only on failure, so a success leaves whatever text messageState
                // already held.
                if (!success) {
                    this.messageState.setValue("投票失败: ".concat(message));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean success = (Boolean) obj;
                String message = (String) obj2;
                // Every other kind writes on both outcomes. On failure, message is appended with
                // String.concat, which throws NullPointerException if message is null.
                this.messageState.setValue(
                        success ? "投票已结束" : "结束投票失败: ".concat(message));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
