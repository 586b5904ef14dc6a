package app.call2;

import app.ui.SettingsLabel;

import composable.ComposableLambda;

import q0.f_2;

/**
 * The fixed content lambdas of BackgroundSettingsPanel: the title's close icon, the clear icon
 * over the preview, and the labels of the close and reset buttons. The bodies were not in the
 * decompiled tree; each is a plain label (app.ui.SettingsLabel).
 */
public final class Job {
    public static final ComposableLambda closeIcon = f_2.c(-1724297501, new SettingsLabel("关闭"), false);
    public static final ComposableLambda clearIcon = f_2.c(-1724297502, new SettingsLabel("清除"), false);
    public static final ComposableLambda closeText = f_2.c(-1724297503, new SettingsLabel("关闭"), false);
    public static final ComposableLambda resetText = f_2.c(-1724297504, new SettingsLabel("恢复默认"), false);

    private Job() {
    }
}
