/*
 * Callback that writes preferences from its argument and then recreates the activity so the new
 * value takes effect. Mode 0 stores the server URL; any other mode marks the phone as verified and
 * stores the number.
 */
package app.call;

import android.content.SharedPreferences;

import com.secure.messenger.MainActivity;

public final class PrefsWriteAction implements q8.c_2 {
    public final SharedPreferences preferences;
    public final MainActivity activity;

    @Override
    public final Object I(Object obj) {
        if (this.mode == 0) {
            String[] permissions = MainActivity.PERMISSIONS;
            // commit writes synchronously before recreate. commit and apply both update the
            // in-memory preferences at once, so the recreated activity sees the value either way.
            this.preferences.edit().putString("server_url", (String)obj).commit();
            this.activity.recreate();
            return c8.j_2.a;
        } else {
            String[] permissions = MainActivity.PERMISSIONS;
            String normalizedPhoneNumber = (String)obj;
            this.preferences.edit().putBoolean("phone_verified", true).putString("phone_number", normalizedPhoneNumber).apply();
            this.activity.recreate();
            return c8.j_2.a;
        }
    }

    public PrefsWriteAction(SharedPreferences preferences, MainActivity activity, int stateInput) {
        this.mode = stateInput;
        this.preferences = preferences;
        this.activity = activity;
    }

    public final int mode;
}
