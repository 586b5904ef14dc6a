/*
 * Wraps a pending settings selection as an Action. run forwards the stored context,
 * CallNumberModeManager, six MutableStates and key to CallSettingsScreen.handleSelection and
 * returns Unit. Both switch branches make the identical call, so kind does not change what run
 * does.
 */
package app.settings;

import android.content.Context;

import app.function.Action;

import kotlin.Unit;

import app.meeting.CallNumberModeManager;

import app.state.MutableState;

public final class DelegatingAction implements Action {
    public final int kind;
    public final String key;
    public final Context context;
    public final CallNumberModeManager viewModel;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    /**
     * The key comes first here but last in the handleSelection call. The six states are forwarded
     * in exactly the order given, so swapping two state arguments swaps their roles inside
     * handleSelection without any error.
     */
    public DelegatingAction(String key,
                            Context context,
                            CallNumberModeManager viewModel,
                            MutableState firstState,
                            MutableState secondState,
                            MutableState thirdState,
                            MutableState fourthState,
                            MutableState fifthState,
                            MutableState sixthState,
                            int kind) {
        this.kind = kind;
        this.key = key;
        this.context = context;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The states are passed as the MutableState objects themselves, not their values.
                // Any write through them is therefore seen by every other holder of the same
                // objects.
                CallSettingsScreen.handleSelection(
                        this.context,
                        this.viewModel,
                        this.firstState,
                        this.secondState,
                        this.thirdState,
                        this.fourthState,
                        this.fifthState,
                        this.sixthState,
                        this.key);
                break;
            }
            default: {
                CallSettingsScreen.handleSelection(
                        this.context,
                        this.viewModel,
                        this.firstState,
                        this.secondState,
                        this.thirdState,
                        this.fourthState,
                        this.fifthState,
                        this.sixthState,
                        this.key);
                break;
            }
        }
        // run returns Unit whatever kind holds. An exception thrown by handleSelection propagates
        // to the caller of run.
        return Unit.INSTANCE;
    }
}
