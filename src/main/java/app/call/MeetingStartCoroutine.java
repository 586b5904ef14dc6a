/*
 * Holds everything one run of startMeetingFlow needs and hands it all on in a single call when B
 * is invoked, returning that call's result unchanged. The constructor only stores a MeetingDetail,
 * the activity, dozens of state holders, three callbacks, a scope and a completion; nothing is
 * read until B runs. B casts each state holder to MutableState and each callback to Function0, so
 * every object given must implement that type as well. Otherwise B fails with a ClassCastException
 * before startMeetingFlow starts.
 */
package app.call;

import app.meeting.MeetingDetail;
import com.secure.messenger.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The meeting start job that CallSetupAction launches with a MeetingDetail, the activity and the
 * meeting page's states and callbacks, in the order of startMeetingFlow (MeetingStartCoroutine.kt),
 * which runs it. The callbacks are typed as the first commit's callers give them; they stand for
 * startMeetingFlow's () -> Unit parameters, so what is passed implements both.
 */
public final class MeetingStartCoroutine implements q8.e_2 {
    /**
     * Stored first, but B passes it to startMeetingFlow second, after the activity.
     */
    public final MeetingDetail detail;
    public final MainActivity activity;
    /**
     * The first state holder; like every i0.t0_2 field here, it reaches startMeetingFlow cast to
     * MutableState, as the third argument.
     */
    public final i0.t0_2 stateH;
    /**
     * The first of three callbacks, passed right after stateH as the fourth argument and cast to
     * Function0.
     */
    public final q8.c_2 callback;
    public final i0.t0_2 stateJ;
    public final i0.t0_2 stateK;
    public final i0.t0_2 stateL;
    public final i0.t0_2 stateM;
    public final i0.t0_2 stateN;
    public final i0.t0_2 stateO;
    public final i0.t0_2 stateP;
    public final i0.t0_2 stateQ;
    public final i0.t0_2 stateR;
    public final i0.t0_2 stateS;
    public final i0.t0_2 stateT;
    public final i0.t0_2 stateU;
    public final i0.t0_2 stateV;
    public final i0.t0_2 stateW;
    public final i0.t0_2 stateX;
    public final i0.t0_2 stateY;
    public final i0.t0_2 stateZ;
    public final i0.t0_2 stateA;
    public final i0.t0_2 stateB;
    public final i0.t0_2 stateC;
    public final i0.t0_2 stateD;
    public final i0.t0_2 stateE;
    public final i0.t0_2 stateF;
    public final i0.t0_2 stateG;
    public final i0.t0_2 stateH2;
    public final i0.t0_2 stateI2;
    public final i0.t0_2 stateJ2;
    public final i0.t0_2 stateK2;
    public final i0.t0_2 stateL2;
    public final i0.t0_2 stateM2;
    public final i0.t0_2 stateN2;
    /**
     * The only stored value passed without a cast, between stateN2 and stateO2.
     */
    public final f9.d scope;
    public final i0.t0_2 stateO2;
    public final i0.t0_2 stateP2;
    public final i0.t0_2 stateQ2;
    /**
     * The second callback, cast to Function0 and passed between stateQ2 and stateS2.
     */
    public final q8.c_2 callback2;
    public final i0.t0_2 stateS2;
    public final i0.t0_2 stateT2;
    public final i0.t0_2 stateU2;
    public final i0.t0_2 stateV2;
    public final i0.t0_2 stateW2;
    public final i0.t0_2 stateX2;
    /**
     * The third callback, cast to Function0 and passed between stateX2 and stateZ2.
     */
    public final q8.c_2 callback3;
    public final i0.t0_2 stateZ2;
    public final Continuation completion;

    /**
     * The parameter order follows startMeetingFlow's positional order, except that detail and
     * activity come first here in swapped order. Most parameters share one type, so swapping two
     * of them still compiles and hands the flow the wrong state. A change to startMeetingFlow's
     * parameter list needs the same change here, in the fields and in B.
     */
    public MeetingStartCoroutine(MeetingDetail detail, MainActivity activity, i0.t0_2 stateH, q8.c_2 callback, i0.t0_2 stateJ, i0.t0_2 stateK, i0.t0_2 stateL, i0.t0_2 stateM, i0.t0_2 stateN, i0.t0_2 stateO, i0.t0_2 stateP, i0.t0_2 stateQ, i0.t0_2 stateR, i0.t0_2 stateS, i0.t0_2 stateT, i0.t0_2 stateU, i0.t0_2 stateV, i0.t0_2 stateW, i0.t0_2 stateX, i0.t0_2 stateY, i0.t0_2 stateZ, i0.t0_2 stateA, i0.t0_2 stateB, i0.t0_2 stateC, i0.t0_2 stateD, i0.t0_2 stateE, i0.t0_2 stateF, i0.t0_2 stateG, i0.t0_2 stateH2, i0.t0_2 stateI2, i0.t0_2 stateJ2, i0.t0_2 stateK2, i0.t0_2 stateL2, i0.t0_2 stateM2, i0.t0_2 stateN2, f9.d scope, i0.t0_2 stateO2, i0.t0_2 stateP2, i0.t0_2 stateQ2, q8.c_2 callback2, i0.t0_2 stateS2, i0.t0_2 stateT2, i0.t0_2 stateU2, i0.t0_2 stateV2, i0.t0_2 stateW2, i0.t0_2 stateX2, q8.c_2 callback3, i0.t0_2 stateZ2, Continuation completion) {
        // Each argument is stored as given with no check, so the constructor cannot fail; a bad
        // argument shows up only when B runs.
        this.detail = detail;
        this.activity = activity;
        this.stateH = stateH;
        this.callback = callback;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH2 = stateH2;
        this.stateI2 = stateI2;
        this.stateJ2 = stateJ2;
        this.stateK2 = stateK2;
        this.stateL2 = stateL2;
        this.stateM2 = stateM2;
        this.stateN2 = stateN2;
        this.scope = scope;
        this.stateO2 = stateO2;
        this.stateP2 = stateP2;
        this.stateQ2 = stateQ2;
        this.callback2 = callback2;
        this.stateS2 = stateS2;
        this.stateT2 = stateT2;
        this.stateU2 = stateU2;
        this.stateV2 = stateV2;
        this.stateW2 = stateW2;
        this.stateX2 = stateX2;
        this.callback3 = callback3;
        this.stateZ2 = stateZ2;
        this.completion = completion;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        // The arguments go in field order, except that activity comes before detail, and B's own
        // completion argument goes last. A holder that does not implement MutableState, or a
        // callback that does not implement Function0, throws ClassCastException here, before
        // startMeetingFlow is entered.
        return MeetingStartCoroutineKt.startMeetingFlow(this.activity, this.detail, (androidx.compose.runtime.MutableState) this.stateH, (kotlin.jvm.functions.Function0) this.callback, (androidx.compose.runtime.MutableState) this.stateJ, (androidx.compose.runtime.MutableState) this.stateK, (androidx.compose.runtime.MutableState) this.stateL, (androidx.compose.runtime.MutableState) this.stateM, (androidx.compose.runtime.MutableState) this.stateN, (androidx.compose.runtime.MutableState) this.stateO, (androidx.compose.runtime.MutableState) this.stateP, (androidx.compose.runtime.MutableState) this.stateQ, (androidx.compose.runtime.MutableState) this.stateR, (androidx.compose.runtime.MutableState) this.stateS, (androidx.compose.runtime.MutableState) this.stateT, (androidx.compose.runtime.MutableState) this.stateU, (androidx.compose.runtime.MutableState) this.stateV, (androidx.compose.runtime.MutableState) this.stateW, (androidx.compose.runtime.MutableState) this.stateX, (androidx.compose.runtime.MutableState) this.stateY, (androidx.compose.runtime.MutableState) this.stateZ, (androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateB, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) this.stateD, (androidx.compose.runtime.MutableState) this.stateE, (androidx.compose.runtime.MutableState) this.stateF, (androidx.compose.runtime.MutableState) this.stateG, (androidx.compose.runtime.MutableState) this.stateH2, (androidx.compose.runtime.MutableState) this.stateI2, (androidx.compose.runtime.MutableState) this.stateJ2, (androidx.compose.runtime.MutableState) this.stateK2, (androidx.compose.runtime.MutableState) this.stateL2, (androidx.compose.runtime.MutableState) this.stateM2, (androidx.compose.runtime.MutableState) this.stateN2, this.scope, (androidx.compose.runtime.MutableState) this.stateO2, (androidx.compose.runtime.MutableState) this.stateP2, (androidx.compose.runtime.MutableState) this.stateQ2, (kotlin.jvm.functions.Function0) this.callback2, (androidx.compose.runtime.MutableState) this.stateS2, (androidx.compose.runtime.MutableState) this.stateT2, (androidx.compose.runtime.MutableState) this.stateU2, (androidx.compose.runtime.MutableState) this.stateV2, (androidx.compose.runtime.MutableState) this.stateW2, (androidx.compose.runtime.MutableState) this.stateX2, (kotlin.jvm.functions.Function0) this.callback3, (androidx.compose.runtime.MutableState) this.stateZ2, (Continuation) completion);
    }
}
