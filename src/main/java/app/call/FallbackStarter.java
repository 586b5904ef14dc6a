/*
 * Runnable that, when run, hands an activity, a coroutine scope and twelve MutableState objects to
 * MainActivity.startScreenShareFromPending, together with the fixed string "service_fallback". It
 * only stores what it is given; all work happens in that single static call, on whichever thread
 * runs it.
 */
package app.call;

import app.state.MutableState;

import com.secure.messenger.MainActivity;

import kotlinx.coroutines.CoroutineScope;

public final class FallbackStarter implements Runnable {
    public final MainActivity activity;
    public final MutableState callState;
    public final CoroutineScope scope;
    public final MutableState messageState;
    public final MutableState micState;
    public final MutableState cameraState;
    public final MutableState speakerState;
    public final MutableState roomState;
    public final MutableState networkState;
    public final MutableState sessionState;
    public final MutableState userState;
    public final MutableState peerState;
    public final MutableState mediaState;
    public final MutableState fallbackState;

    /**
     * The twelve states are taken by position and stored in fields named for their slot. run
     * passes them back in exactly this constructor order, so adding or reordering a parameter must
     * be mirrored in both places.
     */
    public FallbackStarter(MainActivity mainActivity, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        this.activity = mainActivity;
        this.scope = coroutineScope;
        this.callState = mutableState;
        this.micState = mutableState2;
        this.cameraState = mutableState3;
        this.speakerState = mutableState4;
        this.networkState = mutableState5;
        this.sessionState = mutableState6;
        this.userState = mutableState7;
        this.messageState = mutableState8;
        this.peerState = mutableState9;
        this.roomState = mutableState10;
        this.mediaState = mutableState11;
        this.fallbackState = mutableState12;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.callState;
        MutableState mutableState2 = this.micState;
        MutableState mutableState3 = this.cameraState;
        MutableState mutableState4 = this.speakerState;
        MutableState mutableState5 = this.networkState;
        MutableState mutableState6 = this.sessionState;
        MutableState mutableState7 = this.userState;
        MutableState mutableState8 = this.messageState;
        MutableState mutableState9 = this.fallbackState;
        // The order passed here is call, mic, camera, speaker, network, session, user, message,
        // peer, room, media and fallback state, the same as constructor slots one to twelve, even
        // though the fields are declared in a different order.
        MainActivity.startScreenShareFromPending(mainActivity, coroutineScope, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, this.peerState, this.roomState, this.mediaState, mutableState9, "service_fallback");
    }
}
