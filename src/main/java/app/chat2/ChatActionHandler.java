/*
 * Runs one of three actions picked by a fixed index: 0 and 1 send a friend-link response built
 * from the String in textState, with true or false, and any other index turns the startup password
 * setting off. Every path then sets flagState to false.
 */
package app.chat2;

import app.call.MessageManager;

import app.state.t0_2;

import q8.a_2;

public final class ChatActionHandler implements a_2 {
    /**
     * Set once in the constructor, so each instance always takes the same branch.
     */
    public final int index;
    public final MessageManager viewModel;
    public final t0_2 textState;
    public final t0_2 flagState;

    public ChatActionHandler(int index, t0_2 textState, t0_2 flagState, MessageManager viewModel) {
        this.index = index;
        this.viewModel = viewModel;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override
    public final Object f() {
        switch (this.index) {
            case 0:
                MessageManager.sendFriendLinkResponse(this.viewModel, (String) this.textState.getValue(), true);
                this.flagState.setValue(Boolean.FALSE);
                break;
            case 1:
                MessageManager.sendFriendLinkResponse(this.viewModel, (String) this.textState.getValue(), false);
                this.flagState.setValue(Boolean.FALSE);
                break;
            default:
                // This branch writes Boolean.FALSE into textState, while indices 0 and 1 cast its
                // value to String, so the state passed in must suit the index.
                this.viewModel.setStartupPasswordEnabled(false);
                this.textState.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.FALSE);
                break;
        }
        return c8.j_2.a;
    }
}
