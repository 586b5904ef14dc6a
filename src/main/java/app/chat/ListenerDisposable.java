/*
 * Undoes the chat screen's setup when disposed. It first releases the player through
 * ChatScreenKt.releasePlayer, passing the context and three states. It then removes listener from
 * session.listeners.
 */
package app.chat;

import android.content.Context;

import app.call.MessageManager;

import app.chat.ui.ChatScreenKt;

public final class ListenerDisposable implements i0.c0_2 {
    public final MessageManager session;
    public final ChatStateListener listener;
    public final Context context;
    public final i0.t0_2 dataState, pathState, stateHolder;

    public ListenerDisposable(MessageManager session, ChatStateListener listener, Context context, i0.t0_2 dataState, i0.t0_2 pathState, i0.t0_2 stateHolder) {
        this.session = session;
        this.listener = listener;
        this.context = context;
        this.dataState = dataState;
        this.pathState = pathState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void dispose() {
        i0.t0_2 state = pathState;
        i0.t0_2 state2 = stateHolder;
        ChatScreenKt.releasePlayer(this.context, this.dataState, state, state2);
        
        MessageManager session = this.session;
        // These getClass() calls only force a NullPointerException when session or listener is
        // null, before remove is reached.
        session.getClass();
        ChatStateListener listener = this.listener;
        listener.getClass();
        session.listeners.remove(listener);
    }
}
