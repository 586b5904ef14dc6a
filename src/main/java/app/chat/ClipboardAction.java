/*
 * Runs one of two actions, chosen by which constructor built it. The Context constructor copies a
 * text to the system clipboard and then sets a confirmation message on the status holder. The
 * MessageListItem constructor writes the item's userId into the status holder and sets the second
 * holder to TRUE. The mode field picks the branch in f, and f returns the Unit value from j_2.a in
 * both cases.
 */
package app.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.chat2.MessageListItem;

import c8.j_2;
import app.state.t0_2;
import q8.a_2;

public final class ClipboardAction implements a_2 {
    public final int mode;
    /**
     * In mode 0 source is a Context and target is the String to copy. In mode 1 source is a
     * MessageListItem and target is a second t0_2, and f casts both to match the mode.
     */
    public final Object source;
    public final t0_2 status;
    public final Object target;

    public ClipboardAction(MessageListItem item, t0_2 status, t0_2 target) {
        this.mode = 1;
        this.source = item;
        this.status = status;
        this.target = target;
    }

    @Override // q8.a_2
    public final Object f() {
        int mode = this.mode;
        kotlin.Unit unit = j_2.a;
        switch (mode) {
            case 0:
                Context context = (Context) this.source;
                ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("日志文本", (String) this.target));
                }
                this.status.setValue("日志文本已复制到剪贴板");
                return unit;
            default:
                String userId = ((MessageListItem) this.source).userId;
                this.status.setValue(userId);
                ((t0_2) this.target).setValue(Boolean.TRUE);
                return unit;
        }
    }

    public ClipboardAction(Context context, String text, t0_2 status) {
        this.mode = 0;
        this.source = context;
        this.target = text;
        this.status = status;
    }
}
