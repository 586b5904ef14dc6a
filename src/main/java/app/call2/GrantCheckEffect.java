package app.call2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.state.DisposableEffectResult;
import app.state.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect bodies that read a permission into a state, merged into one class; kind picks
 * the body. Kind 0 is the camera test page's check on entering the composition: granted becomes
 * whether the camera permission is already held. Nothing is undone on disposal. Other kinds throw.
 */
public final class GrantCheckEffect implements q8.c_2 {
    public final Context context;
    public final MutableState granted;
    public final int kind;

    public GrantCheckEffect(Context context, MutableState granted, int kind) {
        this.context = context;
        this.granted = granted;
        this.kind = kind;
    }

    @Override
    public final Object I(Object scope) {
        if (this.kind != 0) {
            throw new IllegalStateException("GrantCheckEffect kind " + this.kind);
        }
        boolean held = this.context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        this.granted.setValue(held);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
            }
        };
    }
}
