/*
 * Holds a friend id, a message, the activity, a coroutine scope, three q8.c_2 values and over
 * forty states, and carries them unchanged from one instance to the next. B is the entry point: it
 * asks c for a fresh instance bound to the given completion, then runs that instance's i with
 * Unit. c copies every field as it is and ignores its value argument, so each run sees exactly the
 * states and strings the first instance was built with. Every field is final, and no code here
 * writes to the states.
 */
package app.call;

import com.secure.messenger.MainActivity;

/**
 * The coroutine ChatGroupLauncher launches in its scope with a friend id and a message, over the
 * activity and the call states it holds. No caller in the tree shows what its body does, so
 * running it fails, naming the class.
 */
public final class ChatGroupLaunchJob extends j8.i_2 implements q8.e_2 {
    public final MainActivity outerActivity;
    /**
     * Both message and friendId are plain strings, but the constructor takes message before
     * friendId, and c keeps that order, so call sites must too.
     */
    public final String message;
    public final String friendId;
    public final i0.t0_2 chatIdState;
    /**
     * callbackSetterNullable, onlyCallback and callbackSetter share one type, so only their
     * constructor position tells them apart, and swapped arguments still compile.
     */
    public final q8.c_2 callbackSetterNullable;
    public final i0.t0_2 ownerState;
    public final i0.t0_2 groupNameState;
    public final i0.t0_2 membersState;
    public final i0.t0_2 adminState;
    public final i0.t0_2 inviteState;
    public final i0.t0_2 pendingState;
    public final i0.t0_2 sendingState;
    public final i0.t0_2 retryState;
    public final i0.t0_2 errorState;
    public final i0.t0_2 progressState;
    public final i0.t0_2 selectedState;
    public final i0.t0_2 draftState;
    public final i0.t0_2 fileState;
    public final i0.t0_2 linkState;
    public final i0.t0_2 muteState;
    public final i0.t0_2 avatarState;
    public final i0.t0_2 recordState;
    public final i0.t0_2 burnState;
    public final i0.t0_2 quoteState;
    public final i0.t0_2 readState;
    public final i0.t0_2 typingState;
    public final i0.t0_2 onlineState;
    public final i0.t0_2 lastSeenState;
    public final i0.t0_2 blockState;
    public final i0.t0_2 pinState;
    public final i0.t0_2 searchState;
    public final i0.t0_2 filterState;
    public final i0.t0_2 sortState;
    public final i0.t0_2 imageState;
    public final i0.t0_2 videoState;
    public final i0.t0_2 audioState;
    /**
     * coroutineScope sits among the states, between audioState and locationState, not at the end,
     * and callers must pass it in that slot.
     */
    public final f9.d coroutineScope;
    public final i0.t0_2 locationState;
    public final i0.t0_2 contactState;
    public final i0.t0_2 settingState;
    public final q8.c_2 onlyCallback;
    public final i0.t0_2 cursorState;
    public final i0.t0_2 countState;
    public final i0.t0_2 offsetState;
    public final i0.t0_2 limitState;
    public final i0.t0_2 tokenState;
    public final i0.t0_2 flagState;
    public final q8.c_2 callbackSetter;
    public final i0.t0_2 finalState;

    /**
     * Parameters follow the field order, with the completion last. c depends on that same order,
     * so adding or moving a state means changing the constructor, the fields and c together.
     */
    public ChatGroupLaunchJob(MainActivity outerActivity, String message, String friendId, i0.t0_2 chatIdState, q8.c_2 callbackSetterNullable, i0.t0_2 ownerState, i0.t0_2 groupNameState, i0.t0_2 membersState, i0.t0_2 adminState, i0.t0_2 inviteState, i0.t0_2 pendingState, i0.t0_2 sendingState, i0.t0_2 retryState, i0.t0_2 errorState, i0.t0_2 progressState, i0.t0_2 selectedState, i0.t0_2 draftState, i0.t0_2 fileState, i0.t0_2 linkState, i0.t0_2 muteState, i0.t0_2 avatarState, i0.t0_2 recordState, i0.t0_2 burnState, i0.t0_2 quoteState, i0.t0_2 readState, i0.t0_2 typingState, i0.t0_2 onlineState, i0.t0_2 lastSeenState, i0.t0_2 blockState, i0.t0_2 pinState, i0.t0_2 searchState, i0.t0_2 filterState, i0.t0_2 sortState, i0.t0_2 imageState, i0.t0_2 videoState, i0.t0_2 audioState, f9.d coroutineScope, i0.t0_2 locationState, i0.t0_2 contactState, i0.t0_2 settingState, q8.c_2 onlyCallback, i0.t0_2 cursorState, i0.t0_2 countState, i0.t0_2 offsetState, i0.t0_2 limitState, i0.t0_2 tokenState, i0.t0_2 flagState, q8.c_2 callbackSetter, i0.t0_2 finalState, kotlin.coroutines.Continuation completion) {
        // The first argument and the completion go to the superclass; the completion is the only
        // argument not kept in a field here.
        super(2, completion);
        this.outerActivity = outerActivity;
        this.message = message;
        this.friendId = friendId;
        this.chatIdState = chatIdState;
        this.callbackSetterNullable = callbackSetterNullable;
        this.ownerState = ownerState;
        this.groupNameState = groupNameState;
        this.membersState = membersState;
        this.adminState = adminState;
        this.inviteState = inviteState;
        this.pendingState = pendingState;
        this.sendingState = sendingState;
        this.retryState = retryState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.selectedState = selectedState;
        this.draftState = draftState;
        this.fileState = fileState;
        this.linkState = linkState;
        this.muteState = muteState;
        this.avatarState = avatarState;
        this.recordState = recordState;
        this.burnState = burnState;
        this.quoteState = quoteState;
        this.readState = readState;
        this.typingState = typingState;
        this.onlineState = onlineState;
        this.lastSeenState = lastSeenState;
        this.blockState = blockState;
        this.pinState = pinState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.imageState = imageState;
        this.videoState = videoState;
        this.audioState = audioState;
        this.coroutineScope = coroutineScope;
        this.locationState = locationState;
        this.contactState = contactState;
        this.settingState = settingState;
        this.onlyCallback = onlyCallback;
        this.cursorState = cursorState;
        this.countState = countState;
        this.offsetState = offsetState;
        this.limitState = limitState;
        this.tokenState = tokenState;
        this.flagState = flagState;
        this.callbackSetter = callbackSetter;
        this.finalState = finalState;
    }

    /**
     * The copy from c takes completion, and its i starts with Unit, not with scope. scope only
     * reaches c, which does not read it.
     */
    @Override
    public final Object B(Object scope, Object completion) {
        return ((ChatGroupLaunchJob) c((kotlin.coroutines.Continuation) completion, scope)).i(kotlin.Unit.INSTANCE);
    }

    /**
     * Returns a new job rather than this one, so each launch gets its own instance; value is not
     * read.
     */
    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object value) {
        // The argument list mirrors the constructor exactly, copying each field of this instance
        // and replacing only the completion.
        return new ChatGroupLaunchJob(this.outerActivity, this.message, this.friendId, this.chatIdState, this.callbackSetterNullable, this.ownerState, this.groupNameState, this.membersState, this.adminState, this.inviteState, this.pendingState, this.sendingState, this.retryState, this.errorState, this.progressState, this.selectedState, this.draftState, this.fileState, this.linkState, this.muteState, this.avatarState, this.recordState, this.burnState, this.quoteState, this.readState, this.typingState, this.onlineState, this.lastSeenState, this.blockState, this.pinState, this.searchState, this.filterState, this.sortState, this.imageState, this.videoState, this.audioState, this.coroutineScope, this.locationState, this.contactState, this.settingState, this.onlyCallback, this.cursorState, this.countState, this.offsetState, this.limitState, this.tokenState, this.flagState, this.callbackSetter, this.finalState, completion);
    }

    /**
     * B enters this with Unit; result is not read.
     */
    @Override
    public final Object i(Object result) {
        throw new IllegalStateException("ChatGroupLaunchJob");
    }
}
