/*
 * Stands in for androidx.core's ContextCompat.checkSelfPermission under the obfuscated name
 * app.chat.ui2.d0_2: a(context, permission) is PERMISSION_GRANTED (0) when this process holds the
 * permission, else PERMISSION_DENIED (-1), as Context.checkPermission answers for its own pid and
 * uid.
 */
package app.chat.ui2;

import android.content.Context;
import android.os.Process;

public final class d0_2 {
    private d0_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
