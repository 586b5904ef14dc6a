/*
 * Runs one of two stored-preference actions when invoked, chosen by the int passed at
 * construction. It either reads the font size level into a Compose state or clears the virtual
 * background both in state and in storage.
 */
package app.call;

import android.content.SharedPreferences;

import com.secure.messenger.MainActivity;

import kotlin.Unit;

import app.state.MutableState;

import functions.Action;

public final class SettingsInitAction implements Action {
    /**
     * Selects the branch in invoke; 0 loads, any other value clears.
     */
    public final int i;
    public final SharedPreferences preferences;
    public final MutableState state;

    public SettingsInitAction(int i, SharedPreferences sharedPreferences, MutableState mutableState) {
        this.i = i;
        this.preferences = sharedPreferences;
        this.state = mutableState;
    }

    // 0 loads the stored font size level; any other value clears the virtual background image.
    @Override
    public final Object invoke() {
        int i = this.i;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        SharedPreferences sharedPreferences = this.preferences;
        switch (i) {
            case 0:
                String[] strArr = MainActivity.PERMISSIONS;
                String stringValue = sharedPreferences.getString("font_size_level", "small");
                // Falls back to "small" both when the key is absent and if null comes back, so the
                // state never holds null.
                mutableState.setValue(stringValue == null ? "small" : stringValue);
                return unit;
            default:
                // The state is cleared first so the screen updates at once; apply() then writes
                // the preference without blocking this thread.
                mutableState.setValue(null);
                sharedPreferences.edit().putString("virtual_background_image_path", null).apply();
                return unit;
        }
    }
}
