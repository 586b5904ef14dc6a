/*
 * Stand-in for androidx.core.content.ContextCompat under the invented name
 * app.chat.ui2.PermissionChecker (the same class as o5.d0_2): checkPermission and
 * checkSelfPermission are checkSelfPermission, registerReceiver is registerReceiver(context, receiver, filter,
 * broadcastPermission, null scheduler, flags). Both hand on to o5.d0_2.
 */
package app.chat.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkPermission(Context context, String permission) {
        return o5.d0_2.a(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return o5.d0_2.a(context, permission);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, int flags) {
        return o5.d0_2.d(context, receiver, filter, broadcastPermission, flags);
    }
}
