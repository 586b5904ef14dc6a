/*
 * Callback whose f() does one of two things, chosen by mode. Mode 0 loads the auto-theme settings
 * into three UI states. Any other mode checks a typed server address, then stores and records it.
 * The field names fit the server branch; in mode 0, themeState gets the enabled flag, addressInput
 * the start time and serverUrlState the end time.
 */
package app.call;

import android.content.SharedPreferences;

import com.secure.messenger.MainActivity;

import java.util.List;

import app.settings.CallSettingsScreen;

public final class PrefsSyncTask implements q8.a_2 {
    public final SharedPreferences preferences;
    public final i0.t0_2 themeState;
    public final i0.t0_2 addressInput;
    public final i0.t0_2 serverUrlState;

    @Override
    public final Object f() {
        if (this.mode != 0) {
            String raw = ConnectionScreensKt.sanitizeServerAddress((String)this.themeState.getValue());
            // Nothing is written unless z8.f_2.A(raw) is false; then the sanitized text replaces
            // what was typed.
            if (!z8.f_2.A(raw)) {
                this.themeState.setValue(raw);
                String host = ConnectionScreensKt.extractHost(raw);
                // Fall back to the default server when the host is not valid
                String url = !ConnectionScreensKt.isValidEndpoint(host) ? "ws://203.0.113.10:8080" : "ws://" + host;
                this.addressInput.setValue(url);
                // serverUrlState holds the history list and is replaced with whatever
                // saveServerHistory returns.
                this.serverUrlState.setValue(ConnectionScreensKt.saveServerHistory(this.preferences, raw, (List)this.serverUrlState.getValue()));
                this.preferences.edit().putString("server_address_input", raw).putString("server_url", url).apply();
                return c8.j_2.a;
            } else {
                return c8.j_2.a;
            }
        } else {
            String[] permissions = MainActivity.PERMISSIONS;
            boolean on = this.preferences.getBoolean("auto_theme_enabled", false);
            this.themeState.setValue(on);
            // The defaults also cover a null stored value, so the states never receive null.
            String start = this.preferences.getString("auto_theme_start", "23:00");
            this.addressInput.setValue(start != null ? start : "23:00");
            String end = this.preferences.getString("auto_theme_end", "07:00");
            this.serverUrlState.setValue(end != null ? end : "07:00");
            return c8.j_2.a;
        }
    }

    public PrefsSyncTask(SharedPreferences preferences, i0.t0_2 themeState, i0.t0_2 addressInput, i0.t0_2 serverUrlState, int mode) {
        this.mode = mode;
        this.preferences = preferences;
        this.themeState = themeState;
        this.addressInput = addressInput;
        this.serverUrlState = serverUrlState;
    }

    public final int mode;
}
