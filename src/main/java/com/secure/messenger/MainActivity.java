package com.secure.messenger;

import androidx.activity.ComponentActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.call.MessageManager;

import kotlin.jvm.internal.Ref.ObjectRef;

import standin.compose.ComposeHost;

/**
 * The program's start: Android launches it through the launcher aliases that
 * app.meeting.AppIconManager switches. Its UI is a composition hosted by the Compose stand-in.
 *
 * At start it reads the server address (server_url) and connects the MessageManager, which
 * registers with the server. Until the server has assigned a user id, a failed or unanswered
 * registration shows the server address screen (ServerSettingsContent) with the error; saving an
 * address there recreates the activity. The main content (app.call.SettingsComposeLambda, kind 1,
 * leading to MainContent) is set here once its parts are in the build. The activity grows the
 * members its callers use as their parts come in.
 */
public class MainActivity extends ComponentActivity {
    /** The runtime permissions that calls and media need. */
    public static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    /** How long the first registration may take before the server address screen is shown. */
    static final long REGISTRATION_TIMEOUT_MS = 10000L;

    public ComposeHost composeHost;
    public SharedPreferences prefs;
    /** The WebSocket address of the server, "ws://IP:port"; "" when none is stored. */
    public String serverUrl;
    /** The user id the server assigned; null until the first registration succeeds. */
    public String clientId;
    public MessageManager messageManager;
    /** The last connection error, shown on the server address screen. */
    public final ObjectRef loginError = new ObjectRef();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showingServerLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.composeHost = new ComposeHost(this);
        this.prefs = getSharedPreferences("SecureMessenger", 0);
        this.serverUrl = this.prefs.getString("server_url", "");
        this.loginError.element = "";
        if (this.serverUrl.isEmpty()) {
            showServerLogin();
            return;
        }
        this.messageManager = new MessageManager(this, this.serverUrl);
        this.clientId = this.messageManager.userId;
        this.messageManager.connect();
        if (this.clientId == null) {
            this.handler.postDelayed(() -> {
                if (this.clientId == null) {
                    this.loginError.element = "连接服务器超时";
                    showServerLogin();
                }
            }, REGISTRATION_TIMEOUT_MS);
        }
    }

    /** The server acknowledged the registration; userId is this client's id. */
    public void onRegistered(String userId) {
        this.clientId = userId;
    }

    /** A connection attempt failed. Without a user id the app cannot go on: ask for the address. */
    public void onConnectionError(String message) {
        if (this.clientId == null && !isDestroyed()) {
            this.loginError.element = message;
            showServerLogin();
        }
    }

    private void showServerLogin() {
        if (!this.showingServerLogin) {
            this.showingServerLogin = true;
            // The address screen (app.call.ServerSettingsContent, kind 0) is set here once its
            // parts are in the build.
        }
    }

    @Override
    protected void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.messageManager != null) {
            this.messageManager.transport.disconnect();
        }
        this.composeHost.dispose();
        super.onDestroy();
    }
}
