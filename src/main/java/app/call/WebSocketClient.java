package app.call;

import android.util.Log;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * One connection attempt to the server's WebSocket, on the Java-WebSocket client. It reports
 * open, text frames, close and errors to its WebSocketManager, tagged with the attempt's
 * connectionId so that the manager can drop events from an attempt it has replaced. kind 0 is
 * the first connection, 1 an attempt of the reconnect loop.
 */
public final class WebSocketClient extends org.java_websocket.client.WebSocketClient {
    public final WebSocketManager manager;
    public final String connectionId;
    public final int kind;
    /** The library's connection object, read for isOpen(). */
    public final WebSocket connection;

    public WebSocketClient(URI uri, WebSocketManager manager, String connectionId, int kind) {
        super(uri);
        this.manager = manager;
        this.connectionId = connectionId;
        this.kind = kind;
        this.connection = getConnection();
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.d("WebSocketManager", "WebSocket opened, connectionId=" + this.connectionId + " kind=" + this.kind);
        this.manager.onOpen(this);
    }

    @Override
    public void onMessage(String text) {
        this.manager.onText(this, text);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d("WebSocketManager", "WebSocket closed, connectionId=" + this.connectionId + " code=" + code + " reason=" + reason);
        this.manager.onClosed(this, reason);
    }

    @Override
    public void onError(Exception error) {
        Log.w("WebSocketManager", "WebSocket error, connectionId=" + this.connectionId + ": " + error.getMessage());
        this.manager.onFailure(this, error);
    }
}
