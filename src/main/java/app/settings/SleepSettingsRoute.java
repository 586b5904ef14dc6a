/*
 * Adapts the settings screen into a Function2 composable lambda. invoke takes the composer,
 * discards the caller's change flags and calls CallSettingsScreen.SettingsScreen with all fifteen
 * stored values and flags derived from 12582913.
 */
package app.settings;

import android.content.Context;

import app.call.MessageManager;

import app.function.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.meeting.UserUsageDisplayStatus;

import app.state.ComposeStates;
import app.state.Composer;

public final class SleepSettingsRoute implements Function2 {
    public final MessageManager repository;
    public final String title;
    public final UserUsageDisplayStatus uiState;
    public final boolean enabled;
    public final String subtitle;
    public final Function1 onToggle;
    public final Action onSleepTime;
    public final Action onWakeTime;
    public final Action onDone;
    public final Action onPasswordClick;
    public final Context context;
    public final Action onAvatarClick;
    public final Action onExport;
    public final boolean allowAutoSleep;
    public final boolean showNotifications;

    /**
     * Parameters arrive in the order SettingsScreen receives them. Every field is final, so each
     * instance is a fixed snapshot of one call's arguments.
     */
    public SleepSettingsRoute(
            MessageManager repository,
            String title,
            UserUsageDisplayStatus uiState,
            boolean enabled,
            String subtitle,
            Function1 onToggle,
            Action onSleepTime,
            Action onWakeTime,
            Action onDone,
            Action onPasswordClick,
            Context context,
            Action onAvatarClick,
            Action onExport,
            boolean allowAutoSleep,
            boolean showNotifications,
            int kind) {
        this.repository = repository;
        this.title = title;
        this.uiState = uiState;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onToggle = onToggle;
        this.onSleepTime = onSleepTime;
        this.onWakeTime = onWakeTime;
        this.onDone = onDone;
        this.onPasswordClick = onPasswordClick;
        this.context = context;
        this.onAvatarClick = onAvatarClick;
        this.onExport = onExport;
        this.allowAutoSleep = allowAutoSleep;
        this.showNotifications = showNotifications;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from a constant through updateChangedFlags instead of from the caller, so
        // every invoke forwards the same flags no matter which inputs changed.
        int changed = ComposeStates.updateChangedFlags(12582913);
        // Strings and booleans are passed from the snapshot, so showing a different toggle state
        // or subtitle takes a new SleepSettingsRoute instance.
        CallSettingsScreen.SettingsScreen(
                this.repository, this.title,
                this.uiState, this.enabled,
                this.subtitle,
                this.onToggle, this.onSleepTime,
                this.onWakeTime, this.onDone,
                this.onPasswordClick, this.context,
                this.onAvatarClick, this.onExport,
                this.allowAutoSleep, this.showNotifications,
                composer, changed);
        return Unit.INSTANCE;
    }
}
