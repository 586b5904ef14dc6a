package app.call;

/**
 * The reply callback of a server request (MessageManager.sendRequest hands it success, message and
 * the reply object). Kind 2, the create-group request, and kind 3, the group rename, pass success
 * and message on to the two-argument result callback they wrap; the reply object is not read. Other
 * kinds are not known here.
 */
public final class RequestCallback implements q8.f_2 {
    public final MessageManager manager;
    public final int kind;
    public final q8.e_2 callback;

    public RequestCallback(MessageManager manager, int kind, q8.e_2 callback) {
        this.manager = manager;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object z(Object success, Object message, Object reply) {
        switch (this.kind) {
            case 2:
            case 3:
                this.callback.B(success, message);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("RequestCallback kind " + this.kind);
        }
    }
}
