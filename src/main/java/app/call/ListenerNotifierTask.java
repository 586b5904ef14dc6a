/*
 * Runnable that delivers a stored outcome to callers on whichever thread runs it. Kind 0 calls
 * notifyNoticeShown on every CallListener in the MessageManager's outbox. Kind 1 parses
 * payloadJson into a JSONObject and passes it, with accepted and peerId, to the pending callback
 * when that callback is non-null. Any Throwable raised on the way, including a JSONException from
 * malformed text, leaves run through sneakyThrow unchanged.
 */
package app.call;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ListenerNotifierTask implements Runnable // 监听器通知任务
{
    public final int kind;
    public final Object target;
    public final String peerId;
    public final boolean accepted;
    public final String payloadJson;

    /**
     * Kind 0: the target is the MessageManager whose outbox is walked.
     */
    public ListenerNotifierTask(MessageManager messageManager, String peerId, boolean accepted, String payloadJson)
    {
        this.kind = 0;
        this.target = messageManager;
        this.peerId = peerId;
        this.accepted = accepted;
        this.payloadJson = payloadJson;
    }

    /**
     * Kind 1: accepted comes before peerId here, unlike kind 0.
     */
    public ListenerNotifierTask(PendingCallback pendingCallback, boolean accepted, String peerId, String payloadJson)
    {
        this.kind = 1;
        this.target = pendingCallback;
        this.accepted = accepted;
        this.peerId = peerId;
        this.payloadJson = payloadJson;
    }

    @Override
    public final void run()
    {
        try {
            switch (this.kind) {
                case 0: {
                    MessageManager messageManager = (MessageManager) this.target;
                    // 遍历监听器并回调
                    ArrayList listeners = messageManager.outbox;
                    // The size is read once, so listeners added during the loop are not reached in
                    // this pass.
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((CallListener) listener).notifyNoticeShown(this.peerId, this.payloadJson, this.accepted);
                    }
                    return;
                }
                default: {
                    PendingCallback pendingCallback = (PendingCallback) this.target;
                    // A null pending callback skips the JSON parse as well, so bad text goes
                    // unnoticed in that case.
                    if (pendingCallback != null) {
                        // The JSONObject constructor throws JSONException on malformed text, and
                        // the catch passes it on as is.
                        pendingCallback.callback.invoke(this.accepted, this.peerId, new JSONObject(this.payloadJson));
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original Throwable is thrown. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
