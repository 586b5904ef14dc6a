package com.secure.messenger;

import androidx.activity.ComponentActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.call.MessageManager;
import app.state.ComposeStates;
import app.state.SnapshotPolicy;
import app.state.t0_2;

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

    public final String logTag = "MainActivity";
    public final String tag = "MainActivity";

    public ComposeHost composeHost;
    public SharedPreferences prefs;
    /** The WebSocket address of the server, "ws://IP:port"; "" when none is stored. */
    public String serverUrl;
    /** The user id the server assigned; null until the first registration succeeds. */
    public String clientId;
    public MessageManager messageManager;
    /** The user's usage status (app.meeting.UserUsageStatus), null until it is known. */
    public final t0_2 peerIdState = ComposeStates.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    /** Whether the usage status is being refreshed. */
    public final t0_2 loadingState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    /** The message of the last usage refresh, shown while no status is known. */
    public final t0_2 cacheState = ComposeStates.mutableStateOf("", SnapshotPolicy.DEFAULT);
    /** The connection to the server as the main screen shows it. */
    public final t0_2 connectionState = ComposeStates.mutableStateOf("", SnapshotPolicy.DEFAULT);
    /** The device-risk result (app.risk.DeviceRiskResult), null until the check ran. */
    public final t0_2 callIdState = ComposeStates.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    /** Whether the device check is still running. */
    public final t0_2 cameraOffState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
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

    /** The theme's font scale for a stored font size level. */
    public static float scaleForFontSize(String level) {
        switch (level) {
            case "medium":
                return 1.15f;
            case "large":
                return 1.3f;
            default:
                return 1.0f;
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
