package app.call;

import com.secure.messenger.MainActivity;

import app.meeting.MeetingDetail;

public final class CallSetupAction implements q8.c_2 {
    /**
     * Used twice on each call to I: once as the first argument to a9.y_2.n, and again inside the
     * MeetingStartCoroutine argument list, between stateN2 and stateO2.
     */
    public final f9.d scope;
    public final MainActivity activity;
    /**
     * These holders and callbacks are never read here. They are only forwarded to the
     * MeetingStartCoroutine built by I, in declaration order, with scope inserted after stateN2.
     */
    public final i0.t0_2 stateH;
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
    public final i0.t0_2 stateO2;
    public final i0.t0_2 stateP2;
    public final i0.t0_2 stateQ2;
    public final q8.c_2 callback2;
    public final i0.t0_2 stateS2;
    public final i0.t0_2 stateT2;
    public final i0.t0_2 stateU2;
    public final i0.t0_2 stateV2;
    public final i0.t0_2 stateW2;
    public final i0.t0_2 stateX2;
    public final q8.c_2 callback3;
    public final i0.t0_2 stateZ2;

    @Override
    public final Object I(Object obj) {
        // An argument of any other type fails this cast with ClassCastException before anything is
        // handed off. A null argument passes the cast and reaches MeetingStartCoroutine as null.
        MeetingDetail meetingDetail = (MeetingDetail) obj;
        String[] strArr = MainActivity.PERMISSIONS;
        // A fresh MeetingStartCoroutine is built on every call, so two quick calls hand over two
        // separate objects that still share the same stored holders. The trailing null is its last
        // constructor argument.
        a9.y_2.n(this.scope, null, new MeetingStartCoroutine(meetingDetail, this.activity, this.stateH, this.callback, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH2, this.stateI2, this.stateJ2, this.stateK2, this.stateL2, this.stateM2, this.stateN2, this.scope, this.stateO2, this.stateP2, this.stateQ2, this.callback2, this.stateS2, this.stateT2, this.stateU2, this.stateV2, this.stateW2, this.stateX2, this.callback3, this.stateZ2, null), 3);
        return c8.j_2.a;
    }

    /**
     * Only stores references and makes no null checks, so a null argument is kept and forwarded as
     * is on every call to I.
     */
    public CallSetupAction(f9.d scope, MainActivity activity, i0.t0_2 stateH, q8.c_2 callback, i0.t0_2 stateJ, i0.t0_2 stateK, i0.t0_2 stateL, i0.t0_2 stateM, i0.t0_2 stateN, i0.t0_2 stateO, i0.t0_2 stateP, i0.t0_2 stateQ, i0.t0_2 stateR, i0.t0_2 stateS, i0.t0_2 stateT, i0.t0_2 stateU, i0.t0_2 stateV, i0.t0_2 stateW, i0.t0_2 stateX, i0.t0_2 stateY, i0.t0_2 stateZ, i0.t0_2 stateA, i0.t0_2 stateB, i0.t0_2 stateC, i0.t0_2 stateD, i0.t0_2 stateE, i0.t0_2 stateF, i0.t0_2 stateG, i0.t0_2 stateH2, i0.t0_2 stateI2, i0.t0_2 stateJ2, i0.t0_2 stateK2, i0.t0_2 stateL2, i0.t0_2 stateM2, i0.t0_2 stateN2, i0.t0_2 stateO2, i0.t0_2 stateP2, i0.t0_2 stateQ2, q8.c_2 callback2, i0.t0_2 stateS2, i0.t0_2 stateT2, i0.t0_2 stateU2, i0.t0_2 stateV2, i0.t0_2 stateW2, i0.t0_2 stateX2, q8.c_2 callback3, i0.t0_2 stateZ2) {
        this.scope = scope;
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
    }
}
