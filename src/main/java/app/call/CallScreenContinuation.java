package app.call;

import com.secure.messenger.MainActivity;

import app.chat.ui.ContactScreens;

public final class CallScreenContinuation implements q8.c_2
{
    /**
     * Branch selector for I: 0 when built by the MainActivity constructor, 1 when built by the
     * MessageManager constructor.
     */
    public final int kind;
    public final i0.t0_2 stateFlow;
    /**
     * Holds the MessageManager for kind 1 but a state holder (errorState15) for kind 0, so each
     * branch casts it differently.
     */
    public final Object client;
    public final Object scope;
    public final i0.t0_2 pendingState;
    public final i0.t0_2 friendsState;
    public final i0.t0_2 selectedState;
    public final i0.t0_2 errorState;
    public final i0.t0_2 loadingState;
    public final i0.t0_2 resultState;
    public final i0.t0_2 dismissState;

    public CallScreenContinuation(f9.d coroutineScope, i0.t0_2 stateFlow, i0.t0_2 pendingState, i0.t0_2 friendsState, i0.t0_2 selectedState, i0.t0_2 errorState, i0.t0_2 loadingState, i0.t0_2 resultState, i0.t0_2 dismissState, MessageManager client)
    {
        this.kind = 1;
        this.stateFlow = stateFlow;
        this.client = client;
        this.scope = coroutineScope;
        this.pendingState = pendingState;
        this.friendsState = friendsState;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.dismissState = dismissState;
    }

    /**
     * Kind 0: the activity goes into scope and errorState15 into client; resultState and
     * dismissState take errorState13 and errorState14.
     */
    public CallScreenContinuation(i0.t0_2 stateFlow, MainActivity activity, i0.t0_2 callState, i0.t0_2 isGroupState, i0.t0_2 onCancelState, i0.t0_2 groupNameState, i0.t0_2 callerIdState, q8.c_2 onConfirmCallback, i0.t0_2 hasAudioPermissionState, i0.t0_2 hasCallPermissionState, i0.t0_2 errorState10, i0.t0_2 errorState11, i0.t0_2 hasCapturePermissionState, i0.t0_2 errorState12, i0.t0_2 errorState13, i0.t0_2 errorState14, i0.t0_2 errorState15)
    {
        this.kind = 0;
        this.stateFlow = stateFlow;
        this.scope = activity;
        this.pendingState = callState;
        this.friendsState = isGroupState;
        this.selectedState = onCancelState;
        this.errorState = groupNameState;
        this.loadingState = callerIdState;
        this.resultState = errorState13;
        this.dismissState = errorState14;
        this.client = errorState15;
    }

    @Override
    public final Object I(Object obj)
    {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.scope;
                String selectedFriendIds2 = (String) obj;
                i0.t0_2 dialogShownState = (i0.t0_2) this.client;
                String[] permissions = MainActivity.PERMISSIONS;
                i0.t0_2 callState = this.stateFlow;
                // When the call holder's value is null, nothing is shown, but c8.j_2.a is still
                // returned.
                if ((CallInfo) callState.getValue() != null) {
                    String roomId = "call_screen_" + selectedFriendIds2;
                    i0.t0_2 pendingState = this.pendingState;
                    i0.t0_2 isGroupState = this.friendsState;
                    i0.t0_2 onCancelState = this.selectedState;
                    i0.t0_2 errorState = this.errorState;
                    i0.t0_2 callerIdState = this.loadingState;
                    i0.t0_2 onConfirmCallback = this.resultState;
                    i0.t0_2 hasAudioPermissionState = this.dismissState;
                    // The holder kept in client is passed last to showCallScreen, after the two
                    // holders taken from resultState and dismissState.
                    i0.t0_2 hasCallPermissionState = dialogShownState;
                    MainActivity.showCallScreen(mainActivity, callState, pendingState, isGroupState, onCancelState, errorState, callerIdState, onConfirmCallback, hasAudioPermissionState, hasCallPermissionState);
                }
                return c8.j_2.a;
            }
            default: {
                MessageManager messageManager = (MessageManager) this.client;
                f9.d coroutineScope = (f9.d) this.scope;
                String selectedFriendIds = (String) obj;
                i0.t0_2 searchState = this.stateFlow;
                // The new text is stored before filterContacts is called, so the holder passed as
                // its second argument already carries it.
                searchState.setValue(selectedFriendIds);
                ContactScreens.filterContacts(messageManager, searchState, coroutineScope, this.pendingState, this.friendsState, this.selectedState, this.errorState, this.loadingState, this.resultState, this.dismissState);
                return c8.j_2.a;
            }
        }
    }
}
