/*
 * Bundles the activity, two Function1 values, a coroutine scope and forty-nine MutableState
 * references into one object with final fields. Nothing runs here: the constructor only copies
 * each argument into the field of the same name, and the class has no other members. The states
 * stay mutable. Holding them shares the same state objects with whoever created them rather than
 * copying their values, so a write through any holder is seen by all.
 */
package app.call;

import app.state.MutableState;
import com.secure.messenger.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * A chat screen's call-restore listener (MessageManager.callRestoreListeners): the activity and
 * the call states a restore status is applied to (CallRestoreHandler). onStatusMessage shows a
 * restore message, callUiCallback logs the call's steps, callSessionId is the call's session id,
 * callState the CallState, currentScreen the page, groupCallUi / activeMeeting / groupCallGuard /
 * groupGuardPeer the group-call flag, meeting, guard deadline and guard peer, callPartner the peer,
 * callPrompt and callBanner the call's prompt and banner flags. The numbered states are the rest of
 * the call page's states, which the end of a call (MainActivity.applyRestore) takes as they are.
 */
public final class ChatScreen {
    /**
     * Set once; every field below is final too, but the states they point to can still be changed
     * through setValue.
     */
    public final MainActivity activity;
    public final Function1 onStatusMessage;
    /**
     * First of the ten named states, which the constructor takes in this exact order straight
     * after onStatusMessage.
     */
    public final MutableState callSessionId;
    public final MutableState callState;
    public final MutableState currentScreen;
    public final MutableState groupCallUi;
    public final MutableState activeMeeting;
    public final MutableState groupCallGuard;
    public final MutableState groupGuardPeer;
    public final MutableState callPartner;
    public final MutableState callPrompt;
    public final MutableState callBanner;
    /**
     * callUiCallback comes after all ten named states in the constructor, not next to
     * onStatusMessage. Both are Function1, so swapping them would still compile.
     */
    public final Function1 callUiCallback;
    /**
     * Typed as a kotlinx CoroutineScope, unlike the f9.d scope that CallSession takes.
     */
    public final CoroutineScope scope;
    /**
     * callUiState1 to callUiState39 follow in numeric order, both here and in the constructor; the
     * numbers only mark position.
     */
    public final MutableState callUiState1;
    public final MutableState callUiState2;
    public final MutableState callUiState3;
    public final MutableState callUiState4;
    public final MutableState callUiState5;
    public final MutableState callUiState6;
    public final MutableState callUiState7;
    public final MutableState callUiState8;
    public final MutableState callUiState9;
    public final MutableState callUiState10;
    public final MutableState callUiState11;
    public final MutableState callUiState12;
    public final MutableState callUiState13;
    public final MutableState callUiState14;
    public final MutableState callUiState15;
    public final MutableState callUiState16;
    public final MutableState callUiState17;
    public final MutableState callUiState18;
    public final MutableState callUiState19;
    public final MutableState callUiState20;
    public final MutableState callUiState21;
    public final MutableState callUiState22;
    public final MutableState callUiState23;
    public final MutableState callUiState24;
    public final MutableState callUiState25;
    public final MutableState callUiState26;
    public final MutableState callUiState27;
    public final MutableState callUiState28;
    public final MutableState callUiState29;
    public final MutableState callUiState30;
    public final MutableState callUiState31;
    public final MutableState callUiState32;
    public final MutableState callUiState33;
    public final MutableState callUiState34;
    public final MutableState callUiState35;
    public final MutableState callUiState36;
    public final MutableState callUiState37;
    public final MutableState callUiState38;
    public final MutableState callUiState39;

    /**
     * Parameters run in this order: activity, onStatusMessage, the ten named states,
     * callUiCallback, scope, then the thirty-nine numbered states, which makes fifty-three in all.
     */
    public ChatScreen(MainActivity activity, Function1 onStatusMessage, MutableState callSessionId,
            MutableState callState, MutableState currentScreen, MutableState groupCallUi,
            MutableState activeMeeting, MutableState groupCallGuard, MutableState groupGuardPeer,
            MutableState callPartner, MutableState callPrompt, MutableState callBanner,
            Function1 callUiCallback, CoroutineScope scope, MutableState callUiState1,
            MutableState callUiState2, MutableState callUiState3, MutableState callUiState4,
            MutableState callUiState5, MutableState callUiState6, MutableState callUiState7,
            MutableState callUiState8, MutableState callUiState9, MutableState callUiState10,
            MutableState callUiState11, MutableState callUiState12, MutableState callUiState13,
            MutableState callUiState14, MutableState callUiState15, MutableState callUiState16,
            MutableState callUiState17, MutableState callUiState18, MutableState callUiState19,
            MutableState callUiState20, MutableState callUiState21, MutableState callUiState22,
            MutableState callUiState23, MutableState callUiState24, MutableState callUiState25,
            MutableState callUiState26, MutableState callUiState27, MutableState callUiState28,
            MutableState callUiState29, MutableState callUiState30, MutableState callUiState31,
            MutableState callUiState32, MutableState callUiState33, MutableState callUiState34,
            MutableState callUiState35, MutableState callUiState36, MutableState callUiState37,
            MutableState callUiState38, MutableState callUiState39) {
        // Plain assignments with no checks: a null argument is stored as null and only shows up
        // when a reader dereferences it.
        this.activity = activity;
        this.onStatusMessage = onStatusMessage;
        this.callSessionId = callSessionId;
        this.callState = callState;
        this.currentScreen = currentScreen;
        this.groupCallUi = groupCallUi;
        this.activeMeeting = activeMeeting;
        this.groupCallGuard = groupCallGuard;
        this.groupGuardPeer = groupGuardPeer;
        this.callPartner = callPartner;
        this.callPrompt = callPrompt;
        this.callBanner = callBanner;
        this.callUiCallback = callUiCallback;
        this.scope = scope;
        // Numbered states map one to one: parameter callUiStateN goes to field callUiStateN,
        // assigned in declaration order.
        this.callUiState1 = callUiState1;
        this.callUiState2 = callUiState2;
        this.callUiState3 = callUiState3;
        this.callUiState4 = callUiState4;
        this.callUiState5 = callUiState5;
        this.callUiState6 = callUiState6;
        this.callUiState7 = callUiState7;
        this.callUiState8 = callUiState8;
        this.callUiState9 = callUiState9;
        this.callUiState10 = callUiState10;
        this.callUiState11 = callUiState11;
        this.callUiState12 = callUiState12;
        this.callUiState13 = callUiState13;
        this.callUiState14 = callUiState14;
        this.callUiState15 = callUiState15;
        this.callUiState16 = callUiState16;
        this.callUiState17 = callUiState17;
        this.callUiState18 = callUiState18;
        this.callUiState19 = callUiState19;
        this.callUiState20 = callUiState20;
        this.callUiState21 = callUiState21;
        this.callUiState22 = callUiState22;
        this.callUiState23 = callUiState23;
        this.callUiState24 = callUiState24;
        this.callUiState25 = callUiState25;
        this.callUiState26 = callUiState26;
        this.callUiState27 = callUiState27;
        this.callUiState28 = callUiState28;
        this.callUiState29 = callUiState29;
        this.callUiState30 = callUiState30;
        this.callUiState31 = callUiState31;
        this.callUiState32 = callUiState32;
        this.callUiState33 = callUiState33;
        this.callUiState34 = callUiState34;
        this.callUiState35 = callUiState35;
        this.callUiState36 = callUiState36;
        this.callUiState37 = callUiState37;
        this.callUiState38 = callUiState38;
        // Last assignment. After construction the object never changes which states it refers to.
        this.callUiState39 = callUiState39;
    }
}
