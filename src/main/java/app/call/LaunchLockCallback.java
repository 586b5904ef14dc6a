/*
 * Callback with two behaviours, chosen by variant. Variant 0 checks a typed startup password
 * through the activity's MessageManager. A match clears the stored attempt record and sets the
 * unlock state to true; a miss decrements the stored attempt count and increases the screen's
 * failed-attempt counter. Variant 1 registers a CallBroadcastReceiver for the call-ended and
 * call-accepted actions. It returns an object built from the context and that receiver.
 */
package app.call;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import app.call2.CallBroadcastReceiver;
import com.secure.messenger.MainActivity;

public final class LaunchLockCallback implements q8.c_2 {
    // 0: checks the launch password, 1: registers the call broadcast receiver
    public final int variant;
    public final Context context;
    public final boolean flag;
    public final Object extra;
    public final i0.t0_2 state;

    /**
     * Variant 0 constructor: a true flag turns the password check into a no-op. state receives
     * TRUE on a match, and failedAttempts must hold a Number.
     */
    public LaunchLockCallback(boolean flag, MainActivity mainActivity, i0.t0_2 state, i0.t0_2 failedAttempts) {
        this.variant = 0;
        this.flag = flag;
        this.context = mainActivity;
        this.state = state;
        this.extra = failedAttempts;
    }

    public LaunchLockCallback(Context context, boolean flag, q8.c_2 callback, i0.t0_2 state) {
        this.variant = 1;
        this.context = context;
        this.flag = flag;
        this.extra = callback;
        this.state = state;
    }

    @Override // q8.c_2
    public final Object I(Object obj) {
        int variant = this.variant;
        boolean flag = this.flag;
        Object extra = this.extra;
        Context context = this.context;
        i0.t0_2 state = this.state;
        switch (variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) context;
                i0.t0_2 failedAttempts = (i0.t0_2) extra;
                // The argument is the typed password; any non-String value would fail the cast.
                String password = (String) obj;
                String[] permissions = MainActivity.PERMISSIONS;
                if (!flag) {
                    MessageManager messageManager = mainActivity.messageManager;
                    if (messageManager == null) {
                        r8.h_2.e("messageManager");
                        throw null;
                    }
                    if (messageManager.startupPasswordMatches(password)) {
                        MessageManager currentManager = mainActivity.messageManager;
                        if (currentManager == null) {
                            r8.h_2.e("messageManager");
                            throw null;
                        }
                        // Removing the record means the next failure starts again from
                        // cooldownDefault.
                        currentManager.prefs.edit().remove(currentManager.cooldownKey).apply();
                        Log.d("MessageManager", "软件启动密码尝试次数已重置");
                        state.setValue(Boolean.TRUE);
                    } else {
                        MessageManager currentManager = mainActivity.messageManager;
                        if (currentManager == null) {
                            r8.h_2.e("messageManager");
                            throw null;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        SharedPreferences sharedPreferences = currentManager.prefs;
                        String attemptsKey = currentManager.cooldownKey;
                        String savedAttempts = sharedPreferences.getString(attemptsKey, null);
                        // The stored record is "count,timestamp", and only the part before the
                        // first comma is read; a missing record starts from cooldownDefault.
                        // Example: a stored "3,0" gives 3, so "2,0" is written back.
                        int attemptsLeft = savedAttempts != null ? Integer.parseInt((String) z8.f_2.L(savedAttempts, new String[]{","}, 0, 6).get(0)) : currentManager.cooldownDefault;
                        int remainingAttempts = attemptsLeft - 1;
                        // When the count reaches zero or below, the record becomes "0," plus the
                        // current millis, marking when attempts ran out; otherwise the timestamp
                        // slot is 0.
                        sharedPreferences.edit().putString(attemptsKey, remainingAttempts <= 0 ? "0," + currentTimeMillis : remainingAttempts + ",0").apply();
                        Log.d("MessageManager", "软件启动密码尝试失败，剩余次数: " + remainingAttempts);
                        // The screen's counter rises on every failure, independent of the stored
                        // count.
                        failedAttempts.setValue(Integer.valueOf(((Number) failedAttempts.getValue()).intValue() + 1));
                    }
                }
                return c8.j_2.a;
            default:
                q8.c_2 callback = (q8.c_2) extra;
                i0.d0_2 scope = (i0.d0_2) obj;
                // getClass serves only as a null check on the scope argument.
                scope.getClass();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.secure.messenger.CALL_ENDED_BY_REMOTE");
                intentFilter.addAction("com.secure.messenger.CALL_ACCEPTED");
                CallBroadcastReceiver callBroadcastReceiver = new CallBroadcastReceiver((app.state.t0_2) state, callback, flag);
                o5.d0_2.d(context, callBroadcastReceiver, intentFilter, null, 4);
                Log.d("CallScreen", "广播接收器已注册");
                // The caller keeps this returned object, which carries the context and the
                // receiver registered above.
                return new androidx.compose.ui.platform.t0_2(context, 7, callBroadcastReceiver);
        }
    }
}
