/*
 * Produces one of several objects for a MessageManager, chosen by the kind fixed at construction.
 * f returns the manager's userId for kind 0. For kind 1 it builds a GroupCallManager on the
 * manager's transport. For kind 2 it builds a FileP2PTransport for the manager's activity. Any
 * other kind logs a fixed message and returns Unit.
 */
package app.call;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ChatSessionFactory implements q8.a_2 {
    public final MessageManager manager;
    public final int kind;

    public ChatSessionFactory(MessageManager messageManager, int kind) {
        this.kind = kind;
        this.manager = messageManager;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                return this.manager.userId;
            case 1:
                MessageManager messageManager = this.manager;
                // The nested kind-0 factory is handed over instead of a value, so userId is read
                // each time its f is called rather than once here.
                return new GroupCallManager(messageManager.transport, new ChatSessionFactory(messageManager, 0));
            case 2:
                return new FileP2PTransport(this.manager.activity);
            default:
                this.manager.addLog("好友上线补握手失败");
                return Unit.INSTANCE;
        }
    }
}
