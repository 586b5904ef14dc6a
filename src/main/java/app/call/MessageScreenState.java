/*
 * Holds the activity, a coroutine scope, 49 state holders and two callbacks that
 * MessageScreenFactory gathers and registers with the MessageManager. It has no behaviour of its
 * own. All fields are public and final, and each refers to the same holder object the factory
 * passed in, so writes made through any holder are visible to everyone else who holds it.
 */
package app.call;

import com.secure.messenger.MainActivity;
import f9.d;
import app.state.t0_2;
import q8.c_2;

public final class MessageScreenState {
    /**
     * First constructor parameter; the factory passes the same activity whose messageManager
     * receives this object.
     */
    public final MainActivity activity;
    /**
     * Filled from the second-to-last constructor parameter, function1.
     */
    public final c_2 callback;
    public final t0_2 nameState;
    public final t0_2 emailState;
    public final t0_2 phoneState;
    public final t0_2 avatarState;
    public final t0_2 statusState;
    public final t0_2 bioState;
    public final t0_2 lastSeenState;
    public final t0_2 muteState;
    public final t0_2 pinState;
    public final t0_2 archiveState;
    /**
     * Filled from the last constructor parameter, function12; since both callbacks are c_2,
     * swapping the arguments at a call site still compiles.
     */
    public final c_2 onComplete;
    /**
     * Filled from the second parameter, even though it is declared after the first twelve fields.
     */
    public final d scope;
    /**
     * This and each later holder take mutableState11 through mutableState49 in declaration order,
     * after the ten holders above that take mutableState through mutableState10.
     */
    public final t0_2 draftState;
    public final t0_2 unreadState;
    public final t0_2 typingState;
    public final t0_2 presenceState;
    public final t0_2 reactionState;
    public final t0_2 pollState;
    public final t0_2 linkState;
    public final t0_2 stickerState;
    public final t0_2 gifState;
    public final t0_2 fileState;
    public final t0_2 locationState;
    public final t0_2 contactState;
    public final t0_2 voiceState;
    public final t0_2 videoState;
    public final t0_2 callState;
    public final t0_2 readState;
    public final t0_2 deliveredState;
    public final t0_2 sentState;
    public final t0_2 pendingState;
    public final t0_2 failedState;
    public final t0_2 retryState;
    public final t0_2 cancelState;
    public final t0_2 editState;
    public final t0_2 deleteState;
    public final t0_2 forwardState;
    public final t0_2 replyState;
    public final t0_2 pinnedState;
    public final t0_2 starredState;
    public final t0_2 mentionState;
    public final t0_2 tagState;
    public final t0_2 labelState;
    public final t0_2 colorState;
    public final t0_2 themeState;
    public final t0_2 wallpaperState;
    public final t0_2 fontState;
    public final t0_2 soundState;
    public final t0_2 vibrationState;
    public final t0_2 backupState;
    public final t0_2 exportState;

    /**
     * Parameter order must match the argument order in MessageScreenFactory.I exactly. Every
     * holder is a t0_2, so a shifted parameter compiles and quietly binds each later field to a
     * neighbour's holder.
     */
    public MessageScreenState(MainActivity mainActivity, d coroutineScope, t0_2 mutableState, t0_2 mutableState2, t0_2 mutableState3, t0_2 mutableState4, t0_2 mutableState5, t0_2 mutableState6, t0_2 mutableState7, t0_2 mutableState8, t0_2 mutableState9, t0_2 mutableState10, t0_2 mutableState11, t0_2 mutableState12, t0_2 mutableState13, t0_2 mutableState14, t0_2 mutableState15, t0_2 mutableState16, t0_2 mutableState17, t0_2 mutableState18, t0_2 mutableState19, t0_2 mutableState20, t0_2 mutableState21, t0_2 mutableState22, t0_2 mutableState23, t0_2 mutableState24, t0_2 mutableState25, t0_2 mutableState26, t0_2 mutableState27, t0_2 mutableState28, t0_2 mutableState29, t0_2 mutableState30, t0_2 mutableState31, t0_2 mutableState32, t0_2 mutableState33, t0_2 mutableState34, t0_2 mutableState35, t0_2 mutableState36, t0_2 mutableState37, t0_2 mutableState38, t0_2 mutableState39, t0_2 mutableState40, t0_2 mutableState41, t0_2 mutableState42, t0_2 mutableState43, t0_2 mutableState44, t0_2 mutableState45, t0_2 mutableState46, t0_2 mutableState47, t0_2 mutableState48, t0_2 mutableState49, c_2 function1, c_2 function12) {
        this.activity = mainActivity;
        this.callback = function1;
        // Only references are stored and none is checked for null, so a null argument is kept as
        // it is.
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.phoneState = mutableState3;
        this.avatarState = mutableState4;
        this.statusState = mutableState5;
        this.bioState = mutableState6;
        this.lastSeenState = mutableState7;
        this.muteState = mutableState8;
        this.pinState = mutableState9;
        this.archiveState = mutableState10;
        this.onComplete = function12;
        this.scope = coroutineScope;
        this.draftState = mutableState11;
        this.unreadState = mutableState12;
        this.typingState = mutableState13;
        this.presenceState = mutableState14;
        this.reactionState = mutableState15;
        this.pollState = mutableState16;
        this.linkState = mutableState17;
        this.stickerState = mutableState18;
        this.gifState = mutableState19;
        this.fileState = mutableState20;
        this.locationState = mutableState21;
        this.contactState = mutableState22;
        this.voiceState = mutableState23;
        this.videoState = mutableState24;
        this.callState = mutableState25;
        this.readState = mutableState26;
        this.deliveredState = mutableState27;
        this.sentState = mutableState28;
        this.pendingState = mutableState29;
        this.failedState = mutableState30;
        this.retryState = mutableState31;
        this.cancelState = mutableState32;
        this.editState = mutableState33;
        this.deleteState = mutableState34;
        this.forwardState = mutableState35;
        this.replyState = mutableState36;
        this.pinnedState = mutableState37;
        this.starredState = mutableState38;
        this.mentionState = mutableState39;
        this.tagState = mutableState40;
        this.labelState = mutableState41;
        this.colorState = mutableState42;
        this.themeState = mutableState43;
        this.wallpaperState = mutableState44;
        this.fontState = mutableState45;
        this.soundState = mutableState46;
        this.vibrationState = mutableState47;
        this.backupState = mutableState48;
        this.exportState = mutableState49;
    }
}
