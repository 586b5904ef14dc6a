package app.call;

import android.content.SharedPreferences;

/**
 * The server address field's keyboard Done action (SettingsContent passes it as KeyboardActions'
 * onDone). It connects to the address the same way as the login screen's retry button: the
 * captured key is the sanitized address, and feedbackState, historyState, the preferences and
 * onConnect are the ones the retry StateTask (kind 2) gets. The argument (the keyboard action
 * scope) is not read. Only kind 0 is built by the callers; another kind throws.
 */
public final class ServerConfigurer implements q8.c_2 {
    public final int kind;
    public final String key;
    public final SharedPreferences preferences;
    public final q8.c_2 onConnect;
    public final app.state.t0_2 feedbackState;
    public final app.state.t0_2 addressState;
    public final app.state.t0_2 historyState;

    public ServerConfigurer(String key, SharedPreferences preferences, q8.c_2 onConnect,
            app.state.t0_2 feedbackState, app.state.t0_2 addressState, app.state.t0_2 historyState, int kind) {
        this.kind = kind;
        this.key = key;
        this.preferences = preferences;
        this.onConnect = onConnect;
        this.feedbackState = feedbackState;
        this.addressState = addressState;
        this.historyState = historyState;
    }

    @Override
    public final Object I(Object scope) {
        if (this.kind != 0) {
            throw new IllegalStateException("ServerConfigurer: no body for kind " + this.kind);
        }
        return new StateTask(2, this.feedbackState, this.historyState, this.key, this.preferences, this.onConnect).f();
    }
}
