/*
 * Renders one settings text field and a panel below it inside a composable scope. The field shows
 * the string in valueState. Its input handler and its action handler are cached in the composer's
 * slot table; the action handler is rebuilt only when the key, the preferences or the setter
 * change. toggleState decides whether the field is enabled, errorState supplies the boolean passed
 * to scope.a, and pendingState feeds both the action handler and the panel content.
 */
package app.call;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.d;

import androidx.compose.material3.f5_2;

import androidx.compose.material3.l1_2;

import androidx.compose.material3.s2_2;

import androidx.compose.material3.y2_2;

import app.theme.ColorPalette;

import app.call.coroutines.h0_2;

import app.call.coroutines.i0_2;

import app.state.k_2;

import app.state.o0_2;

import app.state.p_2;

import app.state.t0_2;

import q8.a_2;

import q8.c_2;

import q8.f_2;

public final class SettingsContent implements f_2 {

    public final String key;

    public final SharedPreferences preferences;

    public final c_2 setter;

    public final t0_2 valueState;

    public final t0_2 toggleState;

    public final t0_2 pendingState;

    public final t0_2 errorState;

    /**
     * The holders are stored as value, toggle, pending and error in argument order.
     * ServerConfigurer, FormInputHandler and MemberListContent each take them in a different order
     * below, so swapping constructor arguments silently rewires them.
     */
    public SettingsContent(String str, SharedPreferences sharedPreferences, c_2 action,
            t0_2 mutableState, t0_2 mutableState2,
            t0_2 mutableState3, t0_2 mutableState4) {
        this.key = str;
        this.preferences = sharedPreferences;
        this.setter = action;
        this.valueState = mutableState;
        this.toggleState = mutableState2;
        this.pendingState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        l1_2 scope = (l1_2) obj;
        p_2 currentComposer = (p_2) obj2;
        int currentState = (Integer) obj3;
        scope.getClass();
        t0_2 callState = this.valueState;
        String str = (String) callState.getValue();
        i0_2 options = new i0_2(3, 7, 3);
        // Each V call with a fixed key is paired with an s(false) below, bracketing one cached
        // lookup; these pairs must stay balanced and in the same order on every pass.
        currentComposer.V(-1224400529);
        String key = this.key;

        boolean changed1 = currentComposer.f(key);

        SharedPreferences sharedPreferences = this.preferences;

        // Bitwise | runs all three change checks on every pass instead of stopping at the first
        // change.
        boolean changed2 = (changed1 | currentComposer.h(sharedPreferences))
                | currentComposer.f(this.setter);

        Object gScreenState = currentComposer.G();

        t0_2 streamerState = this.toggleState;

        t0_2 disconnectReasonState = this.pendingState;
        o0_2 policy = k_2.a;
        // The handler is rebuilt when any input changed or when the slot still holds the empty
        // sentinel k_2.a, then stored with h0 for later passes.
        if (changed2 || gScreenState == policy) {
            gScreenState = new ServerConfigurer(key, sharedPreferences, (c_2) this.setter,
                    streamerState, callState, disconnectReasonState, 0);
            currentComposer.h0(gScreenState);
        }
        c_2 function = (c_2) gScreenState;
        currentComposer.s(false);
        h0_2 wrapped = new h0_2((c_2) function, 62);
        // The field is disabled whenever z8.f_2.A returns true for the toggle holder's string.
        boolean enabled = !z8.f_2.A((String) streamerState.getValue());
        s2_2 colors = s2_2.a;
        long darkBlue = ColorPalette.darkBlue;
        f5_2 fieldColors = s2_2.c(darkBlue, darkBlue, 0L, darkBlue, 0L, 0L, 0L, 0L, darkBlue,
                z0.c0_2.c(4294929259L), null, darkBlue, z0.p_2.b(0.6f, darkBlue), 0L, z0.c0_2.c(4294929259L), 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, z0.c0_2.c(4294929259L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, currentComposer, 2080351476, 4095);
        u0.m_2 modifier = scope.b(d.d(u0.j_2.b, 1.0f));
        currentComposer.V(-1633490746);
        Object gAlpha = currentComposer.G();
        t0_2 toggleRef2;
        t0_2 valueRef3;
        // This handler has no inputs to compare, so it is built once on the first pass and reused
        // after that.
        if (gAlpha == policy) {
            toggleRef2 = streamerState;
            valueRef3 = callState;
            gAlpha = new FormInputHandler(callState, streamerState, 2);
            currentComposer.h0(gAlpha);
        } else {
            valueRef3 = callState;
            toggleRef2 = streamerState;
        }
        c_2 callback = (c_2) gAlpha;
        currentComposer.s(false);
        t0_2 errorFlag = this.errorState;
        y2_2.a(str, callback, modifier, false, null, app.settings.DialogSlots.dialogContent4, app.settings.DialogSlots.dialogContent7,
                q0.f_2.b(currentComposer, -1811289813, new CallControlsLambda(10, errorFlag)), null, enabled,
                null, options, wrapped, false, 0, 0, null, null, fieldColors, currentComposer,
                819462192, 196608, 4087096);
        // errorState must hold a Boolean; a null value throws NullPointerException when unboxed.
        boolean showError = (Boolean) errorFlag.getValue();
        currentComposer.V(5004770);
        Object gState = currentComposer.G();
        t0_2 errorRef3;
        if (gState == policy) {
            errorRef3 = errorFlag;
            gState = new StateResetAction(13, errorRef3);
            currentComposer.h0(gState);
        } else {
            errorRef3 = errorFlag;
        }
        a_2 action = (a_2) gState;
        currentComposer.s(false);
        // The incoming int is shifted left by 12 and masked with 0xe000, then combined with 0xc30.
        // For example, 5 gives 0x5000, the mask leaves 0x4000, and the flags become 0x4c30.
        scope.a(showError, action, null, q0.f_2.b(currentComposer, 1163018768,
                new MemberListContent(disconnectReasonState, this.preferences, valueRef3, toggleRef2, errorRef3)), currentComposer,
                currentState << 12 & 0x0000e000 | 0x00000c30);
        // Always returns j_2.a, whatever was rendered.
        return c8.j_2.a;
    }
}
