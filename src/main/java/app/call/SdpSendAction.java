/*
 * Callback that receives an SDP string and sends it to a peer as a file-offer signal. The signal
 * also carries the message id, file name, size and starting chunk index captured at construction.
 * Any exception from building the JSON or from sending is rethrown as it is, without wrapping.
 */
package app.call;

import org.json.JSONObject;

public final class SdpSendAction implements q8.c_2 {
    public final MessageManager manager;
    public final String peerId;
    public final String messageId;
    public final String fileName;
    public final long fileSize;
    public final int startChunkIndex;

    public SdpSendAction(MessageManager manager, String peerId, String messageId, String fileName, long fileSize,
            int startChunkIndex) {
        this.manager = manager;
        this.peerId = peerId;
        this.messageId = messageId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.startChunkIndex = startChunkIndex;
    }

    @Override
    public final Object I(Object obj) {
        try {
            // obj must be a String. Any other type fails this cast inside the try and comes out as
            // a ClassCastException.
            String sdp = (String) obj;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("messageId", this.messageId);
            jSONObject.put("fileName", this.fileName);
            jSONObject.put("fileSize", this.fileSize);
            jSONObject.put("startChunkIndex", this.startChunkIndex);
            jSONObject.put("sdp", sdp);
            MessageManager messageManager = this.manager;
            // The tag is read from the manager at call time, so the offer uses whatever
            // fileOfferTag holds at that moment.
            String fileOfferTag = messageManager.fileOfferTag;
            messageManager.sendP2pFileSignal(this.peerId, fileOfferTag, jSONObject);
            return c8.j_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
