package app.settings;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PreferenceToggleListener implements q8.c_2 {
    public final int kind;
    public final Function1 onChanged;
    public final SharedPreferences preferences;

    public PreferenceToggleListener(Function1 onChanged,
                                    SharedPreferences preferences, int kind) {
        this.kind = kind;
        this.onChanged = onChanged;
        this.preferences = preferences;
    }

    @Override
    public final Object I(Object value) {
        int kind = this.kind;
        // value must be a non-null Boolean. The unboxing into enabledValue runs first, so a null
        // throws before onChanged is called or anything is written.
        Boolean enabled = (Boolean) value;
        switch (kind) {
            case 0:
            {
                boolean enabledValue = enabled;

                this.onChanged.invoke(enabled);

                // apply updates the in-memory value at once and writes to disk asynchronously.
                this.preferences.edit()
                        .putBoolean("allow_auto_sleep", enabledValue)
                        .apply();
                break;
            }
            default:
            {
                boolean enabledValue = enabled;

                this.onChanged.invoke(enabled);

                this.preferences.edit()
                        .putBoolean("show_notification_details", enabledValue)
                        .apply();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
