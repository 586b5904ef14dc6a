package app.call2;

import app.ui.SettingsLabel;

import q0.f_2;

/**
 * The fixed button labels of CameraTestPage: the camera-permission request button and the back
 * button. The bodies were not in the decompiled tree; each is a plain label (app.ui.SettingsLabel).
 */
public final class CameraTestContent {
    public static final Object requestButtonLabel = f_2.c(-1180993901, new SettingsLabel("请求摄像头权限"), false);
    public static final Object backButtonLabel = f_2.c(-1180993902, new SettingsLabel("返回"), false);

    private CameraTestContent() {
    }
}
