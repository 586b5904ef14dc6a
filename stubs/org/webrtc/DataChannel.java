/*
 * Stand-in for org.webrtc.DataChannel (WebRTC Android SDK): a labelled, ordered and reliable
 * message channel of a peer connection. It is CONNECTING until the connection's loopback socket
 * is up, then OPEN; its messages travel over that socket (see PeerConnection). A channel made by
 * createDataChannel is announced to the other side, which gets it through
 * Observer.onDataChannel. State changes and messages reach the observer on the connection's
 * worker thread; messages that arrive before an observer is registered are kept for it.
 */
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public boolean negotiated = false;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    private final PeerConnection connection;
    private final String label;
    /** True for a channel made here by createDataChannel, false for one the other side made. */
    final boolean createdHere;
    private volatile State state;
    private Observer observer;
    private final List<Buffer> unread = new ArrayList<>();

    DataChannel(PeerConnection connection, String label, boolean createdHere, State state) {
        this.connection = connection;
        this.label = label;
        this.createdHere = createdHere;
        this.state = state;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    public void registerObserver(Observer observer) {
        synchronized (this) {
            this.observer = observer;
        }
        connection.post(this::deliverUnread);
    }

    /**
     * Sends the buffer's remaining bytes (which moves its position to the limit). False when the
     * channel is not open or the connection is lost.
     */
    public boolean send(Buffer buffer) {
        byte[] data = new byte[buffer.data.remaining()];
        buffer.data.get(data);
        return state == State.OPEN && connection.sendMessage(this, data, buffer.binary);
    }

    /** Closes this channel on both sides: CLOSING, then CLOSED. */
    public void close() {
        connection.closeChannel(this);
    }

    /** Frees the channel's handle; the stand-in holds no native memory, so nothing is left to do. */
    public void dispose() {
    }

    /** Called with the connection's lock held; the observer hears of it on the worker thread. */
    void setState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        connection.post(() -> {
            Observer current;
            synchronized (this) {
                current = observer;
            }
            if (current != null) {
                current.onStateChange();
            }
        });
    }

    /** A message from the other side, handed to the observer on the worker thread, in order. */
    void received(Buffer buffer) {
        connection.post(() -> {
            synchronized (this) {
                unread.add(buffer);
            }
            deliverUnread();
        });
    }

    private void deliverUnread() {
        Observer current;
        List<Buffer> messages;
        synchronized (this) {
            current = observer;
            if (current == null || unread.isEmpty()) {
                return;
            }
            messages = new ArrayList<>(unread);
            unread.clear();
        }
        for (Buffer message : messages) {
            current.onMessage(message);
        }
    }
}
