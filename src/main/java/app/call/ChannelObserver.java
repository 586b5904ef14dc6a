package app.call;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.webrtc.DataChannel;

/**
 * Observer of one file-transfer data channel that FileP2PTransport.registerChannel attaches.
 * A state change reports to the transport's connectionCallback whether the channel is open; each
 * message is read as UTF-8 text and handed to its messageCallback, tagged with the remote id.
 * An unset callback drops the event.
 */
public final class ChannelObserver implements DataChannel.Observer {
    public final DataChannel channel;
    public final FileP2PTransport transport;
    public final String remoteId;

    public ChannelObserver(DataChannel channel, FileP2PTransport transport, String remoteId) {
        this.channel = channel;
        this.transport = transport;
        this.remoteId = remoteId;
    }

    @Override
    public final void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public final void onStateChange() {
        SignalSendAction callback = this.transport.connectionCallback;
        if (callback != null) {
            callback.invoke(this.remoteId, Boolean.valueOf(this.channel.state() == DataChannel.State.OPEN));
        }
    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {
        SignalSendAction callback = this.transport.messageCallback;
        if (callback != null) {
            ByteBuffer data = buffer.data;
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            callback.invoke(this.remoteId, new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
