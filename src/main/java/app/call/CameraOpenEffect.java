package app.call;

import android.content.Context;

import app.state.MutableState;

import kotlin.jvm.functions.Function1;

import runtime.MutableIntState;

/**
 * DisposableEffect bodies merged into one class; kind picks the body. The camera test page
 * (CameraTestPage.Content) builds kind 3 with its Context, its mode value and its chosen
 * resolution, keyed by Unit, as the effect that runs when the page opens. That body is not known,
 * so every kind throws.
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
        throw new IllegalStateException("CameraOpenEffect kind " + this.kind);
    }
}
