/*
 * Listens for preference changes and handles two keys the same way. It reloads groupChatState from
 * the view model's isGroupChatEnabled and, when that value is false, also sets enabledState to
 * false. Changes to other keys have no effect.
 */
package app.chat2;

import android.content.SharedPreferences;

import app.call.MessageManager;

import app.state.t0_2;

// Refreshes the group chat state when one of its preference keys changes.
public final class GroupChatPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MessageManager viewModel;
    public final t0_2 groupChatState;
    public final t0_2 enabledState;

    public GroupChatPrefListener(t0_2 groupChatState, t0_2 enabledState, MessageManager viewModel) {
        this.viewModel = viewModel;
        this.groupChatState = groupChatState;
        this.enabledState = enabledState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Android can pass a null key when preferences are cleared; that change is ignored here.
        if (key != null) {
            // The hash comparison only narrows the candidates, and equals still confirms the key,
            // so another string with the same hash does nothing.
            int hashCode = key.hashCode();
            if (hashCode == -1751767270) {
                if (key.equals("group_chat_enabled")) {
                    this.groupChatState.setValue(this.viewModel.isGroupChatEnabled());
                    // The value is read back from the state just written rather than taken from
                    // the call.
                    if (!((Boolean) this.groupChatState.getValue()).booleanValue()) {
                        // A true value leaves enabledState unchanged, so turning group chat on
                        // never switches it on.
                        this.enabledState.setValue(Boolean.FALSE);
                    }
                }
            } else if (hashCode == 1726932365 && key.equals("feature_server_group_chat_enabled")) {
                this.groupChatState.setValue(this.viewModel.isGroupChatEnabled());
                if (!((Boolean) this.groupChatState.getValue()).booleanValue()) {
                    this.enabledState.setValue(Boolean.FALSE);
                }
            }
        }
    }
}
