/*
 * Captures everything the host's end-of-meeting run needs at construction, then, when B is
 * invoked, forwards it in one call to EndMeetingCoroutineKt.endMeetingCoroutine and returns that
 * function's result unchanged. The constructor only stores its arguments: it checks nothing and
 * accepts null for any of them. Every type cast happens in B, so a wrongly typed argument is
 * accepted here and fails only when the run starts. B adds a single value of its own, the fresh
 * lastState, to what the constructor received.
 */
package app.call;

import app.meeting.MeetingDetail;
import com.secure.messenger.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The host's end of a meeting that CallStartAction launches with the meeting read from its state:
 * the activity, the meeting, the callback it registers the call with, the screen's states and the
 * scope, handed to endMeetingCoroutine (EndMeetingCoroutine.kt), which runs it. That function takes
 * one state more than CallStartAction carries: the states go in order, the meeting's own state
 * (callState) as the meeting detail the screen resets, and the last one is a fresh state of this
 * run. The callback stands for the function's () -> Unit parameter, so what is passed implements
 * both.
 */
public final class EndMeetingCoroutine implements q8.e_2 {
    public final MainActivity activity;
    public final MeetingDetail meeting;
    /**
     * Typed Function1 here, but B casts it to Function0. An object that lacks the second interface
     * is still accepted by the constructor and throws ClassCastException only when B runs.
     */
    public final kotlin.jvm.functions.Function1 callRegistrar;
    /**
     * Passed fifth, after state1 and before state2, in both the constructor and the call in B.
     * Swapping it with a neighbouring state would still compile, because every parameter here is
     * typed loosely.
     */
    public final f9.d scope;
    /**
     * Each state is held as i0.t0_2 and cast to androidx.compose.runtime.MutableState in B. A
     * state of any other type fails with ClassCastException at that point, not at construction.
     */
    public final i0.t0_2 state1;
    public final i0.t0_2 state2;
    public final i0.t0_2 state3;
    public final i0.t0_2 state4;
    public final i0.t0_2 state5;
    public final i0.t0_2 state6;
    public final i0.t0_2 state7;
    public final i0.t0_2 state8;
    public final i0.t0_2 state9;
    public final i0.t0_2 state10;
    public final i0.t0_2 state11;
    /**
     * The constructor takes this state between state11 and state12, but B passes it between
     * state27 and state28. Its position in the call, not in this field list, decides which
     * parameter of endMeetingCoroutine it fills.
     */
    public final i0.t0_2 callState;
    public final i0.t0_2 state12;
    public final i0.t0_2 state13;
    public final i0.t0_2 state14;
    public final i0.t0_2 state15;
    public final i0.t0_2 state16;
    public final i0.t0_2 state17;
    public final i0.t0_2 state18;
    public final i0.t0_2 state19;
    public final i0.t0_2 state20;
    public final i0.t0_2 state21;
    public final i0.t0_2 state22;
    public final i0.t0_2 state23;
    public final i0.t0_2 state24;
    public final i0.t0_2 state25;
    public final i0.t0_2 state26;
    public final i0.t0_2 state27;
    public final i0.t0_2 state28;
    public final i0.t0_2 state29;
    public final i0.t0_2 state30;
    public final i0.t0_2 state31;
    public final i0.t0_2 state32;
    public final i0.t0_2 state33;
    public final i0.t0_2 state34;
    public final i0.t0_2 state35;
    public final i0.t0_2 state36;
    public final i0.t0_2 state37;
    public final i0.t0_2 state38;
    public final i0.t0_2 state39;
    public final i0.t0_2 state40;
    public final i0.t0_2 state41;
    public final i0.t0_2 state42;
    public final i0.t0_2 state43;
    public final i0.t0_2 state44;
    public final i0.t0_2 state45;
    public final i0.t0_2 state46;
    public final i0.t0_2 state47;
    public final i0.t0_2 state48;
    public final i0.t0_2 state49;
    /**
     * Created once per instance through i0.q_2.L with a null initial value, and passed as the last
     * of the states. Separate instances never share it, while repeated B calls on the same
     * instance hand over the same state along with whatever an earlier run left in it.
     */
    public final i0.t0_2 lastState = i0.q_2.L(null);
    public final Continuation completion;

    /**
     * The parameter order must match what the caller passes: activity, meeting, callback, state1,
     * scope, state2 to state11, callState, state12 to state49, and the continuation. A parameter
     * added here also needs a new field and a new argument in B's call.
     */
    public EndMeetingCoroutine(MainActivity activity, MeetingDetail meeting, kotlin.jvm.functions.Function1 callRegistrar, i0.t0_2 state1, f9.d scope, i0.t0_2 state2, i0.t0_2 state3, i0.t0_2 state4, i0.t0_2 state5, i0.t0_2 state6, i0.t0_2 state7, i0.t0_2 state8, i0.t0_2 state9, i0.t0_2 state10, i0.t0_2 state11, i0.t0_2 callState, i0.t0_2 state12, i0.t0_2 state13, i0.t0_2 state14, i0.t0_2 state15, i0.t0_2 state16, i0.t0_2 state17, i0.t0_2 state18, i0.t0_2 state19, i0.t0_2 state20, i0.t0_2 state21, i0.t0_2 state22, i0.t0_2 state23, i0.t0_2 state24, i0.t0_2 state25, i0.t0_2 state26, i0.t0_2 state27, i0.t0_2 state28, i0.t0_2 state29, i0.t0_2 state30, i0.t0_2 state31, i0.t0_2 state32, i0.t0_2 state33, i0.t0_2 state34, i0.t0_2 state35, i0.t0_2 state36, i0.t0_2 state37, i0.t0_2 state38, i0.t0_2 state39, i0.t0_2 state40, i0.t0_2 state41, i0.t0_2 state42, i0.t0_2 state43, i0.t0_2 state44, i0.t0_2 state45, i0.t0_2 state46, i0.t0_2 state47, i0.t0_2 state48, i0.t0_2 state49, Continuation completion) {
        this.activity = activity;
        this.meeting = meeting;
        this.callRegistrar = callRegistrar;
        this.state1 = state1;
        this.scope = scope;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.callState = callState;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.state32 = state32;
        this.state33 = state33;
        this.state34 = state34;
        this.state35 = state35;
        this.state36 = state36;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.state41 = state41;
        this.state42 = state42;
        this.state43 = state43;
        this.state44 = state44;
        this.state45 = state45;
        this.state46 = state46;
        this.state47 = state47;
        this.state48 = state48;
        this.state49 = state49;
        this.completion = completion;
    }

    /**
     * The coroutine scope handed on is the one stored at construction, and the continuation is B's
     * own second argument. Whatever endMeetingCoroutine returns, including a suspension marker if
     * it suspends, goes back to the caller as is.
     */
    @Override
    public final Object B(Object scope, Object completion) {
        // The arguments go in this order: activity, meeting, callback, state1, scope, state2 to
        // state27, callState, state28 to state49, lastState, and completion. That makes 51
        // MutableState arguments: the 50 received plus the one created here. Because every
        // argument is cast from Object or a loosely typed field, a misplaced state still compiles
        // and silently fills the wrong parameter.
        return EndMeetingCoroutineKt.endMeetingCoroutine(this.activity, this.meeting, (kotlin.jvm.functions.Function0) this.callRegistrar,
                (androidx.compose.runtime.MutableState) this.state1, this.scope, (androidx.compose.runtime.MutableState) this.state2, (androidx.compose.runtime.MutableState) this.state3, (androidx.compose.runtime.MutableState) this.state4, (androidx.compose.runtime.MutableState) this.state5, (androidx.compose.runtime.MutableState) this.state6, (androidx.compose.runtime.MutableState) this.state7, (androidx.compose.runtime.MutableState) this.state8, (androidx.compose.runtime.MutableState) this.state9, (androidx.compose.runtime.MutableState) this.state10, (androidx.compose.runtime.MutableState) this.state11, (androidx.compose.runtime.MutableState) this.state12, (androidx.compose.runtime.MutableState) this.state13, (androidx.compose.runtime.MutableState) this.state14, (androidx.compose.runtime.MutableState) this.state15, (androidx.compose.runtime.MutableState) this.state16, (androidx.compose.runtime.MutableState) this.state17, (androidx.compose.runtime.MutableState) this.state18, (androidx.compose.runtime.MutableState) this.state19, (androidx.compose.runtime.MutableState) this.state20, (androidx.compose.runtime.MutableState) this.state21, (androidx.compose.runtime.MutableState) this.state22, (androidx.compose.runtime.MutableState) this.state23, (androidx.compose.runtime.MutableState) this.state24, (androidx.compose.runtime.MutableState) this.state25, (androidx.compose.runtime.MutableState) this.state26, (androidx.compose.runtime.MutableState) this.state27, (androidx.compose.runtime.MutableState) this.callState, (androidx.compose.runtime.MutableState) this.state28, (androidx.compose.runtime.MutableState) this.state29, (androidx.compose.runtime.MutableState) this.state30, (androidx.compose.runtime.MutableState) this.state31, (androidx.compose.runtime.MutableState) this.state32, (androidx.compose.runtime.MutableState) this.state33, (androidx.compose.runtime.MutableState) this.state34, (androidx.compose.runtime.MutableState) this.state35, (androidx.compose.runtime.MutableState) this.state36, (androidx.compose.runtime.MutableState) this.state37, (androidx.compose.runtime.MutableState) this.state38, (androidx.compose.runtime.MutableState) this.state39, (androidx.compose.runtime.MutableState) this.state40, (androidx.compose.runtime.MutableState) this.state41, (androidx.compose.runtime.MutableState) this.state42, (androidx.compose.runtime.MutableState) this.state43, (androidx.compose.runtime.MutableState) this.state44, (androidx.compose.runtime.MutableState) this.state45, (androidx.compose.runtime.MutableState) this.state46, (androidx.compose.runtime.MutableState) this.state47, (androidx.compose.runtime.MutableState) this.state48, (androidx.compose.runtime.MutableState) this.state49, (androidx.compose.runtime.MutableState) this.lastState, (Continuation) completion);
    }
}
