/*
 * Runnable that delivers one peer-status notification (peer id, group-call state, type, extra,
 * detail) to each CallListener in the manager's outbox list, in list order. The kind-0 branch and
 * the default branch run the same loop, so kind does not change what is delivered. All values are
 * fixed at construction.
 */
package app.call;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerNotifier implements Runnable {

    public final GroupCallState payload;
    public final String peerId;
    public final MessageManager manager;
    public final String type;
    public final String extra;
    public final String detail;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ArrayList outbox = manager.outbox;
                // Each outbox entry is cast to CallListener; an entry of any other type makes the
                // cast fail partway through the loop.
                Iterator direct = outbox.iterator();
                while (direct.hasNext()) {
                    Object entry = direct.next();
                    ((CallListener) entry).notifyPeerStatus(this.peerId, this.payload, this.type, this.extra, this.detail);
                }
                break;
            }
            default: {
                ArrayList outbox = manager.outbox;
                Iterator direct = outbox.iterator();
                while (direct.hasNext()) {
                    Object entry = direct.next();
                    ((CallListener) entry).notifyPeerStatus(this.peerId, this.payload, this.type, this.extra, this.detail);
                }
            }
        }
    }

    /**
     * The argument order differs from the field order: the GroupCallState payload is the third
     * argument, after the peer id.
     */
    public ListenerNotifier(MessageManager MessageManagerArg, String peerIdArg, GroupCallState sessionAlertDispatchArg, String typeArg, String extraArg, String detailArg, int i) {
        this.kind = i;
        this.manager = MessageManagerArg;
        this.peerId = peerIdArg;
        this.payload = sessionAlertDispatchArg;
        this.type = typeArg;
        this.extra = extraArg;
        this.detail = detailArg;
    }
}
