package app.ui;

import app.meeting.ChatBackgroundSettings;

import kotlin.Unit;

/**
 * Click actions of the chat-background settings dialog, picked by kind. Kind 0 is the full-width
 * outlined button under the sliders: it puts the edited settings back to
 * ChatBackgroundSettings.DEFAULT (nothing is saved until the save button runs). Other kinds throw.
 */
public final class SettingsAction implements q8.a_2 {
    public final int kind;
    public final i0.t0_2 settingsState;

    public SettingsAction(int kind, i0.t0_2 settingsState) {
        this.kind = kind;
        this.settingsState = settingsState;
    }

    @Override
    public final Object f() {
        if (this.kind != 0) {
            throw new IllegalStateException("SettingsAction kind " + this.kind);
        }
        this.settingsState.setValue(ChatBackgroundSettings.DEFAULT);
        return Unit.INSTANCE;
    }
}
