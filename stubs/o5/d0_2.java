/*
 * Stand-in for androidx.core.content.ContextCompat under the obfuscated name o5.d0_2:
 * a checkSelfPermission (PackageManager.PERMISSION_GRANTED 0 or PERMISSION_DENIED -1 for this
 * process), d registerReceiver with a broadcast permission (null for none), no scheduler and the
 * flags RECEIVER_VISIBLE_TO_INSTANT_APPS 1, RECEIVER_EXPORTED 2, RECEIVER_NOT_EXPORTED 4, of
 * which exactly one of the last two must be given. They hand on to the framework calls.
 */
package o5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.Objects;

public final class d0_2 {
    private static final int RECEIVER_VISIBLE_TO_INSTANT_APPS = 1;
    private static final int RECEIVER_EXPORTED = 2;
    private static final int RECEIVER_NOT_EXPORTED = 4;

    private d0_2() {
    }

    /** checkSelfPermission(context, permission). */
    public static int a(Context context, String permission) {
        Objects.requireNonNull(permission, "permission must be non-null");
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** registerReceiver(context, receiver, filter, broadcastPermission, null, flags). */
    public static Intent d(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, int flags) {
        if ((flags & RECEIVER_VISIBLE_TO_INSTANT_APPS) != 0 && (flags & RECEIVER_NOT_EXPORTED) != 0) {
            throw new IllegalArgumentException("Cannot specify both RECEIVER_VISIBLE_TO_INSTANT_APPS and RECEIVER_NOT_EXPORTED");
        }
        if ((flags & RECEIVER_VISIBLE_TO_INSTANT_APPS) != 0) {
            flags |= RECEIVER_EXPORTED;
        }
        int exported = flags & (RECEIVER_EXPORTED | RECEIVER_NOT_EXPORTED);
        if (exported == 0) {
            throw new IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
        }
        if (exported == (RECEIVER_EXPORTED | RECEIVER_NOT_EXPORTED)) {
            throw new IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, broadcastPermission, null, flags);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return context.registerReceiver(receiver, filter, broadcastPermission, null, flags & RECEIVER_VISIBLE_TO_INSTANT_APPS);
        }
        if ((flags & RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            // Below API 26 a receiver that is not exported is guarded by the app's own permission.
            String ownPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (a(context, ownPermission) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Permission " + ownPermission
                        + " is required by your application to receive broadcasts, please add it to your manifest");
            }
            return context.registerReceiver(receiver, filter, ownPermission, null);
        }
        return context.registerReceiver(receiver, filter, broadcastPermission, null);
    }
}
