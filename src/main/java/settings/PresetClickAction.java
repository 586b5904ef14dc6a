package settings;

import app.agreement.ThemePreset;
import app.meeting.ChatBackgroundSettings;
import app.state.ValueHolder;

/**
 * The click of a preset row in the chat background options. Kind 1 turns the background on with
 * the preset: no image, the current blur and opacity kept, the preset's key as presetType (the
 * row shows as chosen while presetType equals its key). Other kinds are not known here.
 */
public final class PresetClickAction implements functions.Action {
    public final ThemePreset preset;
    public final int kind;
    public final ValueHolder settingsState;

    public PresetClickAction(ThemePreset preset, int kind, ValueHolder settingsState) {
        this.preset = preset;
        this.kind = kind;
        this.settingsState = settingsState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1: {
                app.state.MutableState state = (app.state.MutableState) this.settingsState;
                ChatBackgroundSettings current = (ChatBackgroundSettings) state.getValue();
                // Flags 4 and 8 keep blur and opacity; enabled is turned on, the image cleared.
                state.setValue(ChatBackgroundSettings.copy(current, null, 0, 0, this.preset.key, 12));
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PresetClickAction kind " + this.kind);
        }
    }
}
