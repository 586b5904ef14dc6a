/*
 * Captures sixteen values at construction. When invoked as a two-argument function, it forwards
 * them unchanged to MainActivity.MainContent, together with the composer and the integer it is
 * given, then returns j_2.a. All fields are final, so every invocation renders with the same
 * preferences, activity, flags and state holders; only the two call arguments vary between calls.
 */
package app.call;

import android.content.SharedPreferences;

import app.meeting.UserUsageDisplayStatus;

import app.risk.DeviceRiskResult;

import app.state.p_2;

import app.state.t0_2;

import c8.j_2;

import com.secure.messenger.MainActivity;

import q8.e_2;

public final class CallScreenHandler implements e_2 {
    public final SharedPreferences preferences;

    public final MainActivity activity;

    public final boolean enabled;

    public final f9.d handler;


    public final String userName;

    public final boolean muted;

    public final DeviceRiskResult callback;

    public final boolean speaking;

    public final boolean video;

    public final UserUsageDisplayStatus callMode;

    public final boolean selected;

    public final t0_2 nameState;

    public final t0_2 micState;

    public final t0_2 cameraState;

    public final t0_2 routeState;

    public final t0_2 statusState;

    /**
     * B passes the fields to MainActivity.MainContent in this same order, so reordering these
     * parameters changes which value lands in each of MainContent's slots.
     */
    public CallScreenHandler(SharedPreferences sharedPreferences, MainActivity mainActivity, boolean enabled,
                             f9.d handler, String userName, boolean muted,
                             DeviceRiskResult callback,
                             boolean speaking, boolean video, UserUsageDisplayStatus callMode , boolean selected, t0_2 nameState,
                             t0_2 micState,
                             t0_2 cameraState, t0_2 routeState, t0_2 statusState) {
        this.preferences = sharedPreferences;
        this.activity = mainActivity;
        this.enabled = enabled;
        this.handler = handler;
        this.userName = userName;
        this.muted = muted;
        this.callback = callback;
        this.speaking = speaking;
        this.video = video;
        this.callMode = callMode;
        this.selected = selected;
        this.nameState = nameState;
        this.micState = micState;
        this.cameraState = cameraState;
        this.routeState = routeState;
        this.statusState = statusState;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        // The first argument must be a p_2 and the second an Integer; any other type throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        p_2 currentComposer = (p_2) obj;
        int num = (Integer) obj2;
        MainActivity.MainContent(preferences,
                activity, enabled, handler, userName,
                muted, callback, speaking, video, callMode,
                selected, nameState, micState, cameraState, routeState, statusState,
                currentComposer, num);
        // Returns j_2.a rather than anything produced by MainContent, so callers get the same
        // value on every call.
        return j_2.a;
    }
}
