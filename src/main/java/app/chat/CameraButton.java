/*
 * Supplies the camera entry of a chat input row. Each call of z takes a composer and a flags
 * integer, builds or reuses a PhotoCaptureAction bound to the context, the picker and two state
 * holders, and passes it as the click handler to ChatScreenKt.VoiceMessageRow along with an
 * enabled flag computed from $isEnabled and the three booleans.
 */
package app.chat;

import android.content.Context;

import common.ChatContentView;

public final class CameraButton implements q8.f_2 {
    public final Context $context;
    public final b.i_2 $data;
    public final boolean $hasPermission;
    public final boolean $hasLocation;
    public final boolean $canShareLocation;
    public final i0.t0_2 $value;
    public final i0.t0_2 $type;
    public final i0.t0_2 $isEnabled;

    public CameraButton(Context context, b.i_2 imagePicker, boolean hasPermission, boolean hasLocation, boolean canShareLocation, i0.t0_2 value, i0.t0_2 type, i0.t0_2 isEnabled) {
        this.$context = context;
        this.$data = imagePicker;
        this.$hasPermission = hasPermission;
        this.$hasLocation = hasLocation;
        this.$canShareLocation = canShareLocation;
        this.$value = value;
        this.$type = type;
        this.$isEnabled = isEnabled;
    }

    @Override
    public final Object z(Object o, Object o1, Object o2) {
        i0.p_2 composer2 = (i0.p_2) o1;
        int intValue = (Integer) o2;
        // With flags 16 the masked value is 16, and if composer2.E() is true Q() is called and
        // nothing is rendered; flags 17 mask to 17 and always take the rendering branch.
        if ((intValue & 17) == 16 && composer2.E()) {
            composer2.Q();
        } else {
            composer2.V(-1224400529);
            Context context = this.$context;
            boolean contextChanged = composer2.h(context);
            b.i_2 imagePicker = this.$data;
            boolean changed = contextChanged | composer2.h(imagePicker);
            Object rememberedValue = composer2.G();
            // A new action is built only when h reports a changed context or picker, or when G
            // returns the sentinel i0.k_2.a, so the same handler is kept across calls with
            // unchanged inputs.
            if (changed || rememberedValue == i0.k_2.a) {
                // The picker must also implement activity.ImageCallback, and both holders must be
                // app.state.MutableState, or these casts throw.
                rememberedValue = new PhotoCaptureAction(context, (activity.ImageCallback) imagePicker, (app.state.MutableState) this.$value, (app.state.MutableState) this.$type);
                composer2.h0(rememberedValue);
            }
            q8.a_2 onClick = (q8.a_2) rememberedValue;
            composer2.s(false);
            // Enabled only when available and, if permission is required, location is ready too.
            app.chat.ui.ChatScreenKt.VoiceMessageRow("📷", "相机", onClick, (Boolean) this.$isEnabled.getValue() && (!this.$hasPermission || this.$hasLocation && this.$canShareLocation), 0L, 0.0f, composer2, 54, 112);
        }
        return c8.j_2.a;
    }
}
