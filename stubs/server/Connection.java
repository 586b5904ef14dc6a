/*
 * Stand-in for the app's own server (not in the repo): one client's WebSocket connection.
 * Frames are JSON text objects; each one is handed to the Hub, which also decides what is sent
 * back. Until the client registers, clientId is null.
 */
package server;

import com.google.gson.JsonObject;
import java.util.concurrent.atomic.AtomicLong;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;

public final class Connection implements Session.Listener.AutoDemanding {
    private static final AtomicLong NEXT = new AtomicLong(1);

    private final Hub hub;
    /** The server's own number for this connection, for the log. */
    final long number = NEXT.getAndIncrement();
    private volatile Session session;
    /** The registered user id, null before the client registers. Guarded by the hub. */
    String clientId;
    /** The client's own name for this connection attempt ("<ms>-<uuid>"), as sent in register. */
    String connectionId = "";

    Connection(Hub hub) {
        this.hub = hub;
    }

    @Override
    public void onWebSocketOpen(Session session) {
        this.session = session;
        hub.opened(this, String.valueOf(session.getRemoteSocketAddress()));
    }

    @Override
    public void onWebSocketText(String text) {
        hub.received(this, text);
    }

    @Override
    public void onWebSocketClose(int statusCode, String reason) {
        hub.closed(this, statusCode, reason);
    }

    @Override
    public void onWebSocketError(Throwable cause) {
        Log.info("connection #" + number + " error: " + cause);
    }

    /** Sends one JSON frame; false when the socket is not open. */
    boolean send(JsonObject frame) {
        Session current = session;
        if (current == null || !current.isOpen()) {
            return false;
        }
        current.sendText(Json.text(frame), Callback.NOOP);
        return true;
    }

    void close() {
        Session current = session;
        if (current != null && current.isOpen()) {
            current.close(1001, "server stopping", Callback.NOOP);
        }
    }
}
