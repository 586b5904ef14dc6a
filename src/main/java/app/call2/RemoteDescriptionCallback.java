package app.call2;

import app.call.MessageManager;
import app.state.MutableState;

/**
 * The observer FeatureToggleLambda kind 0 registers in the session's offlineMessageObservers
 * (and removes again when its effect is disposed). It keeps the state it was made for and the
 * session; nothing in the app notifies the observers of that list yet.
 */
public final class RemoteDescriptionCallback {
    public final MutableState state;
    public final MessageManager session;

    public RemoteDescriptionCallback(MutableState state, MessageManager session) {
        this.state = state;
        this.session = session;
    }
}
