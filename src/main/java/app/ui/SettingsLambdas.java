package app.ui;

import q0.f_2;

/**
 * The fixed content lambdas of the chat-background settings dialog (app.chat.BackgroundSettingsContent
 * mode 1): the header's close icon and the labels of its reset, cancel and save buttons. The
 * bodies were not in the decompiled tree; each is a plain label (SettingsLabel).
 */
public final class SettingsLambdas {
    public static final Object closeIconContent = f_2.c(-1510235401, new SettingsLabel("关闭"), false);
    public static final Object settingsButtonContent = f_2.c(-1510235402, new SettingsLabel("恢复默认"), false);
    public static final Object cancelButtonContent = f_2.c(-1510235403, new SettingsLabel("取消"), false);
    public static final Object saveButtonContent = f_2.c(-1510235404, new SettingsLabel("保存"), false);

    private SettingsLambdas() {
    }
}
