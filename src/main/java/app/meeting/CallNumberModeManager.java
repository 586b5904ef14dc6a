/*
 * Stores the call number mode in the shared preferences file.
 */
package app.meeting;

import android.content.Context;
import android.content.SharedPreferences;

public final class CallNumberModeManager {
    public final String modeKey;
    public final SharedPreferences prefs;

    public CallNumberModeManager(Context context) {
        this.prefs = context.getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
        this.modeKey = "call_online_number_mode";
    }

    /**
     * Only "carrier" is kept; any other string is stored as "mobile". apply writes asynchronously.
     */
    public void setNumberMode(String mode) {
        String finalMode = mode.equals("carrier") ? "carrier" : "mobile";
        this.prefs.edit().putString(this.modeKey, finalMode).apply();
    }
}
