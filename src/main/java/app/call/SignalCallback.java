/*
 * Single-argument callback that drives signalling for a P2P file session and picks its behaviour
 * from its mode. Mode 0 takes an SDP string, marks the session NEGOTIATING and signals it with the
 * message id. Any other mode takes a failure reason, marks the session FAILED, records the reason
 * and signals the failure. The id fields swap roles: in mode 0 firstId is the recipient and
 * secondId the message id, otherwise the reverse.
 */
package app.call;

import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class SignalCallback implements q8.c_2 {
    public final int mode;
    public final P2PFileSession session;
    public final MessageManager manager;
    public final String firstId;
    public final String secondId;

    public SignalCallback(P2PFileSession session, MessageManager manager, String firstId, String secondId, int i) {
        this.mode = i;
        this.session = session;
        this.manager = manager;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object I(Object obj) {
        // JSONObject.put declares a checked JSONException
        try {
            switch (this.mode) {
                case 0: {
                    String str = (String) obj;
                    this.session.negotiationState = ConnectionState.NEGOTIATING;
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("messageId", this.secondId);
                    jSONObject.put("sdp", str);
                    MessageManager messageManager = this.manager;
                    messageManager.sendSignal(this.firstId, messageManager.sdpMessageType, jSONObject);
                    break;
                }
                default: {
                    String str2 = (String) obj;
                    this.session.negotiationState = ConnectionState.FAILED;
                    // In this mode firstId is the message id, so the reason is stored under it
                    // before the peer named by secondId is signalled.
                    this.manager.failureReasons.put(this.firstId, str2);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("messageId", this.firstId);
                    jSONObject2.put("reason", str2);
                    this.manager.sendSignal(this.secondId, this.manager.failureMessageType, jSONObject2);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including the checked JSONException from put, leaves unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
