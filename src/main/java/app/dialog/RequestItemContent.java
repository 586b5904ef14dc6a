package app.dialog;

import app.call.FriendRequest;
import app.call.MessageManager;

import app.chat.ui.ContactScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Item lambda of the friend request sections, taking (scope, index, composer, changed). It draws
 * requests.get(index): mode 0 (incoming) as a bar with accept and reject, any other mode
 * (outgoing) as a footer whose one action cancels the request. The actions are FriendRequestCancel
 * with kind 0 (accept), 1 (reject) and 2 (cancel).
 */
public final class RequestItemContent implements Function4 {
    public final List requests;
    public final MessageManager store;
    public final int mode;

    public RequestItemContent(List requests, MessageManager store, int mode) {
        this.requests = requests;
        this.store = store;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object changedObj) {
        int index = ((Number) indexObj).intValue();
        i0.p_2 composer = (i0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 14) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Both slots unchanged and nothing else asked for: the row is skipped.
        if ((changed & 731) == 146 && composer.E()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        FriendRequest request = (FriendRequest) this.requests.get(index);
        if (this.mode == 0) {
            q8.a_2 onAccept = new FriendRequestCancel(this.store, request, 0)::invoke;
            q8.a_2 onReject = new FriendRequestCancel(this.store, request, 1)::invoke;
            ContactScreens.drawActionBar(request, onAccept, onReject, composer, 0);
        } else {
            q8.a_2 onCancel = new FriendRequestCancel(this.store, request, 2)::invoke;
            ContactScreens.drawFooter(request, onCancel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
