/*
 * Checks a password typed for the friend whose id is held in passwordKeyState, keeping a
 * per-friend attempt record in MessageManager's SharedPreferences. A correct password deletes that
 * record and moves the screen state to the chat page. A wrong one lowers the stored remaining
 * count and increments the in-memory attempt counter.
 */
package app.call;

import android.content.SharedPreferences;
import android.util.Log;

import com.secure.messenger.MainActivity;

import java.util.ArrayList;

public final class PasswordAttemptHandler implements q8.c_2 {
    public final MainActivity activity;
    public final boolean isReset;
    public final i0.t0_2 attemptCountState$delegate;
    public final i0.t0_2 passwordKeyState$delegate;
    public final i0.t0_2 isLockedState$delegate;
    public final i0.t0_2 lastModeState$delegate;
    public final i0.t0_2 modeState$delegate;
    public final i0.t0_2 resetFlagState$delegate;
    public final i0.t0_2 rightModeState$delegate;

    public PasswordAttemptHandler(boolean isReset, MainActivity activity, i0.t0_2 passwordKeyState$delegate, i0.t0_2 attemptCountState$delegate, i0.t0_2 resetFlagState$delegate, i0.t0_2 isLockedState$delegate, i0.t0_2 rightModeState$delegate, i0.t0_2 lastModeState$delegate, i0.t0_2 modeState$delegate) {
        this.isReset = isReset;
        this.activity = activity;
        this.passwordKeyState$delegate = passwordKeyState$delegate;
        this.attemptCountState$delegate = attemptCountState$delegate;
        this.resetFlagState$delegate = resetFlagState$delegate;
        this.isLockedState$delegate = isLockedState$delegate;
        this.rightModeState$delegate = rightModeState$delegate;
        this.lastModeState$delegate = lastModeState$delegate;
        this.modeState$delegate = modeState$delegate;
    }

    @Override
    public final Object I(Object o) {
        String it = (String) o;
        String[] permissions = MainActivity.PERMISSIONS;
        // When isReset is true, nothing is read or written and only c8.j_2.a is returned.
        if (!this.isReset) {
            MessageManager manager = this.activity.messageManager;
            // A null messageManager ends in r8.h_2.e, and should that return, throw null raises
            // NullPointerException.
            if (manager == null) {
                r8.h_2.e("messageManager");
                throw null;
            }
            String friendId = (String) this.passwordKeyState$delegate.getValue();
            ArrayList friends = manager.friends;
            int size = friends.size();
            Friend pwdFriend = null;
            // The linear scan stops at the first friend whose id matches; with no match, the
            // comparison below pairs null with the typed text.
            for (int index = 0; index < size; index++) {
                Friend candidate = (Friend) friends.get(index);
                if (r8.h_2.a(candidate.id, friendId)) {
                    pwdFriend = candidate;
                    break;
                }
            }
            boolean matches = r8.h_2.a(pwdFriend != null ? pwdFriend.password : null, it);
            MessageManager manager2 = this.activity.messageManager;
            if (matches) {
                if (manager2 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                String resetId = (String) this.passwordKeyState$delegate.getValue();
                String key = a5.o_2.q(new StringBuilder(), manager2.attemptKeyPrefix, resetId);
                // apply writes the removal asynchronously. The key is attemptKeyPrefix followed by
                // the friend id, the same key the failure branch writes.
                manager2.prefs.edit().remove(key).apply();
                Log.d("MessageManager", "好友 " + resetId + " 密码尝试次数已重置");
                this.attemptCountState$delegate.setValue(0);
                this.resetFlagState$delegate.setValue(Boolean.FALSE);
                // isLockedState takes the friend id and lastModeState the right-mode value before
                // passwordKeyState and rightModeState are cleared below, so this order must be
                // kept.
                this.isLockedState$delegate.setValue((String) this.passwordKeyState$delegate.getValue());
                this.lastModeState$delegate.setValue((Boolean) this.rightModeState$delegate.getValue());
                this.modeState$delegate.setValue(NavPage.Chat);
                this.passwordKeyState$delegate.setValue("");
                this.rightModeState$delegate.setValue(Boolean.FALSE);
            } else {
                if (manager2 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                String failedId = (String) this.passwordKeyState$delegate.getValue();
                long now = System.currentTimeMillis();
                String key = a5.o_2.q(new StringBuilder(), manager2.attemptKeyPrefix, failedId);
                SharedPreferences prefs = manager2.prefs;
                String stored = prefs.getString(key, null);
                int remaining;
                // Without a stored record the count starts at maxAttempts. Otherwise, the first
                // element z8.f_2.L returns for the comma delimiter is parsed, and a non-numeric
                // value throws NumberFormatException.
                if (stored != null) {
                    remaining = Integer.parseInt((String) z8.f_2.L(stored, new String[]{","}, 0, 6).get(0));
                } else {
                    remaining = manager2.maxAttempts;
                }
                // the record holds the remaining attempts and, once they run out, the time of the last failure
                String record = --remaining <= 0 ? "0," + now : remaining + ",0";
                prefs.edit().putString(key, record).apply();
                Log.d("MessageManager", "好友 " + failedId + " 密码尝试失败，剩余次数: " + remaining);
                // The in-memory counter grows by one on every failure, independent of the stored
                // remaining count.
                this.attemptCountState$delegate.setValue(((Number) this.attemptCountState$delegate.getValue()).intValue() + 1);
            }
        }
        return c8.j_2.a;
    }
}
