/*
 * Selects one of three one-argument handlers through a mode fixed at construction; each handler
 * reads the inCall flag and the same two state holders. Mode 0 records a Tab and maps it to a
 * navigation page. Mode 1 moves a receiving call to calling. Any other mode copies a string into
 * the second holder when the first holds true and a call is active. The holders carry different
 * value types in each mode, so an instance must be built with holders that match its mode.
 */
package app.call;

import android.util.Log;

import a1.d;

import app.call2.CallState;

import app.navigation.Tab;

import app.state.d0_2;

import app.state.t0_2;

import c8.j_2;

import com.secure.messenger.MainActivity;

import q8.c_2;

public final class CallStateHandler implements c_2 {
    public final int mode;

    public final boolean inCall;

    public final t0_2 screenState;

    public final t0_2 callingState;

    /**
     * The callState argument is kept as screenState; mode comes last in the parameter list but
     * picks the branch in I.
     */
    public CallStateHandler(boolean inCall, t0_2 callState, t0_2 callingState, int mode) {
        this.mode = mode;
        this.inCall = inCall;
        this.screenState = callState;
        this.callingState = callingState;
    }

    @Override
    public final Object I(Object obj) {
        Object result;
        int callState = this.mode;

        NavPage page;

        CameraInfoResult infoResults;

        kotlin.Unit unit = j_2.a;

        t0_2 homeTab = this.callingState;

        t0_2 callState2 = this.screenState;

        boolean callActive = this.inCall;
        switch (callState) {
            case 0:
                result = unit;
                String[] strArr = MainActivity.PERMISSIONS;
                ((Tab) obj).getClass();
                callState2.setValue(obj);
                // Example: ordinal 1 with inCall false sets Friends, and with inCall true it falls
                // back to Welcome; ordinal 0 sets Welcome and ordinal 2 sets Settings.
                int val = ((Tab) obj).ordinal();
                page = NavPage.Welcome;
                if (val != 0) {
                    if (val != 1) {
                        if (val == 2) {
                            homeTab.setValue(NavPage.Settings);
                        } else {
                            // An ordinal above 2 calls d.b(), and the method returns null instead
                            // of j_2.a.
                            d.b();
                            result = null;
                        }
                    } else {
                        homeTab.setValue((!callActive) ? NavPage.Friends : page);
                    }
                } else {
                    homeTab.setValue(page);
                }
                return result;
            case 1:
                ((d0_2) obj).getClass();

                // The transition needs all three conditions. After it runs, the screen state is
                // CALLING and the second holder is TRUE, so a repeat call fails the check. A null
                // second holder throws on unboxing.
                if (callActive && (CallState) callState2.getValue() == CallState.RECEIVING
                        && !(Boolean) homeTab.getValue()) {
                    Log.d("CallScreen", "Starting call as caller");
                    callState2.setValue(CallState.CALLING);
                    homeTab.setValue(Boolean.TRUE);
                }

                // A new CameraInfoResult(2) is returned whether or not the transition ran.
                infoResults = new CameraInfoResult(2);

                return infoResults;
            default:
                ((String) obj).getClass();

                result = unit;

                // The first holder is unboxed before inCall is checked, so a null or non-Boolean
                // value throws even when no call is active.
                if ((Boolean) callState2.getValue() && callActive) {
                    homeTab.setValue(obj);
                }
                return result;
        }
    }
}
