/*
 * Serves two callbacks, chosen by the constructor. Mode 0 adds two items to a lazy list: an
 * ActionDispatcher item wrapping the supplied action, then a BackgroundSettingsContent item given
 * the context and ten states. Mode 1 builds a ChatEventListener over a MessageManager, a number
 * string, the context and eight states, and adds it to the manager's outbox. It then returns an
 * object built from the manager and that listener. source and query are typed Object because their
 * contents differ between the modes.
 */
package app.chat;

import android.content.Context;

import app.call.ActionDispatcher;
import app.call.MessageManager;
import app.chat2.ChatEventListener;
import app.state.ComposeReceiver;
import app.state.MutableState;

import kotlin.Unit;
import composable.ComposableLambdas;
import functions.Action;
import kotlin.jvm.functions.Function1;
import lazy.LazyListScope;

public final class ScreenContentTask implements q8.c_2 {
    public final int mode;
    public final Object source;
    public final Object query;
    public final MutableState resultState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState savedState;
    public final MutableState successState;
    public final MutableState failureState;
    public final MutableState pendingState;
    public final MutableState cancelState;

    /**
     * Mode 1 constructor: source is the MessageManager and query is the number string passed on to
     * the listener.
     */
    public ScreenContentTask(MessageManager source, String query, MutableState resultState, MutableState errorState, MutableState loadingState, Context context, MutableState savedState, MutableState successState, MutableState failureState, MutableState pendingState, MutableState cancelState) {
        this.mode = 1;
        this.source = source;
        this.query = query;
        this.resultState = resultState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.context = context;
        this.savedState = savedState;
        this.successState = successState;
        this.failureState = failureState;
        this.pendingState = pendingState;
        this.cancelState = cancelState;
    }
    /**
     * Mode 0 constructor: source is the action, and the last argument, keysState, is kept in
     * query, so query holds a state rather than a string in this mode.
     */
    public ScreenContentTask(Action source, MutableState resultState, MutableState errorState, Context context, MutableState loadingState, MutableState savedState, MutableState successState, MutableState failureState, MutableState pendingState, MutableState cancelState, MutableState keysState) {
        this.mode = 0;
        this.source = source;
        this.resultState = resultState;
        this.errorState = errorState;
        this.context = context;
        this.loadingState = loadingState;
        this.savedState = savedState;
        this.successState = successState;
        this.failureState = failureState;
        this.pendingState = pendingState;
        this.cancelState = cancelState;
        this.query = keysState;
    }
    @Override
    public final Object I(Object obj) {
        switch (this.mode) {
            case 0:
                Action action = (Action) this.source;
                MutableState keysState = (MutableState) this.query;
                LazyListScope lazyRowOrColumn = (LazyListScope) obj;
                // getClass() null-checks the scope before items are added.
                lazyRowOrColumn.getClass();
                // The ActionDispatcher item is added before the settings item, which fixes their
                // order in the list.
                LazyListScope.item$default(lazyRowOrColumn, ComposableLambdas.composableLambda(1684295589, new ActionDispatcher(8, action), true), 3);
                LazyListScope.item$default(lazyRowOrColumn, ComposableLambdas.composableLambda(1975446926, new BackgroundSettingsContent(this.resultState, this.errorState, this.context, this.loadingState, this.savedState, this.successState, this.failureState, this.pendingState, this.cancelState, keysState), true), 3);
                return Unit.INSTANCE;
            default:
                MessageManager messageManager = (MessageManager) this.source;
                // obj is a ComposeReceiver that is only null-checked and not used further.
                String myCallNumber = (String) this.query;
                ((ComposeReceiver) obj).getClass();
                // Each state is cast to app.state.t0_2 before the listener is built, so a state of
                // another type throws ClassCastException here.
                ChatEventListener chatEventListener = new ChatEventListener(messageManager, myCallNumber, (app.state.t0_2) this.resultState, (app.state.t0_2) this.errorState, (app.state.t0_2) this.loadingState, this.context, (app.state.t0_2) this.savedState, (app.state.t0_2) this.successState, (app.state.t0_2) this.failureState, (app.state.t0_2) this.pendingState, (app.state.t0_2) this.cancelState);
                messageManager.getClass();
                messageManager.outbox.add(chatEventListener);
                return new androidx.compose.ui.platform.t0_2(messageManager, 15, chatEventListener);
        }
    }
}
