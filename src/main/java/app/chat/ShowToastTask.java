/*
 * Shows $message as a short toast in $context whatever the selector. It is meant to be posted to
 * the main looper, as ChatMessageListener does.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;

public final class ShowToastTask implements Runnable {
    public final int $r8$classId;
    public final Context $context;
    public final String $message;

    public ShowToastTask(int i, Context context, String str) {
        this.$r8$classId = i;
        this.$context = context;
        this.$message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.$context, this.$message, 0).show();
                break;
            default:
                Toast.makeText(this.$context, this.$message, 0).show();
                break;
        }
    }
}
