/*
 * Persists one user setting chosen by mode. Each call first writes the new value into the shared
 * state holder, then stores it in SharedPreferences under a fixed key with apply(). The state
 * change is therefore visible at once, while apply() writes to disk asynchronously.
 */
package app.call;

import android.content.SharedPreferences;

import app.state.t0_2;

import c8.j_2;

import com.secure.messenger.MainActivity;

import q8.c_2;

public final class PreferenceSetter implements c_2 {
    public final int mode;
    public final SharedPreferences preferences;

    public final t0_2 state;

    public PreferenceSetter(int i, SharedPreferences sharedPreferences, t0_2 mutableState) {
        this.mode = i;
        this.preferences = sharedPreferences;
        this.state = mutableState;
    }

    @Override
    public final Object I(Object obj) {
        int i = this.mode;

        kotlin.Unit unit = j_2.a;

        t0_2 mutableState = this.state;

        SharedPreferences sharedPreferences = this.preferences;
        switch (i) {
            case 0:
                String str = (String) obj;
                String[] strArr = MainActivity.PERMISSIONS;
                // getClass() throws NullPointerException for a null theme before the state or the
                // preferences change.
                str.getClass();
                mutableState.setValue(str);
                sharedPreferences.edit().putString("theme", str).apply();
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                // booleanValue() runs before setValue, so a null Boolean throws before the state
                // is touched.
                boolean booleanValue = bool.booleanValue();
                mutableState.setValue(bool);
                sharedPreferences.edit().putBoolean("voice_changer_enabled", booleanValue).apply();
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2.booleanValue();
                mutableState.setValue(bool2);
                sharedPreferences.edit().putBoolean("video_background_blur_enabled", booleanValue2).apply();
                return unit;
            case 3:
                // The Float is truncated toward zero, so 7.9f becomes 7, and the state receives an
                // Integer rather than the original Float.
                int floatValue = (int) ((Float) obj).floatValue();
                mutableState.setValue(Integer.valueOf(floatValue));
                sharedPreferences.edit().putInt("video_background_blur_intensity", floatValue).apply();
                return unit;
            case 4:
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue3 = bool3.booleanValue();
                mutableState.setValue(bool3);
                sharedPreferences.edit().putBoolean("virtual_background_enabled", booleanValue3).apply();
                return unit;
            default:
                // Unlike the theme case, the path is not checked for null before it is stored.
                String str2 = (String) obj;
                mutableState.setValue(str2);
                sharedPreferences.edit().putString("virtual_background_image_path", str2).apply();
                return unit;
        }
    }
}
