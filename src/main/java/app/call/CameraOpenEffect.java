package app.call;

import android.content.Context;

import app.state.MutableState;

import kotlin.jvm.functions.Function1;

import runtime.MutableIntState;

/**
 * DisposableEffect bodies merged into one class; kind picks the body. The camera test page
 * (CameraTestPage.Content) builds kind 3 with its Context, its mode value and its chosen
 * resolution, keyed by Unit, as the effect that runs when the page opens: the mode is the video
 * quality (1 to 4, the page's presets 480x360, 640x480, 1280x720, 1920x1080; 2 at first), so it
 * reads the saved "video_quality" (SecureMessenger preferences) into the mode and picks the
 * matching resolution. Nothing is undone on disposal. Other kinds have no caller and throw.
 */
public final class CameraOpenEffect implements q8.c_2 {
    public final Context context;
    public final MutableIntState cameraMode;
    public final MutableState resolution;
    public final int kind;

    public CameraOpenEffect(Context context, MutableIntState cameraMode, MutableState resolution, int kind) {
        this.context = context;
        this.cameraMode = cameraMode;
        this.resolution = resolution;
        this.kind = kind;
    }

    @Override
    public final Object I(Object scope) {
        if (this.kind != 3) {
            throw new IllegalStateException("CameraOpenEffect kind " + this.kind);
        }
        int quality = this.context.getSharedPreferences("SecureMessenger", 0).getInt("video_quality",
                this.cameraMode.e());
        this.cameraMode.setValue(quality);
        switch (quality) {
            case 1:
                this.resolution.setValue(new kotlin.Pair(480, 360));
                break;
            case 3:
                this.resolution.setValue(new kotlin.Pair(1280, 720));
                break;
            case 4:
                this.resolution.setValue(new kotlin.Pair(1920, 1080));
                break;
            default:
                this.resolution.setValue(new kotlin.Pair(640, 480));
                break;
        }
        return new app.state.DisposableEffectResult() {
            @Override
            public void dispose() {
            }
        };
    }
}
