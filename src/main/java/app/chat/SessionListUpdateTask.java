/*
 * Callback returning c8.j_2.a. Depending on kind, it either empties the manager's blockedUserIds
 * and sets listState to d8.u_2.f, or republishes the current blockedUserIds into listState.
 */
package app.chat;

import app.call.MessageManager;

public final class SessionListUpdateTask implements q8.a_2 {
    public final int kind;
    public final MessageManager manager;
    public final i0.t0_2 listState;

    public SessionListUpdateTask(MessageManager manager, i0.t0_2 listState, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.listState = listState;
    }

    @Override // q8.a_2
    public final Object f() {
        switch (this.kind) {
            case 0:
                // The manager's list is cleared in place, so every holder of that same list object
                // sees it empty.
                this.manager.blockedUserIds.clear();
                java.util.List emptyList = d8.u_2.f;
                this.listState.setValue(emptyList);
                return c8.j_2.a;
            default:
                this.listState.setValue(this.manager.blockedUserIds);
                return c8.j_2.a;
        }
    }
}
