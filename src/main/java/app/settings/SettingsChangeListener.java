package app.settings;

import android.content.SharedPreferences;

import app.meeting.AppIconManager;
import app.state.MutableState;

/**
 * The preference listener the calling-mode settings register while they are shown (holding the
 * icon manager, the preferences and the mode, icon, message, hint and loaded states). Which keys it
 * watches and what it writes is not known from its callers: the only screen in the build does not
 * register it, so a change that reaches it fails loudly instead of guessing.
 */
public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AppIconManager appIconManager;
    public final SharedPreferences preferences;
    public final MutableState callingMode;
    public final MutableState iconState;
    public final MutableState messageState;
    public final MutableState hintState;
    public final MutableState loadedState;

    public SettingsChangeListener(AppIconManager appIconManager, SharedPreferences preferences, MutableState callingMode,
            MutableState iconState, MutableState messageState, MutableState hintState, MutableState loadedState) {
        this.appIconManager = appIconManager;
        this.preferences = preferences;
        this.callingMode = callingMode;
        this.iconState = iconState;
        this.messageState = messageState;
        this.hintState = hintState;
        this.loadedState = loadedState;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        throw new IllegalStateException("SettingsChangeListener: behaviour not known for key " + key);
    }
}
