/*
 * Runs one of three message-service actions selected by id, each taking a peer ID and a second
 * value through the two-argument B call. Id 0 forwards file event data to handleIncomingFileEvent.
 * Id 1, when the peer is ready, sends a file-ready signal for each message ID tracked for that
 * peer. Any other id sends a local ICE candidate as a file ICE signal, tagged with one tracked
 * message ID.
 */
package app.call;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import org.webrtc.IceCandidate;

/**
 * The id is fixed at construction, so a given instance always performs the same action.
 */
public final class SignalSendAction implements q8.e_2 {
    public final int id;
    public final MessageManager messageService;

    public SignalSendAction(MessageManager messageService, int id) {
        this.id = id;
        this.messageService = messageService;
    }

    @Override
    public final Object B(Object first, Object second) {
        try {
            switch (this.id) {
                case 0: {
                    String peerId = (String) first;
                    String data = (String) second;
                    this.messageService.handleIncomingFileEvent(peerId, data);
                    return Unit.INSTANCE;
                }
                case 1: {
                    String peerId = (String) first;
                    // A false ready value sends nothing.
                    boolean ready = (Boolean) second;
                    MessageManager messageManager = this.messageService;
                    if (ready) {
                        Iterable messageIds;
                        // downloadStatus is locked only while the peer's ID set is read; the
                        // signals are sent after the lock is released.
                        synchronized (messageManager.downloadStatus) {
                            Set set = (Set) messageManager.downloadStatus.get(peerId);
                            messageIds = set != null ? d8.n_2.M((Iterable) set) : d8.u_2.f;
                        }
                        for (String messageId : (Iterable<String>) messageIds) {
                            JSONObject json = new JSONObject();
                            json.put("messageId", messageId);
                            messageManager.sendP2pFileSignal(peerId, messageManager.fileReadyTag, json);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    String peerId = (String) first;
                    IceCandidate iceCandidate = (IceCandidate) second;
                    MessageManager messageManager = this.messageService;
                    String messageId;
                    synchronized (messageManager.downloadStatus) {
                        Set set = (Set) messageManager.downloadStatus.get(peerId);
                        // A peer with no tracked set, or no ID taken from it, ends up with an
                        // empty message ID, and then the candidate is not sent.
                        messageId = set != null ? (String) d8.n_2.w((Iterable) set) : null;
                        if (messageId == null) {
                            messageId = "";
                        }
                    }
                    if (!StringsKt.isBlank(messageId)) {
                        JSONObject json = new JSONObject();
                        json.put("messageId", messageId);
                        String sdpMid = iceCandidate.sdpMid;
                        // A null sdpMid is sent as an empty string, so the key is always present
                        // in the JSON.
                        if (sdpMid == null) {
                            sdpMid = "";
                        }
                        json.put("sdpMid", sdpMid);
                        json.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                        json.put("candidate", iceCandidate.sdp);
                        messageManager.sendP2pFileSignal(peerId, messageManager.fileIceTag, json);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from JSONObject pass through invoke() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
