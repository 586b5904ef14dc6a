package app.call2;

/**
 * Labels of the three algorithm-mode buttons in the segmentation panel (AudioSettingsPanel
 * variant 0), with the wording the panel's "算法模式（当前：…）" line uses. The group keys were chosen
 * here.
 */
public final class ModeButtonLabels {
    private ModeButtonLabels() {
    }

    public static final q0.b_2 standardModeLabel = q0.f_2.c(1131541000, new app.ui.SettingsLabel("标准"), false);
    public static final q0.b_2 softModeLabel = q0.f_2.c(1131541001, new app.ui.SettingsLabel("柔和"), false);
    public static final q0.b_2 sharpModeLabel = q0.f_2.c(1131541002, new app.ui.SettingsLabel("锐利"), false);
}
