package com.secure.messenger;

import androidx.activity.ComponentActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.util.Map;
import java.util.Set;

import app.call.CallManager;
import app.call.MessageManager;
import app.call.NameHolder;
import app.call.ScreenProtectionManager;
import app.call.VersionInfo;
import app.call.VersionManager;
import app.call.coroutines.AppActions;
import app.voice2.VoiceChangerAudioSource;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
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
 * address there recreates the activity. Once the client has its id, the main content is set:
 * app.call.SettingsComposeLambda kind 1 (theme) leading to MainContent. The activity grows the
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
    /** The WebRTC client of the running call (also read as callManager); null outside a call. */
    public CallManager rtcClient;
    /** The peer of the running one-to-one call: SDP and ICE of a 1:1 call go to this id. */
    public String currentMeetingId;
    /** Not used: CallPeerObserver sends 1:1 ICE to currentMeetingId, as the other 1:1 paths do. */
    public String currentPeerUid;
    /** Watches screenshots and recordings while a chat is open. */
    public ScreenProtectionManager screenProtectionManager;
    /** Asks the server for the device-risk decision (the class serves this role too). */
    public VoiceChangerAudioSource deviceRiskReporter;
    /** Checks for and downloads app updates. */
    public VersionManager versionManager;
    /** Set once the call's peer connections are built (CallStarter); guards a rebuild. */
    public boolean callJoined;
    /** Whether this device is sharing its screen in the running call. */
    public boolean screenSharing;
    /** The chat MainContent opens: kotlin.Triple(id, title, isGroup), null when none. */
    public final t0_2 openChatState = ComposeStates.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    /** The page under the bottom bar (NavPage) and the bar's tab (Tab). */
    public final t0_2 pageState = ComposeStates.mutableStateOf(app.call.NavPage.Welcome, SnapshotPolicy.DEFAULT);
    public final t0_2 tabState = ComposeStates.mutableStateOf(app.navigation.Tab.MESSAGES, SnapshotPolicy.DEFAULT);
    /** The friend a deep link chose, and the friend whose chat is open (AppActions kind 1). */
    public final t0_2 selectedFriendState = ComposeStates.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    public final t0_2 chatFriendState = ComposeStates.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    /** The user agreement: accepted (kept in the preferences), and the fetch of its texts. */
    public static final String AGREEMENT_ACCEPTED_KEY = "user_agreement_accepted";
    public final t0_2 agreementAcceptedState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    private final t0_2 agreementLoadingState = ComposeStates.mutableStateOf(Boolean.TRUE, SnapshotPolicy.DEFAULT);
    private final t0_2 agreementResultState = ComposeStates.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    private boolean agreementFetching;
    /** The startup passcode screen: unlocked this run, failed tries, and the screen's own states. */
    public final t0_2 unlockedState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    public final t0_2 failedAttemptsState = ComposeStates.mutableStateOf(Integer.valueOf(0), SnapshotPolicy.DEFAULT);
    private final t0_2 passcodeEnglishState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    private final t0_2 passcodeState = ComposeStates.mutableStateOf("", SnapshotPolicy.DEFAULT);
    private final t0_2 passcodeVisibleState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    private final focus.FocusRequester passcodeFocus = new focus.FocusRequester();
    /** How long the startup passcode stays locked once the tries are used up. */
    private static final long PASSCODE_LOCK_MS = 24 * 3600 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showingServerLogin;
    /** The scope of the start's background checks; cancelled with the activity. */
    private final CoroutineScope startScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.composeHost = new ComposeHost(this);
        this.prefs = getSharedPreferences("SecureMessenger", 0);
        // The camera and microphone are asked for at start; MultiCallback sets the audio mode
        // once all are granted.
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
                new app.background.MultiCallback(1, this)).a(PERMISSIONS);
        this.serverUrl = this.prefs.getString("server_url", "");
        this.loginError.element = "";
        if (this.serverUrl.isEmpty()) {
            showServerLogin();
            return;
        }
        if (!this.prefs.getBoolean("phone_verified", false)) {
            checkRegistrationMode();
            return;
        }
        startSession();
    }

    /** Connects and registers with the server; the main screen follows the registration. */
    private void startSession() {
        this.messageManager = new MessageManager(this, this.serverUrl);
        this.clientId = this.messageManager.userId;
        initServices();
        this.messageManager.connect();
        if (this.clientId != null) {
            showMain();
        } else {
            this.handler.postDelayed(() -> {
                if (this.clientId == null) {
                    this.loginError.element = "连接服务器超时";
                    showServerLogin();
                }
            }, REGISTRATION_TIMEOUT_MS);
        }
    }

    /** The services the main screen's jobs use: update checks, screen protection, device-risk reports. */
    private void initServices() {
        this.versionManager = new VersionManager(this, this.serverUrl);
        this.screenProtectionManager = new ScreenProtectionManager(this, this.messageManager);
        this.screenProtectionManager.startMonitoring();
        // The report role of this class: base URL, JSON media type, HTTP client, preferences
        // (install id, saved decision), the activity, the install's user id (a new install's
        // comes with its registration, onRegistered) and the screen protection state.
        VoiceChangerAudioSource reporter = new VoiceChangerAudioSource();
        reporter.context = this;
        reporter.recording = this.clientId;
        reporter.prefs = this.prefs;
        reporter.recordingThread = this.screenProtectionManager;
        reporter.audioRecord = this.serverUrl;
        reporter.bufferSizeLazy = MediaType.get("application/json; charset=utf-8");
        reporter.pushMethod = new OkHttpClient();
        this.deviceRiskReporter = reporter;
        startCallSignalling();
        startGroupCallSignalling();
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

    /**
     * The main screen, recomposed by CallScreenHandler with what SettingsComposeLambda kind 1 read:
     * while the device check runs (checking), the verifying screen; a blocked device, the
     * app-disabled screen; a used-up allowance, the usage screen; otherwise the messages page, or
     * the contacts page once the bottom bar chose it. The theme states are kept for the settings
     * page.
     */
    public static void MainContent(SharedPreferences prefs, MainActivity activity, boolean checking, f9.d scope,
            String connection, boolean blocked, app.risk.DeviceRiskResult risk, boolean usageLocked,
            boolean needsAwareness, app.meeting.UserUsageDisplayStatus usage, boolean usageLoading,
            t0_2 themeState, t0_2 autoThemeState, t0_2 themeStartState, t0_2 themeEndState, t0_2 fontSizeState,
            i0.p_2 composer, int changed) {
        composer.W(-1806370914);
        String passcode = activity.messageManager == null ? ""
                : activity.messageManager.prefs.getString(activity.messageManager.appLockPasswordKey, "");
        boolean accepted = ((Boolean) activity.agreementAcceptedState.getValue()).booleanValue()
                || prefs.getBoolean(AGREEMENT_ACCEPTED_KEY, false);
        if (!accepted) {
            composer.V(6);
            activity.agreementDialog(composer);
            composer.s(false);
        } else if (passcode != null && !passcode.isEmpty() && !((Boolean) activity.unlockedState.getValue()).booleanValue()) {
            composer.V(5);
            activity.startupLock(composer);
            composer.s(false);
        } else if (activity.keyLockPending()) {
            composer.V(7);
            activity.keyLock(composer);
            composer.s(false);
        } else if (checking) {
            composer.V(1);
            app.call.ConnectionScreensKt.showVerifyingScreen(0, composer);
            composer.s(false);
        } else if (blocked) {
            composer.V(2);
            // The device-risk block: the server's action and message, and a way to check again.
            app.call.ConnectionScreensKt.showDeviceStatusBannerDefault(risk, (q8.a_2) () -> {
                activity.checkDeviceRisk();
                return kotlin.Unit.INSTANCE;
            }, composer);
            composer.s(false);
        } else if (usageLocked) {
            composer.V(3);
            app.call.ConnectionScreensKt.showUsageExhaustedScreen(usage, usageLoading,
                    (q8.a_2) () -> {
                        activity.startUsageRefresh(true, true);
                        return kotlin.Unit.INSTANCE;
                    },
                    (q8.a_2) () -> {
                        activity.finish();
                        return kotlin.Unit.INSTANCE;
                    },
                    (q8.a_2) () -> {
                        String url = usage.snapshot != null ? usage.snapshot.rechargeUrl : "";
                        if (url != null && !url.isEmpty()) {
                            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                        }
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0);
            composer.s(false);
        } else {
            composer.V(4);
            if (needsAwareness) {
                app.call.ConnectionScreensKt.showRestrictedModeNoticeDefault(risk, composer);
            }
            if (activity.messageManager != null) {
                activity.settingsThemeState = themeState;
                activity.settingsFontSizeState = fontSizeState;
                activity.settingsAutoThemeStates = new t0_2[] {autoThemeState, themeStartState, themeEndState};
                mainPages(activity, composer);
            }
            screenProtection(activity, scope, composer);
            composer.s(false);
        }
        i0.h1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new app.call.CallScreenHandler(prefs, activity, checking, scope, connection, blocked, risk,
                    usageLocked, needsAwareness, usage, usageLoading, themeState, autoThemeState, themeStartState,
                    themeEndState, fontSizeState);
        }
    }

    /**
     * The user agreement at the first start (UserAgreementDialog): its texts are fetched once
     * (SuspendTask case 2 → LegalPolicyStore, cached); the two links open them in
     * LegalWebViewActivity; "同意并继续" keeps the acceptance, "不同意" closes the app, and after a
     * failed fetch "重试" fetches again.
     */
    private void agreementDialog(i0.p_2 composer) {
        if (!this.agreementFetching) {
            fetchAgreement();
        }
        app.meeting.LegalFetchResult result = (app.meeting.LegalFetchResult) this.agreementResultState.getValue();
        boolean loading = ((Boolean) this.agreementLoadingState.getValue()).booleanValue();
        app.chat.ui.UserAgreementDialogKt.UserAgreementDialog(functions.Action.of(() -> {
            fetchAgreement();
            return Unit.INSTANCE;
        }), functions.Action.of(() -> {
            finish();
            return Unit.INSTANCE;
        }), functions.Action.of(new app.settings.LegalLinkAction(0, this, this.serverUrl)),
                functions.Action.of(new app.settings.LegalLinkAction(1, this, this.serverUrl)), functions.Action.of(() -> {
                    this.prefs.edit().putBoolean(AGREEMENT_ACCEPTED_KEY, true).apply();
                    this.agreementAcceptedState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }), result != null && result.bundle == null, loading, loading,
                result == null || result.errorMessage == null ? "" : result.errorMessage,
                new app.agreement.UserAgreementTheme(), composer, 0);
    }

    private void fetchAgreement() {
        this.agreementFetching = true;
        this.agreementLoadingState.setValue(Boolean.TRUE);
        new Thread(() -> {
            try {
                this.agreementResultState.setValue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        a9.w_2.scoped(new androidx.lifecycle.SuspendTask(this, this.serverUrl, null, 2))));
            } catch (InterruptedException stopped) {
                Thread.currentThread().interrupt();
            }
            this.agreementLoadingState.setValue(Boolean.FALSE);
        }).start();
    }

    /**
     * The startup passcode (PasscodeScreen variant 0): LaunchLockCallback checks the entry against
     * the stored passcode and counts the failures in MessageManager.cooldownKey ("count,timestamp");
     * with no tries left the screen stays locked for PASSCODE_LOCK_MS. Cancel closes the app.
     */
    private void startupLock(i0.p_2 composer) {
        this.failedAttemptsState.getValue();
        String saved = this.messageManager.prefs.getString(this.messageManager.cooldownKey, null);
        int attemptsLeft = this.messageManager.cooldownDefault;
        long lockedAt = 0L;
        if (saved != null) {
            String[] parts = saved.split(",");
            attemptsLeft = Integer.parseInt(parts[0]);
            lockedAt = parts.length > 1 ? Long.parseLong(parts[1]) : 0L;
        }
        long remaining = lockedAt + PASSCODE_LOCK_MS - System.currentTimeMillis();
        boolean locked = attemptsLeft <= 0 && remaining > 0;
        int lockHours = (int) ((remaining + 3600 * 1000L - 1) / (3600 * 1000L));
        // The stand-in lays nothing out: the screen gets a phone-sized box as its constraints.
        androidx.compose.foundation.layout.c_2 box = new androidx.compose.foundation.layout.c_2() {
            @Override
            public float b() {
                return 800f;
            }

            @Override
            public float c() {
                return 400f;
            }
        };
        new app.agreement.PasscodeScreen(locked, lockHours, attemptsLeft, this.passcodeFocus, () -> {
            finish();
            return Unit.INSTANCE;
        }, new app.call.LaunchLockCallback(false, this, this.unlockedState, this.failedAttemptsState),
                (app.state.MutableState) this.passcodeEnglishState, (app.state.MutableState) this.passcodeState,
                (app.state.MutableState) this.passcodeVisibleState, 0).call(box, composer, 6);
    }

    /** The server acknowledged the registration; userId is this client's id. */
    public void onRegistered(String userId) {
        boolean first = this.clientId == null;
        this.clientId = userId;
        this.deviceRiskReporter.recording = userId;
        if (first && !this.showingServerLogin && !isDestroyed()) {
            showMain();
        }
    }

    /**
     * The start's device-risk report ("app_start", EmulatorCheckCoroutine on the IO dispatcher):
     * the verifying screen shows until the server's decision is in callIdState. The emulator
     * finding is not turned into a block here (the server's decision is published as it is).
     */
    public void checkDeviceRisk() {
        this.cameraOffState.setValue(Boolean.TRUE);
        a9.y_2.n(this.startScope, kotlinx.coroutines.Dispatchers.getIO(),
                new app.call.EmulatorCheckCoroutine(this, false, null), 2);
    }

    private void showMain() {
        // The device-risk check runs first (the verifying screen shows meanwhile); its result
        // decides between the blocked screen, the restricted notice and the plain main screen.
        checkDeviceRisk();
        startUsageRefresh(false, false);
        startFeatureSettingsFetch();
        this.composeHost.setContent(new app.call.SettingsComposeLambda(this, 1, this.prefs));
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
            this.composeHost.setContent(new app.call.ServerSettingsContent(this, this.loginError, this.prefs, 0));
        }
    }

    /** Opens the chat with a friend or a group; MainContent shows it (openChatState). */
    public void openChat(String id, String title, boolean isGroup) {
        this.openChatState.setValue(new Triple(id, title, Boolean.valueOf(isGroup)));
        this.chatFriendState.setValue(id);
        this.pageState.setValue(app.call.NavPage.Chat);
    }

    /**
     * The pages under the bottom bar: the one pageState holds, and the bar (ChatOverlayContent
     * mode 0, whose tab handler sets the tab and the page). A deep link opens its chat (AppActions
     * kind 1, once).
     */
    private static void mainPages(MainActivity activity, i0.p_2 composer) {
        MessageManager manager = activity.messageManager;
        i0.q_2.e(composer, activity, new AppActions(activity, activity.selectedFriendState, activity.chatFriendState,
                activity.pageState, null, 1));
        standin.compose.Nodes.node(composer, 1529384770, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            app.call.NavPage page = (app.call.NavPage) activity.pageState.getValue();
            composer.V(page.ordinal());
            switch (page) {
                case Friends:
                    if (activity.friendUnlockState.getValue() != null) {
                        composer.V(100);
                        activity.friendLock(composer);
                        composer.s(false);
                        break;
                    }
                    app.chat.ui.ContactScreens.drawContactList(manager, activity.clientId,
                            (q8.a_2) () -> {
                                activity.pageState.setValue(app.call.NavPage.Welcome);
                                return kotlin.Unit.INSTANCE;
                            },
                            (q8.c_2) id -> {
                                activity.openChat((String) id, manager.displayNameOf((String) id), false);
                                return kotlin.Unit.INSTANCE;
                            },
                            (q8.c_2) id -> {
                                // A tapped password-hidden friend (BackgroundActionTask kind 4).
                                activity.askFriendPassword((String) id);
                                return kotlin.Unit.INSTANCE;
                            }, composer, 0);
                    break;
                case Settings:
                    app.settings.CallSettingsScreen.CallSettings(manager, () -> {
                        activity.pageState.setValue(app.call.NavPage.Welcome);
                        return kotlin.Unit.INSTANCE;
                    }, () -> kotlin.Unit.INSTANCE, composer, 0);
                    app.settings.CallSettingsScreen.generalSettings(activity, composer);
                    break;
                case Chat: {
                    Triple open = (Triple) activity.openChatState.getValue();
                    String chatId = (String) activity.chatFriendState.getValue();
                    boolean isGroup = open != null && chatId != null && chatId.equals(open.getFirst())
                            && ((Boolean) open.getThird()).booleanValue();
                    String title = open != null && chatId != null && chatId.equals(open.getFirst())
                            ? (String) open.getSecond() : manager.displayNameOf(chatId);
                    app.chat.ui.ChatScreenKt.ChatScreen(manager, chatId, title, () -> {
                        activity.pageState.setValue(app.call.NavPage.Welcome);
                        return kotlin.Unit.INSTANCE;
                    }, activity, activity.clientId, (q8.g) (a, b, c, d) -> dial(activity, a, b, c, d),
                            activity.meetingBooking(), (a, b) -> kotlin.Unit.INSTANCE,
                            (q8.c_2) m -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, isGroup, composer, 0);
                    break;
                }
                case Call:
                    callPage(activity, composer);
                    break;
                case Welcome:
                    app.chat.ui2.ConversationUi.Conversation(manager, activity.clientId,
                            androidx.compose.ui.Modifier.Companion, composer, 0);
                    break;
                default:
                    break;
            }
            composer.s(false);
            busyNotice(activity, composer);
            meetingPage(activity, composer);
            new app.call.ChatOverlayContent(false, (app.state.MutableState) activity.pageState,
                    (app.state.MutableState) activity.tabState).invoke(composer, 0);
        });
    }

    /**
     * Shows the call screen for the call that callState holds (CallScreenContinuation kind 0): the
     * permission states take whether CAMERA and RECORD_AUDIO are granted; when both are, the
     * screen shows (pendingState), otherwise they are asked for first.
     */
    public static void showCallScreen(MainActivity activity, i0.t0_2 callState, i0.t0_2 pendingState, i0.t0_2 isGroupState,
            i0.t0_2 onCancelState, i0.t0_2 errorState, i0.t0_2 callerIdState, i0.t0_2 onConfirmCallback,
            i0.t0_2 hasAudioPermissionState, i0.t0_2 hasCallPermissionState) {
        boolean camera = activity.checkSelfPermission(PERMISSIONS[0]) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        boolean audio = activity.checkSelfPermission(PERMISSIONS[1]) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        hasCallPermissionState.setValue(Boolean.valueOf(camera));
        hasAudioPermissionState.setValue(Boolean.valueOf(audio));
        if (camera && audio) {
            pendingState.setValue(Boolean.TRUE);
        } else {
            activity.requestPermissions(PERMISSIONS, 1);
        }
    }

    /** Called once every runtime permission is granted: the volume keys drive the call volume. */
    public void setupAudioMode() {
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    // ---- call signalling helpers (the state arguments are the call screen's states) ----

    /**
     * Records one signalling event (e.g. "OFFER_OUT", "ANSWER_OUT", "PC_CONNECTED") for a peer: to
     * the log and to the call's logger.
     */
    public static void recordSignalEvent(Function1 logger, MainActivity activity, String peerUid, String event) {
        Log.d(activity.logTag, "信令事件 " + event + ": " + peerUid);
        logger.invoke(event + ": " + peerUid);
    }

    /** The same record for the status reporter of a call. */
    public static void reportCallEvent(Function1 reporter, MainActivity activity, String peerUid, String event) {
        recordSignalEvent(reporter, activity, peerUid, event);
    }

    /** The same record under the name GroupSignalHandler uses. */
    public static void logSignalEvent(Function1 logger, MainActivity activity, String peerUid, String event) {
        recordSignalEvent(logger, activity, peerUid, event);
    }

    /** The same record under the name CallStateHandler2 uses (e.g. "WAIT_REMOTE_OFFER"). */
    public static void setPeerStatus(Function1 logger, MainActivity activity, String peerUid, String event) {
        recordSignalEvent(logger, activity, peerUid, event);
    }

    /** The same record under the name CallPeerObserver uses. */
    public static void trackSignal(Function1 logger, MainActivity activity, String peerUid, String event) {
        recordSignalEvent(logger, activity, peerUid, event);
    }

    /**
     * Whether group signalling (an SDP or ICE) may go to targetUid now: the call is still a group
     * call, there is a WebRTC client, and the target is a real peer (not blank, not this user).
     * The other states are the group's rosters as the callers hand them over. isOffer tells an
     * offer from an answer/candidate for the log.
     */
    public static boolean prepareGroupSdp(MainActivity activity, androidx.compose.runtime.MutableState groupCall,
                                          androidx.compose.runtime.MutableState roster, androidx.compose.runtime.MutableState members,
                                          androidx.compose.runtime.MutableState rosterA, androidx.compose.runtime.MutableState rosterB,
                                          String targetUid, boolean isOffer) {
        boolean ready = Boolean.TRUE.equals(groupCall.getValue())
                && activity.rtcClient != null
                && !TextUtils.isEmpty(targetUid) && !targetUid.trim().isEmpty()
                && !targetUid.equals(activity.clientId);
        if (!ready) {
            Log.d(activity.logTag, "群聊信令未就绪，不发送" + (isOffer ? "Offer" : "") + ": " + targetUid);
        }
        return ready;
    }

    /** The same check under the name SignalingRunnable uses (answers and candidates). */
    public static boolean isSessionReady(MainActivity activity, androidx.compose.runtime.MutableState groupCall,
                                         androidx.compose.runtime.MutableState roster, androidx.compose.runtime.MutableState members,
                                         androidx.compose.runtime.MutableState rosterA, androidx.compose.runtime.MutableState rosterB,
                                         String targetUid, boolean isOffer) {
        return prepareGroupSdp(activity, groupCall, roster, members, rosterA, rosterB, targetUid, isOffer);
    }

    /** The same check under the name DelayedOfferTask uses (offer retries). */
    public static boolean bindSessionState(MainActivity activity, androidx.compose.runtime.MutableState groupCall,
                                           androidx.compose.runtime.MutableState roster, androidx.compose.runtime.MutableState members,
                                           androidx.compose.runtime.MutableState rosterA, androidx.compose.runtime.MutableState rosterB,
                                           String targetUid, boolean isOffer) {
        return prepareGroupSdp(activity, groupCall, roster, members, rosterA, rosterB, targetUid, isOffer);
    }

    /** The same check under the name CallPeerObserver uses (ICE). */
    public static boolean isSignalTargetReady(MainActivity activity, androidx.compose.runtime.MutableState groupCall,
                                              androidx.compose.runtime.MutableState roster, androidx.compose.runtime.MutableState members,
                                              androidx.compose.runtime.MutableState rosterA, androidx.compose.runtime.MutableState rosterB,
                                              String targetUid, boolean isOffer) {
        return prepareGroupSdp(activity, groupCall, roster, members, rosterA, rosterB, targetUid, isOffer);
    }

    /**
     * Whether this side starts the group offer to targetUid, so that two members never offer to
     * each other at once: the member with the smaller user id offers. localUid holds this user's
     * id (this.clientId when it is blank); localDeviceId is kept by the callers alongside it.
     */
    public static boolean isOfferInitiator(MainActivity activity, androidx.compose.runtime.MutableState localUid,
                                           androidx.compose.runtime.MutableState localDeviceId, String targetUid) {
        Object value = localUid.getValue();
        String self = value instanceof String && !((String) value).trim().isEmpty() ? (String) value : activity.clientId;
        if (self == null || targetUid == null) {
            return false;
        }
        return self.compareTo(targetUid) < 0;
    }

    /** The same rule under the name CallStarter and the group handlers use. */
    public static boolean shouldInitiateGroupOffer(MainActivity activity, androidx.compose.runtime.MutableState localUid,
                                                   androidx.compose.runtime.MutableState localDeviceId, String targetUid) {
        return isOfferInitiator(activity, localUid, localDeviceId, targetUid);
    }

    /** Whether the group call is still on: the group flag is true and the call session is set. */
    public static boolean isGroupCallActive(androidx.compose.runtime.MutableState groupCall,
                                            androidx.compose.runtime.MutableState callSession) {
        Object session = callSession.getValue();
        return Boolean.TRUE.equals(groupCall.getValue()) && session != null && !Boolean.FALSE.equals(session);
    }

    /**
     * Starts (or, with force, restarts) the group offer to targetUid: it needs the group call, the
     * initiator rule and, unless forced, no offer sent to the target yet (offerSent, a Set). The
     * offer itself goes out when its local description is set (LocalSdpObserver); offerTargets
     * (a Map) records the pending offer, which LocalSdpObserver drops when it blocks it.
     */
    public static void sendGroupCallOffer(Function1 logger, MainActivity activity, androidx.compose.runtime.MutableState roster,
                                          androidx.compose.runtime.MutableState groupCall, androidx.compose.runtime.MutableState localUid,
                                          androidx.compose.runtime.MutableState localDeviceId, androidx.compose.runtime.MutableState members,
                                          androidx.compose.runtime.MutableState offerSent, androidx.compose.runtime.MutableState rosterA,
                                          androidx.compose.runtime.MutableState rosterB, androidx.compose.runtime.MutableState offerTargets,
                                          String targetUid, String reason, boolean force) {
        if (!Boolean.TRUE.equals(groupCall.getValue())) {
            return;
        }
        if (!force && ((Set) offerSent.getValue()).contains(targetUid)) {
            return;
        }
        if (!isOfferInitiator(activity, localUid, localDeviceId, targetUid)) {
            logger.invoke("非发起方，不发送群聊Offer(" + reason + "): " + targetUid);
            return;
        }
        CallManager client = activity.rtcClient;
        if (client == null) {
            Log.w(activity.logTag, "rtcClient 为空，无法发送群聊Offer: " + targetUid);
            return;
        }
        logger.invoke("发起群聊Offer(" + reason + "): " + targetUid);
        ((Map) offerTargets.getValue()).put(targetUid, Long.valueOf(System.currentTimeMillis()));
        if (client.peerConnections.get(targetUid) == null) {
            client.createPeerConnection(targetUid);
        }
        client.createOffer(targetUid);
    }

    /** The same offer under the name CallStarter and the group handlers use. */
    public static void sendGroupOffer(Function1 logger, MainActivity activity, androidx.compose.runtime.MutableState roster,
                                      androidx.compose.runtime.MutableState groupCall, androidx.compose.runtime.MutableState localUid,
                                      androidx.compose.runtime.MutableState localDeviceId, androidx.compose.runtime.MutableState members,
                                      androidx.compose.runtime.MutableState offerSent, androidx.compose.runtime.MutableState rosterA,
                                      androidx.compose.runtime.MutableState rosterB, androidx.compose.runtime.MutableState offerTargets,
                                      String targetUid, String reason, boolean force) {
        sendGroupCallOffer(logger, activity, roster, groupCall, localUid, localDeviceId, members, offerSent, rosterA, rosterB, offerTargets, targetUid, reason, force);
    }

    /** The same offer under the name CallStateHandler2 uses. */
    public static void initiateOffer(Function1 logger, MainActivity activity, androidx.compose.runtime.MutableState roster,
                                     androidx.compose.runtime.MutableState groupCall, androidx.compose.runtime.MutableState localUid,
                                     androidx.compose.runtime.MutableState localDeviceId, androidx.compose.runtime.MutableState members,
                                     androidx.compose.runtime.MutableState offerSent, androidx.compose.runtime.MutableState rosterA,
                                     androidx.compose.runtime.MutableState rosterB, androidx.compose.runtime.MutableState offerTargets,
                                     String targetUid, String reason, boolean force) {
        sendGroupCallOffer(logger, activity, roster, groupCall, localUid, localDeviceId, members, offerSent, rosterA, rosterB, offerTargets, targetUid, reason, force);
    }

    // ---- screen sharing and protection ----

    /** Clears a boolean flag state (e.g. "waiting for the capture permission"). */
    public static void clearFlag(androidx.compose.runtime.MutableState flag) {
        flag.setValue(Boolean.FALSE);
    }

    /** Marks whether this device shares its screen. */
    public static void setScreenSharing(MainActivity activity, boolean sharing) {
        activity.screenSharing = sharing;
    }

    /** Turns the window's FLAG_SECURE on or off. */
    public static void applyScreenProtection(MainActivity activity, boolean enabled) {
        if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            ScreenProtectionManager.clearSecureFlag(activity.getWindow());
        }
    }

    /**
     * Stops the screen capture of the running call. The stop runs through runner (the caller's
     * "post to the activity" function, which takes the work as a kotlin Function0); a failure is
     * logged, never thrown.
     */
    public static void safeStopScreenShare(MainActivity activity, Function1 runner, String reason) {
        Log.d(activity.logTag, "停止屏幕共享: " + reason);
        runner.invoke((Function0<Unit>) () -> {
            try {
                CallManager client = activity.rtcClient;
                if (client != null) {
                    client.stopScreenShare(true);
                }
            } catch (Exception e) {
                Log.w(activity.logTag, "停止屏幕共享失败(" + reason + ")", e);
            }
            return Unit.INSTANCE;
        });
        setScreenSharing(activity, false);
    }

    /** The same flag under the name the group handlers use. */
    public static void setSharingFlag(MainActivity activity, boolean sharing) {
        setScreenSharing(activity, sharing);
    }

    /**
     * Resets this device's share record after its capture stopped, failed or was revoked: the
     * projection permission is no longer held, no meeting waits for it, and the stop is recorded
     * as requested with reason as its trace.
     */
    public static void resetShareState(MainActivity activity, androidx.compose.runtime.MutableState projectionGranted,
                                       androidx.compose.runtime.MutableState pendingMeetingId,
                                       androidx.compose.runtime.MutableState stopRequested,
                                       androidx.compose.runtime.MutableState stopTrace, String reason) {
        Log.d(activity.logTag, "屏幕共享状态重置: " + reason);
        projectionGranted.setValue(Boolean.FALSE);
        pendingMeetingId.setValue(null);
        stopRequested.setValue(Boolean.TRUE);
        stopTrace.setValue(reason);
    }

    /** The same reset under the name CallCleanupTask uses. */
    public static void updateCallState(MainActivity activity, androidx.compose.runtime.MutableState projectionGranted,
                                       androidx.compose.runtime.MutableState pendingMeetingId,
                                       androidx.compose.runtime.MutableState stopRequested,
                                       androidx.compose.runtime.MutableState stopTrace, String reason) {
        resetShareState(activity, projectionGranted, pendingMeetingId, stopRequested, stopTrace, reason);
    }

    /** The same reset under the name ScreenShareResultHandler uses. */
    public static void reportLauncherResult(MainActivity activity, androidx.compose.runtime.MutableState projectionGranted,
                                            androidx.compose.runtime.MutableState pendingMeetingId,
                                            androidx.compose.runtime.MutableState stopRequested,
                                            androidx.compose.runtime.MutableState stopTrace, String reason) {
        resetShareState(activity, projectionGranted, pendingMeetingId, stopRequested, stopTrace, reason);
    }

    /** The same reset under the name GroupCallSignalHandler uses. */
    public static void clearCallState(MainActivity activity, androidx.compose.runtime.MutableState projectionGranted,
                                      androidx.compose.runtime.MutableState pendingMeetingId,
                                      androidx.compose.runtime.MutableState stopRequested,
                                      androidx.compose.runtime.MutableState stopTrace, String reason) {
        resetShareState(activity, projectionGranted, pendingMeetingId, stopRequested, stopTrace, reason);
    }

    /**
     * Starts the capture from the permission result that ScreenShareResultHandler stored, once the
     * foreground service runs (its broadcast, or the 900 ms fallback; whichever comes first takes
     * the stored result intent, the other finds none). tokenState holds the meeting the share was
     * requested for. On success this device holds the projection for that meeting; on failure the
     * share record is reset, the service stopped, the user told and the failure reported.
     */
    public static void startScreenShareFromPending(MainActivity activity, CoroutineScope scope,
                                                   androidx.compose.runtime.MutableState tokenState, androidx.compose.runtime.MutableState intentState,
                                                   androidx.compose.runtime.MutableState awaitingResult, androidx.compose.runtime.MutableState stopTrace,
                                                   androidx.compose.runtime.MutableState projectionGranted, androidx.compose.runtime.MutableState pendingMeetingId,
                                                   androidx.compose.runtime.MutableState stopRequested, androidx.compose.runtime.MutableState latestMeeting,
                                                   androidx.compose.runtime.MutableState lastShareRequestMeeting, androidx.compose.runtime.MutableState shareStopTraceId,
                                                   androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState fallbackState,
                                                   String reason) {
        Intent data = (Intent) intentState.getValue();
        String meetingId = (String) tokenState.getValue();
        if (data == null || meetingId == null || meetingId.trim().isEmpty()) {
            return;
        }
        intentState.setValue(null);
        clearFlag(awaitingResult);
        loadingState.setValue(Boolean.FALSE);
        Log.d(activity.logTag, "开始屏幕共享: meetingId=" + meetingId + ", " + reason);
        CallManager client = activity.rtcClient;
        boolean started = false;
        Exception failure = null;
        try {
            started = client != null && client.startScreenShare(data);
        } catch (Exception e) {
            Log.e(activity.logTag, "启动屏幕共享异常", e);
            failure = e;
        }
        if (started) {
            projectionGranted.setValue(Boolean.TRUE);
            pendingMeetingId.setValue(meetingId);
            stopRequested.setValue(Boolean.FALSE);
            setScreenSharing(activity, true);
            return;
        }
        resetShareState(activity, projectionGranted, pendingMeetingId, stopRequested, stopTrace, "screen_share_start_failed");
        activity.stopService(new Intent(activity, CallForegroundService.class));
        Toast.makeText(activity, "启动屏幕共享失败", Toast.LENGTH_SHORT).show();
        reportShareFailure(activity, scope, meetingId, failure, latestMeeting, lastShareRequestMeeting, shareStopTraceId,
                projectionGranted, pendingMeetingId, stopRequested);
    }

    // ---- app update ----

    /**
     * Downloads the update package (AppActions kind 2, off the main thread) and hands it to the
     * installer. downloading is true while it runs; status shows the progress ("下载中 N%") or the
     * error text.
     */
    public static void startUpdateDownload(androidx.compose.runtime.MutableState downloading,
                                           androidx.compose.runtime.MutableState status, MainActivity activity, VersionInfo info) {
        VersionManager manager = activity.versionManager;
        downloading.setValue(Boolean.TRUE);
        status.setValue("下载中 0%");
        q8.c_2 onProgress = percent -> {
            activity.runOnUiThread(() -> status.setValue("下载中 " + percent + "%"));
            return Unit.INSTANCE;
        };
        q8.c_2 onError = error -> {
            activity.runOnUiThread(() -> status.setValue(error instanceof NameHolder ? ((NameHolder) error).name : ((Throwable) error).getMessage()));
            return Unit.INSTANCE;
        };
        new Thread(() -> {
            File apk = null;
            try {
                apk = (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        new AppActions(manager, info.packageUrl, onProgress, onError, null, 2));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            File file = apk;
            activity.runOnUiThread(() -> {
                downloading.setValue(Boolean.FALSE);
                if (file != null) {
                    status.setValue("");
                    manager.installApk(file, onError);
                }
            });
        }, "update-download").start();
    }

    @Override
    protected void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        stopCallClock();
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.startScope, null);
        if (this.screenProtectionManager != null) {
            this.screenProtectionManager.stopMonitoring();
        }
        if (this.messageManager != null) {
            this.messageManager.transport.disconnect();
        }
        this.composeHost.dispose();
        super.onDestroy();
    }

    // verification
    /** The settings the verification screen's requests use: an HTTP client and the server address. */
    public app.chat.ui.AppSettings appSettings;

    /**
     * Before the first registration the server's registration mode decides (the fetch of
     * PollingTask kind 2: SuspendTask case 10 on the IO dispatcher, GET /api/auth/registration-mode):
     * in "legacy" mode (also the answer when the fetch fails) the app registers as it is; any other
     * mode asks for a verified phone number first (SettingsComposable kind 0, the verification
     * screen; a verified number is kept as phone_verified and the activity recreated).
     */
    private void checkRegistrationMode() {
        this.appSettings = new app.chat.ui.AppSettings(new http.HttpClient(new http.TimeoutConfigBuilder().connectTimeout(10L).readTimeout(10L)),
                this.serverUrl);
        String url = app.chat.ui.AppSettings.normalizeBaseUrl(this.appSettings.baseUrl) + "/api/auth/registration-mode";
        new Thread(() -> {
            app.verification.api.RegistrationModeResult mode;
            try {
                mode = (app.verification.api.RegistrationModeResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        a9.w_2.scoped(new androidx.lifecycle.SuspendTask(url, this.appSettings, null, 10)));
            } catch (InterruptedException stopped) {
                Thread.currentThread().interrupt();
                return;
            }
            String chosen = mode.mode;
            this.handler.post(() -> {
                if (isDestroyed()) {
                    return;
                }
                if ("legacy".equals(chosen)) {
                    startSession();
                } else {
                    this.composeHost.setContent(new app.call.SettingsComposable(this.prefs, this, this.appSettings, 0));
                }
            });
        }, "registration-mode").start();
    }

    // usage
    /** Set when the next active refresh (refreshActiveUsage) is to fetch even if throttled. */
    public boolean pendingUsageRefresh;

    /**
     * Refreshes the usage status (app.call.UsageRefreshKt.refreshUsage) on the start's scope; the
     * main screen shows the usage screen while the status is locked.
     */
    public void startUsageRefresh(boolean showLoading, boolean force) {
        a9.y_2.n(this.startScope, null, (q8.e_2) (scope, continuation) -> app.call.UsageRefreshKt.refreshUsage(this, showLoading, force,
                (kotlin.coroutines.Continuation) continuation), 3);
    }

    // key-file start lock

    /** Whether the key-file start lock was on when this run got past the passcode. */
    private Boolean keyLockAtStart;
    /** The key-file check at start (StateTask kind 1): passed, failed tries, locked, local data deleted. */
    public final t0_2 keyUnlockedState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    private final t0_2 keyAttemptsState = ComposeStates.mutableStateOf(Integer.valueOf(0), SnapshotPolicy.DEFAULT);
    private final t0_2 keyLockedState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    private final t0_2 keyDeletedState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);

    /**
     * True while the key file is still to be checked: the lock (MessageManager.callStatusKey) was
     * on at start and the file has not passed this run. A lock set up in the settings page during
     * this run applies from the next start.
     */
    boolean keyLockPending() {
        if (this.messageManager == null) {
            return false;
        }
        if (this.keyLockAtStart == null) {
            this.keyLockAtStart = Boolean.valueOf(this.messageManager.prefs.getBoolean(this.messageManager.callStatusKey, false));
        }
        return this.keyLockAtStart.booleanValue() && !((Boolean) this.keyUnlockedState.getValue()).booleanValue();
    }

    /**
     * The key verification screen (ConnectionScreensKt.showKeyVerification): 验证 reads the stored
     * key file and checks it (StateTask kind 1, which counts a failure in MessageManager.avatarUrl);
     * the tries left are maxAttempts less the failures counted. Cancel closes the app.
     */
    private void keyLock(i0.p_2 composer) {
        this.keyAttemptsState.getValue();
        this.keyLockedState.getValue();
        this.keyDeletedState.getValue();
        int failures = this.messageManager.prefs.getInt(this.messageManager.avatarUrl, 0);
        int attemptsLeft = Math.max(0, this.messageManager.maxAttempts - failures);
        app.call.ConnectionScreensKt.showKeyVerification(attemptsLeft,
                new app.call.StateTask(this, (app.state.MutableState) this.keyUnlockedState,
                        (app.state.MutableState) this.keyDeletedState, (app.state.MutableState) this.keyLockedState,
                        (app.state.MutableState) this.keyAttemptsState),
                (q8.a_2) () -> {
                    finish();
                    return Unit.INSTANCE;
                }, composer);
    }

    // friends

    /**
     * A password-hidden friend tapped on the friends page waits here for its password: the friend
     * passcode screen (PasscodeScreen variant 1) shows instead of the page. The right password
     * opens the chat; a wrong one uses up one of cooldownDefault tries (per friend, this run), and
     * with none left the friend stays locked for PASSCODE_LOCK_MS, as the startup passcode does.
     */
    public final t0_2 friendUnlockState = ComposeStates.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    private final t0_2 friendFailuresState = ComposeStates.mutableStateOf(Integer.valueOf(0), SnapshotPolicy.DEFAULT);
    private final t0_2 friendPasscodeEnglishState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    private final t0_2 friendPasscodeState = ComposeStates.mutableStateOf("", SnapshotPolicy.DEFAULT);
    private final t0_2 friendPasscodeVisibleState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    private final focus.FocusRequester friendPasscodeFocus = new focus.FocusRequester();
    /** Friend id -> {tries left, when the last one was used up}. */
    private final java.util.HashMap<String, long[]> friendTries = new java.util.HashMap<>();

    public void askFriendPassword(String friendId) {
        this.friendPasscodeState.setValue("");
        this.friendUnlockState.setValue(friendId);
    }

    private void friendLock(i0.p_2 composer) {
        this.friendFailuresState.getValue();
        String friendId = (String) this.friendUnlockState.getValue();
        long[] tries = this.friendTries.computeIfAbsent(friendId,
                id -> new long[] {this.messageManager.cooldownDefault, 0L});
        long remaining = tries[1] + PASSCODE_LOCK_MS - System.currentTimeMillis();
        boolean locked = tries[0] <= 0 && remaining > 0;
        if (tries[0] <= 0 && !locked) {
            tries[0] = this.messageManager.cooldownDefault;
        }
        int lockHours = (int) ((remaining + 3600 * 1000L - 1) / (3600 * 1000L));
        androidx.compose.foundation.layout.c_2 box = new androidx.compose.foundation.layout.c_2() {
            @Override
            public float b() {
                return 800f;
            }

            @Override
            public float c() {
                return 400f;
            }
        };
        new app.agreement.PasscodeScreen(locked, lockHours, (int) tries[0], this.friendPasscodeFocus, () -> {
            this.friendUnlockState.setValue(null);
            return Unit.INSTANCE;
        }, (q8.c_2) typed -> {
            app.call.Friend friend = this.messageManager.findFriend(friendId);
            if (friend != null && friend.password.equals(typed)) {
                tries[0] = this.messageManager.cooldownDefault;
                this.friendUnlockState.setValue(null);
                openChat(friendId, this.messageManager.displayNameOf(friendId), false);
            } else {
                tries[0]--;
                if (tries[0] <= 0) {
                    tries[1] = System.currentTimeMillis();
                }
                this.friendFailuresState.setValue(Integer.valueOf(((Integer) this.friendFailuresState.getValue()) + 1));
            }
            return Unit.INSTANCE;
        }, (app.state.MutableState) this.friendPasscodeEnglishState, (app.state.MutableState) this.friendPasscodeState,
                (app.state.MutableState) this.friendPasscodeVisibleState, 1).call(box, composer, 6);
    }

    // screen protection

    /** The operation the capture warning names ("截屏" or "录屏"), and whether the warning shows. */
    public final t0_2 captureOperationState = ComposeStates.mutableStateOf("", SnapshotPolicy.DEFAULT);
    public final t0_2 captureWarningState = ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);

    /**
     * The screen-capture warnings above the main screen: the manager learns which friend's chat is
     * open (a screenshot or recording there warns that friend); while it shows, the manager's screenshot
     * and recording callbacks are ProtectionCallback kinds 0 and 3 (installed by kinds 1 and 2),
     * which set the warning's states and send the device-risk report. The warning
     * (CaptureWarningDialog) is dismissed with AudioRouteAction's default kind, which keeps the
     * user's consent; the cover (ScreenCaptureOverlay) lies over the screen while a recording is
     * reported.
     */
    private static void screenProtection(MainActivity activity, f9.d scope, i0.p_2 composer) {
        ScreenProtectionManager manager = activity.screenProtectionManager;
        // The friend whose chat is open, null off the chat page (what MainActivityCallback kind 1
        // hands on; that class waits for the call states).
        Triple open = (Triple) activity.openChatState.getValue();
        Object chatId = activity.chatFriendState.getValue();
        boolean groupChat = open != null && chatId != null && chatId.equals(open.getFirst())
                && ((Boolean) open.getThird()).booleanValue();
        String friend = activity.pageState.getValue() == app.call.NavPage.Chat && !groupChat ? (String) chatId : null;
        i0.q_2.i((Function0) () -> {
            manager.setCurrentChatFriend(friend);
            return Unit.INSTANCE;
        }, composer);
        i0.q_2.d(manager, new app.call.ProtectionCallback(activity, scope, activity.captureOperationState,
                activity.captureWarningState, 1), composer);
        i0.q_2.d(manager, new app.call.ProtectionCallback(activity, scope, activity.captureOperationState,
                activity.captureWarningState, 2), composer);
        boolean warning = ((Boolean) activity.captureWarningState.getValue()).booleanValue();
        String operation = (String) activity.captureOperationState.getValue();
        composer.V(warning ? 1 : 0);
        if (warning) {
            app.chat.ui.CaptureWarningDialog.render(operation,
                    new app.call.AudioRouteAction(activity, (app.state.MutableState) activity.captureWarningState, 4),
                    new app.agreement.ScreenCaptureDialogTheme(), composer, 0);
        }
        composer.s(false);
        boolean recording = manager.captureActive;
        app.chat.ui.ScreenCaptureOverlay.render(0, recording, recording ? 1 : 0, null,
                functions.Action.of(() -> Unit.INSTANCE), composer, 0);
    }

    // settings
    /** The operator's feature switches (app.meeting.FeatureSettings) once fetched, else null. */
    public final t0_2 featureSettingsState = ComposeStates.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    /** The main screen's theme and font size states (MainContent), which the settings page sets. */
    public t0_2 settingsThemeState;
    public t0_2 settingsFontSizeState;
    /** The main screen's auto-theme states: on/off, the sleep (dark from) and wake (light from) times. */
    public t0_2[] settingsAutoThemeStates;

    /** Fetches the feature switches (app.call.FeatureSettingsRefreshKt) on the start's scope. */
    public void startFeatureSettingsFetch() {
        a9.y_2.n(this.startScope, null, (q8.e_2) (scope, continuation) -> app.call.FeatureSettingsRefreshKt.refreshFeatureSettings(this,
                (kotlin.coroutines.Continuation) continuation), 3);
    }

    // calls

    /**
     * Remote ICE candidates that arrived before the call's peer connection was ready, per sender
     * (uid -> list of org.webrtc.IceCandidate); CallStarter replays and clears them.
     */
    public final java.util.concurrent.ConcurrentHashMap pendingAnswers = new java.util.concurrent.ConcurrentHashMap();
    /** The same early candidates without their sender (a 1:1 call replays them to its peer). */
    public final java.util.concurrent.CopyOnWriteArrayList pendingRemoteSdps = new java.util.concurrent.CopyOnWriteArrayList();
    /** Remote descriptions that arrived early, per sender: c8.d(sdp, isOffer). */
    public final java.util.concurrent.ConcurrentHashMap pendingRequests = new java.util.concurrent.ConcurrentHashMap();
    /** The last early remote description without its sender: c8.d(sdp, isOffer); null when none. */
    public c8.d callSettings;
    /** The local video renderer of the running call (CallStarter keeps it for a rebuild). */
    public org.webrtc.SurfaceViewRenderer videoRenderer;
    /** The remote video tracks the call screen shows (uid -> VideoTrack). */
    public final t0_2 pendingMapState = ComposeStates.mutableStateOf(java.util.Collections.emptyMap(), SnapshotPolicy.DEFAULT);

    public Map getPendingMap() {
        return (Map) pendingMapState.getValue();
    }

    public void setPendingMap(Map tracks) {
        pendingMapState.setValue(tracks);
    }

    /** A boolean call state as written by the call code. */
    public static void writeBooleanState2(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlagState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setBooleanFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static boolean readBooleanState(androidx.compose.runtime.MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isTrue(androidx.compose.runtime.MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** Whether this side placed the 1:1 call (the caller sends the offer). */
    public static boolean isJoining(androidx.compose.runtime.MutableState callerState) {
        return Boolean.TRUE.equals(callerState.getValue());
    }

    /** Whether a remote description has arrived in this call. */
    public static boolean isRemoteSdpReceived(androidx.compose.runtime.MutableState sdpReceived) {
        return Boolean.TRUE.equals(sdpReceived.getValue());
    }

    /** Whether the call state is CONNECTING or CONNECTED. */
    public static boolean isConnectingOrConnected(androidx.compose.runtime.MutableState groupCall, androidx.compose.runtime.MutableState callState) {
        Object state = callState.getValue();
        return state == app.call2.CallState.CONNECTING || state == app.call2.CallState.CONNECTED;
    }

    public static int getSessionTick(androidx.compose.runtime.MutableState tick) {
        return ((Number) tick.getValue()).intValue();
    }

    public static int getInitAttempts(androidx.compose.runtime.MutableState attempts) {
        return ((Number) attempts.getValue()).intValue();
    }

    /** A time state in milliseconds; 0 while it is unset. */
    public static long readLongState(androidx.compose.runtime.MutableState state) {
        Object value = state.getValue();
        return value == null ? 0L : ((Number) value).longValue();
    }

    public static long readLong(androidx.compose.runtime.MutableState state) {
        return readLongState(state);
    }

    /** The current cleanup token: a delayed cleanup runs only while its token is still current. */
    public static long readCleanupToken(androidx.compose.runtime.MutableState token) {
        return ((Number) token.getValue()).longValue();
    }

    /** Whether a control message's session id belongs to another call than the local one. */
    public static boolean hasDifferentValue(androidx.compose.runtime.MutableState localSession, String sessionId) {
        Object local = localSession.getValue();
        return local instanceof String && !TextUtils.isEmpty(((String) local).trim())
                && sessionId != null && !sessionId.trim().isEmpty() && !local.equals(sessionId);
    }

    /** A wall-clock time of the call summary, "HH:mm:ss". */
    public static String formatTime(long millis) {
        return new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }

    /** A call's length, "mm:ss" (or "h:mm:ss" from an hour). */
    public static String formatDuration(long start, long end) {
        long seconds = Math.max(0L, (end - start) / 1000L);
        long hours = seconds / 3600L;
        return hours > 0 ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, (seconds / 60L) % 60L, seconds % 60L)
                : String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    /** One step of building the call's media (CREATE_START, INIT_WEBRTC, PEER_READY ...), logged. */
    public static void updateStatus(androidx.compose.runtime.MutableState traceStack, androidx.compose.runtime.MutableState traceList,
                                    androidx.compose.runtime.MutableState initAttempts, androidx.compose.runtime.MutableState traceTag,
                                    MainActivity activity, String stage, String detail) {
        Log.d(activity.logTag, "[CALL_INIT] " + stage + " " + detail + " attempt=" + initAttempts.getValue());
    }

    /**
     * The other members of the call: the user ids in the four roster states (a collection of ids
     * or of Participant, or a map keyed by id), each once, without this user.
     */
    public static java.util.ArrayList collectAllParticipants(MainActivity activity, androidx.compose.runtime.MutableState roster,
                                                             androidx.compose.runtime.MutableState rosterA, androidx.compose.runtime.MutableState rosterB,
                                                             androidx.compose.runtime.MutableState members) {
        java.util.LinkedHashMap<String, app.call.Participant> found = new java.util.LinkedHashMap<>();
        for (androidx.compose.runtime.MutableState state : new androidx.compose.runtime.MutableState[]{roster, rosterA, rosterB, members}) {
            Object value = state.getValue();
            java.util.Collection items = value instanceof Map ? ((Map) value).keySet() : value instanceof java.util.Collection ? (java.util.Collection) value : java.util.Collections.emptyList();
            for (Object item : items) {
                app.call.Participant p = item instanceof app.call.Participant ? (app.call.Participant) item : new app.call.Participant(String.valueOf(item), "");
                if (!TextUtils.isEmpty(p.uid) && !p.uid.equals(activity.clientId) && !found.containsKey(p.uid)) {
                    found.put(p.uid, p);
                }
            }
        }
        return new java.util.ArrayList(found.values());
    }

    /** The same list under the name CallStateHandler2 uses. */
    public static java.util.ArrayList collectRemoteParticipants(MainActivity activity, androidx.compose.runtime.MutableState roster,
                                                                androidx.compose.runtime.MutableState rosterA, androidx.compose.runtime.MutableState rosterB,
                                                                androidx.compose.runtime.MutableState members) {
        return collectAllParticipants(activity, roster, rosterA, rosterB, members);
    }

    /** Sets a call state back to the blank of its kind: false, "", 0, an empty collection, or null. */
    static void resetToBlank(androidx.compose.runtime.MutableState state) {
        Object value = state.getValue();
        if (value instanceof Boolean) {
            state.setValue(Boolean.FALSE);
        } else if (value instanceof String) {
            state.setValue("");
        } else if (value instanceof Long) {
            state.setValue(0L);
        } else if (value instanceof Integer) {
            state.setValue(0);
        } else if (value instanceof Float) {
            state.setValue(0f);
        } else if (value instanceof java.util.Set) {
            state.setValue(new java.util.LinkedHashSet());
        } else if (value instanceof java.util.List) {
            state.setValue(new java.util.ArrayList());
        } else if (value instanceof Map) {
            state.setValue(new java.util.LinkedHashMap());
        } else {
            state.setValue(null);
        }
    }

    /** Clears the in-call states (mute, speaker, camera, texts, flags) before or after a call. */
    public static void resetCallState(MainActivity activity, androidx.compose.runtime.MutableState... states) {
        for (androidx.compose.runtime.MutableState state : states) {
            resetToBlank(state);
        }
    }

    /** The same reset under the name the cleanup tasks use. */
    public static void resetCallUi(MainActivity activity, androidx.compose.runtime.MutableState... states) {
        resetCallState(activity, states);
    }

    /** The same reset under the name CallControlHandler uses for an incoming call. */
    public static void applyCallScreenReset(MainActivity activity, androidx.compose.runtime.MutableState... states) {
        resetCallState(activity, states);
    }

    /** Before a 1:1 call with peerUid: the call's two per-call states start blank again. */
    public static void prepareP2pCall(MainActivity activity, androidx.compose.runtime.MutableState first,
                                      androidx.compose.runtime.MutableState second, String peerUid, String reason) {
        Log.d(activity.logTag, "prepareP2pCall peer=" + peerUid + " reason=" + reason);
        resetToBlank(first);
        resetToBlank(second);
    }

    /** The same preparation for an incoming 1:1 request. */
    public static void prepareIncomingCall(MainActivity activity, androidx.compose.runtime.MutableState first,
                                           androidx.compose.runtime.MutableState second, String peerUid, String reason) {
        prepareP2pCall(activity, first, second, peerUid, reason);
    }

    /**
     * Lets the call's WebRTC client go on a worker thread (CallManager.stopCall; its own end
     * callback is not raised again), so the UI can leave the call page at once.
     */
    public static void sendInBackground(Function1 logger, MainActivity activity, CallManager client, String reason) {
        logger.invoke("RELEASE_CALL_MANAGER reason=" + reason);
        if (client == null) {
            return;
        }
        new Thread(() -> {
            try {
                client.stopCall(false);
            } catch (Exception e) {
                Log.e(activity.logTag, "释放通话资源失败: " + reason, e);
            }
        }, "call-release").start();
    }

    /** Ends the call at once on this side (hang-up button, onCallEnded): CallManager.stopCall. */
    public static void endCall(Function1 logger, MainActivity activity, CallManager client, String reason) {
        logger.invoke("END_CALL reason=" + reason);
        activity.stopCallClock();
        if (client != null) {
            client.stopCall(false);
        }
    }

    /**
     * Ends the 1:1 call for a reason that came from outside (remote hang-up, reject, busy, restore
     * timeout): the media is let go, the caches of the call are dropped, this user is free again
     * and the page goes back to the messages. The first three states are the call state, the
     * camera flag and the page; the fourth is the call's session id.
     */
    public static void endCallWithReason(MainActivity activity, Function1 logger, f9.d scope, androidx.compose.runtime.MutableState s0, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4, androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7, androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10, androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13, androidx.compose.runtime.MutableState s14, androidx.compose.runtime.MutableState s15, androidx.compose.runtime.MutableState s16, androidx.compose.runtime.MutableState s17, androidx.compose.runtime.MutableState s18, androidx.compose.runtime.MutableState s19, androidx.compose.runtime.MutableState s20, androidx.compose.runtime.MutableState s21, androidx.compose.runtime.MutableState s22, androidx.compose.runtime.MutableState s23, androidx.compose.runtime.MutableState s24, androidx.compose.runtime.MutableState s25, androidx.compose.runtime.MutableState s26, androidx.compose.runtime.MutableState s27, androidx.compose.runtime.MutableState s28, androidx.compose.runtime.MutableState s29, androidx.compose.runtime.MutableState s30, androidx.compose.runtime.MutableState s31, androidx.compose.runtime.MutableState s32, androidx.compose.runtime.MutableState s33, androidx.compose.runtime.MutableState s34, androidx.compose.runtime.MutableState s35, androidx.compose.runtime.MutableState s36, androidx.compose.runtime.MutableState s37, androidx.compose.runtime.MutableState s38, androidx.compose.runtime.MutableState s39, androidx.compose.runtime.MutableState s40, androidx.compose.runtime.MutableState s41, androidx.compose.runtime.MutableState s42, androidx.compose.runtime.MutableState s43, androidx.compose.runtime.MutableState s44, androidx.compose.runtime.MutableState s45, androidx.compose.runtime.MutableState s46, androidx.compose.runtime.MutableState s47, androidx.compose.runtime.MutableState s48, String reason, boolean fromRemote, boolean serverEnded) {
        Log.d(activity.logTag, "endCallWithReason reason=" + reason + " remote=" + fromRemote + " server=" + serverEnded);
        logger.invoke("END_CALL reason=" + reason);
        activity.stopService(new Intent(activity, CallForegroundService.class));
        activity.stopCallClock();
        activity.watchedCallState = null;
        sendInBackground(logger, activity, activity.rtcClient, reason);
        activity.rtcClient = null;
        activity.videoRenderer = null;
        activity.callJoined = false;
        activity.callSettings = null;
        activity.pendingAnswers.clear();
        activity.pendingRequests.clear();
        activity.pendingRemoteSdps.clear();
        activity.setPendingMap(java.util.Collections.emptyMap());
        if (activity.messageManager != null) {
            activity.messageManager.setCallEnded(null, activity.currentMeetingId);
        }
        s0.setValue(app.call2.CallState.IDLE);
        s1.setValue(Boolean.FALSE);
        s2.setValue(app.call.NavPage.Welcome);
        s3.setValue(null);
    }

    /**
     * Leaving the group call's page (挂断, after the room is left): the same end with the group
     * reason, and the group handler's joined session goes as on group-call-ended, so that the next
     * call of the group is taken as this device's own.
     */
    public static void leaveCall(MainActivity activity, Function1 logger, f9.d scope, androidx.compose.runtime.MutableState s0, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4, androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7, androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10, androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13, androidx.compose.runtime.MutableState s14, androidx.compose.runtime.MutableState s15, androidx.compose.runtime.MutableState s16, androidx.compose.runtime.MutableState s17, androidx.compose.runtime.MutableState s18, androidx.compose.runtime.MutableState s19, androidx.compose.runtime.MutableState s20, androidx.compose.runtime.MutableState s21, androidx.compose.runtime.MutableState s22, androidx.compose.runtime.MutableState s23, androidx.compose.runtime.MutableState s24, androidx.compose.runtime.MutableState s25, androidx.compose.runtime.MutableState s26, androidx.compose.runtime.MutableState s27, androidx.compose.runtime.MutableState s28, androidx.compose.runtime.MutableState s29, androidx.compose.runtime.MutableState s30, androidx.compose.runtime.MutableState s31, androidx.compose.runtime.MutableState s32, androidx.compose.runtime.MutableState s33, androidx.compose.runtime.MutableState s34, androidx.compose.runtime.MutableState s35, androidx.compose.runtime.MutableState s36, androidx.compose.runtime.MutableState s37, androidx.compose.runtime.MutableState s38, androidx.compose.runtime.MutableState s39, androidx.compose.runtime.MutableState s40, androidx.compose.runtime.MutableState s41, androidx.compose.runtime.MutableState s42, androidx.compose.runtime.MutableState s43, androidx.compose.runtime.MutableState s44, androidx.compose.runtime.MutableState s45, androidx.compose.runtime.MutableState s46, androidx.compose.runtime.MutableState s47, androidx.compose.runtime.MutableState s48, String reason, int flags) {
        endCallWithReason(activity, logger, scope, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, reason, false, false);
        activity.callState("gcJoinedState", null).setValue(null);
    }

    /**
     * Drops what a group call left behind before a 1:1 call starts: the active meeting, the group
     * flag, the pending group call and the group session's meeting id.
     */
    public static void clearGroupCallResidue(MainActivity activity, Function1 logger, androidx.compose.runtime.MutableState s0, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4, androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7, androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10, androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13, androidx.compose.runtime.MutableState s14, androidx.compose.runtime.MutableState s15, androidx.compose.runtime.MutableState s16, androidx.compose.runtime.MutableState s17, androidx.compose.runtime.MutableState s18, androidx.compose.runtime.MutableState s19, androidx.compose.runtime.MutableState s20, androidx.compose.runtime.MutableState s21, androidx.compose.runtime.MutableState s22, androidx.compose.runtime.MutableState s23, androidx.compose.runtime.MutableState s24, androidx.compose.runtime.MutableState s25, androidx.compose.runtime.MutableState s26, androidx.compose.runtime.MutableState s27, androidx.compose.runtime.MutableState s28, androidx.compose.runtime.MutableState s29, androidx.compose.runtime.MutableState s30, androidx.compose.runtime.MutableState s31, String reason) {
        logger.invoke("CLEAR_GROUP_RESIDUE " + reason);
        s0.setValue(null);
        s1.setValue(Boolean.FALSE);
        s2.setValue(null);
        if (activity.messageManager != null) {
            activity.messageManager.getGroupCallSession().meetingId = null;
        }
    }

    /** The call-restore timeout broadcast ("…CALL_TIMEOUT"): the call ends with its reason. */
    public static void handleCallTimeout(MainActivity activity, Function1 logger, f9.d scope, androidx.compose.runtime.MutableState s0, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4, androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7, androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10, androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13, androidx.compose.runtime.MutableState s14, androidx.compose.runtime.MutableState s15, androidx.compose.runtime.MutableState s16, androidx.compose.runtime.MutableState s17, androidx.compose.runtime.MutableState s18, androidx.compose.runtime.MutableState s19, androidx.compose.runtime.MutableState s20, androidx.compose.runtime.MutableState s21, androidx.compose.runtime.MutableState s22, androidx.compose.runtime.MutableState s23, androidx.compose.runtime.MutableState s24, androidx.compose.runtime.MutableState s25, androidx.compose.runtime.MutableState s26, androidx.compose.runtime.MutableState s27, androidx.compose.runtime.MutableState s28, androidx.compose.runtime.MutableState s29, androidx.compose.runtime.MutableState s30, androidx.compose.runtime.MutableState s31, androidx.compose.runtime.MutableState s32, androidx.compose.runtime.MutableState s33, androidx.compose.runtime.MutableState s34, androidx.compose.runtime.MutableState s35, androidx.compose.runtime.MutableState s36, androidx.compose.runtime.MutableState s37, androidx.compose.runtime.MutableState s38, androidx.compose.runtime.MutableState s39, androidx.compose.runtime.MutableState s40, androidx.compose.runtime.MutableState s41, androidx.compose.runtime.MutableState s42, androidx.compose.runtime.MutableState s43, androidx.compose.runtime.MutableState s44, androidx.compose.runtime.MutableState s45, androidx.compose.runtime.MutableState s46, androidx.compose.runtime.MutableState s47, androidx.compose.runtime.MutableState s48, String reason, boolean fromRemote, boolean serverEnded) {
        endCallWithReason(activity, logger, scope, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, reason, fromRemote, serverEnded);
    }

    /** The call page's states, one per role, kept for the activity's life (CallControlHandler's slots). */
    public final Map<String, t0_2> callStates = new java.util.LinkedHashMap<>();
    /** Applies the call messages ("[语音通话请求]", "[通话响应:接受]", "[SDP]", "[ICE]", ...) of every chat message. */
    public app.call.CallControlHandler callControl;

    private t0_2 callState(String role, Object initial) {
        t0_2 state = callStates.get(role);
        if (state == null) {
            state = ComposeStates.mutableStateOf(initial, SnapshotPolicy.DEFAULT);
            callStates.put(role, state);
        }
        return state;
    }

    /** Feeds every chat message from another user to the call control (the 1:1 call signalling). */
    private void startCallSignalling() {
        q8.c_2 logger = text -> {
            Log.d(this.logTag, "[CALL] " + text);
            return Unit.INSTANCE;
        };
        this.callControl = new app.call.CallControlHandler(this, logger, callState("sessionIdState", null), callState("callStateHolder", app.call2.CallState.IDLE), callState("loudspeakerState", Boolean.FALSE), callState("cameraState", Boolean.FALSE), callState("mutedState", Boolean.FALSE), callState("groupCallState", Boolean.FALSE), callState("screenShareState", Boolean.FALSE), callState("statusTextState", ""), callState("busyFlagState", Boolean.FALSE), logger, null, this.pageState, callState("callRecordState", null), callState("peerState", null), callState("remoteUserState", ""), callState("callDurationState", null), callState("activeMeetingState", null), callState("hangupState", null), callState("localVideoState", null), callState("callTypeState", null), callState("ringingState", null), callState("connectedState", null), callState("reconnectState", null), callState("networkState", null), callState("iceCandidateCountState", null), callState("incomingSessionState", null), callState("pendingMeetingState", null), callState("offerState", null), callState("answerState", null), callState("iceState", null), callState("relayState", null), callState("readyState", null), callState("fileOfferState", null), callState("fileAnswerState", null), callState("fileIceState", null), callState("fileReadyState", null), callState("mediaTypeState", app.call.CallType.VOICE), callState("peerNameState", null), callState("timerState", null), callState("qualityState", null), callState("routeState", null), callState("idleState", null), callState("sendState", null), callState("cleanupState", null), callState("uiState", null), callState("sdpReceivedState", Boolean.FALSE), callState("transportState", null), callState("permissionState", null), callState("relayCountState", Integer.valueOf(0)), callState("dialogState", null), callState("callStatsState", null), callState("networkStatsState", null), callState("codecState", null), callState("bandwidthState", null), callState("missedCallTextState", ""), callState("missedCallFlagState", Boolean.FALSE));
        this.messageManager.outbox.add(new CallMessageFeed(this));
        startCallRestore();
    }

    /** The listener that hands incoming chat messages to MainActivity.callControl. */
    static final class CallMessageFeed implements app.call.CallListener {
        private final MainActivity activity;

        CallMessageFeed(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void notifyStatusChanged(app.call.Message message) {
            String self = activity.messageManager.userId;
            if (message.senderId != null && !message.senderId.equals(self) && message.content != null
                    && (message.groupId == null || message.groupId.isEmpty())) {
                activity.callControl.handleCallControlMessage(message.senderId, message.content, null);
            }
        }

        @Override public void notifyIncomingCall(String a, String b, String c, String d) { }
        @Override public void notifyCallEnded(app.call.GroupCallState a, String b, String c) { }
        @Override public void notifyCallStarted(String a, String b, String c, String d) { }
        @Override public void notifyRequestReceived(String a, String b) { }
        @Override public void notifyUserJoined(String a, String b) { }
        @Override public void notifyUserLeft(String a, String b) { }
        @Override public void notifyParticipants(String a, java.util.ArrayList b) { }
        @Override public void notifyCandidates(String a, java.util.ArrayList b) { }
        @Override public void notifyMediaChanged(String a, app.call.TransferStatus b) { }
        @Override public void notifyContactsUpdated(java.util.ArrayList a) { }
        @Override public void notifyRoomsLoaded(java.util.List a) { }
        @Override public void notifyMessageEdited(String a, String b) { }
        @Override public void notifyGroupUpdated(app.call.GroupCallState a, String b, java.util.List c) { }
        @Override public void notifyMembersChanged(app.call.GroupCallState a, String b, java.util.List c) { }
        // The busy probe's answer is GroupCallSignalHandler's (notifyPresenceChanged).
        @Override public void notifyPresenceChanged(String a, boolean b) { }
        @Override public void onError(String a) { }
        @Override public void notifyInviteSent(String a, String b, String c, String d, String e, String f) { }
        @Override public void notifyAccountUpdated(app.call.SpeakApplyRequest a) { }
        @Override public void notifyCodeReceived(int a, String b) { }
        @Override public void notifyJoinRequested(String a, String b, String c, String d, String e) { }
        @Override public void notifyTyping(String a, String b) { }
        @Override public void notifyMessageRead(app.call.GroupCallState a, String b) { }
        @Override public void notifyFileTransfer(int a, String b, String c, String d) { }
        @Override public void notifyReactionAdded(String a, String b) { }
        @Override public void notifyBlockedUsers(String a, java.util.List b) { }
        @Override public void notifyMuteChanged(String a) { }
        @Override public void notifyNoticeShown(String a, String b, boolean c) { }
        @Override public void notifyPeerStatus(String a, app.call.GroupCallState b, String c, String d, String e) { }
    }

    /** The scope of the call's media callbacks (CallEventHandler), the activity's main scope. */
    private final f9.d callScope = startScope::getCoroutineContext;
    /** Builds the call's media once the call page's renderers exist (CallStarter), made with the call's states. */
    private app.call.CallStarter callStarter;
    /** Reacts to the call's state (CallStateHandler2): CONNECTING replays what came early, ENDED ends the call. */
    private app.call.CallStateHandler2 callStateChange;

    /**
     * The call page (NavPage.Call): CallScreenHelper.callScreen with the call's states. 接听 answers
     * "[通话响应:接受]" and the call goes on to CONNECTING, so the renderers are made and CallStarter
     * builds the media; the caller's offer is answered as it comes (CallControlHandler).
     */
    static void callPage(MainActivity activity, i0.p_2 composer) {
        meetingSync(activity, composer);
        if (activity.callStarter == null) {
            q8.c_2 logger = text -> {
                Log.d(activity.logTag, "[CALL] " + text);
                return Unit.INSTANCE;
            };
            activity.callStarter = new app.call.CallStarter(activity, logger, activity.callState("callAttemptsState", 0),
                    activity.callState("sessionTickState", 0), activity.callState("callStateHolder", app.call2.CallState.IDLE), logger,
                    activity.callState("rosterState", java.util.Collections.emptyList()), activity.callState("groupCallState", Boolean.FALSE),
                    activity.callState("mutedState", Boolean.FALSE), activity.callState("localDeviceState", null),
                    activity.callState("remoteUserState", ""), activity.callState("groupMembersState", java.util.Collections.emptyList()),
                    activity.callState("groupOfferSentState", new java.util.LinkedHashSet()), activity.callState("initAttemptsState", 0),
                    activity.callState("traceStackState", null), activity.callState("traceListState", null),
                    activity.callState("traceTagState", null), activity.callState("errorMessageState", ""),
                    activity.callState("mediaTypeState", app.call.CallType.VOICE), activity.callState("mediaState", null),
                    activity.callState("fallbackUidState", null), activity.callState("rosterAState", java.util.Collections.emptyList()),
                    activity.callState("rosterBState", java.util.Collections.emptyList()), activity.callState("peerDirectoryState", new java.util.LinkedHashMap()),
                    activity.callState("sdpOffersState", null), activity.callState("iceQueueState", null), activity.callState("ackState", null),
                    activity.callState("loudspeakerState", Boolean.FALSE), activity.callState("cameraState", Boolean.FALSE),
                    activity.callState("micMutedState", Boolean.FALSE), activity.callState("cameraIdState", null),
                    activity.callState("screenSharedState", Boolean.FALSE), activity.callState("remoteMutedState", Boolean.FALSE),
                    activity.callState("peerCountState", 0), activity.callState("pendingUidsState", null), activity.tabState,
                    activity.pageState, activity.callState("connectedAtState", null), activity.callState("callFlagsState", null),
                    activity.callState("mediaReadyState", Boolean.FALSE), activity.callState("iceRestartsState", 0),
                    activity.callState("transportState", null), activity.callState("dtlsState", null),
                    activity.callState("sdpReceivedState", Boolean.FALSE), activity.callState("statsBufferState", null),
                    activity.callState("lastErrorState", null), activity.callState("lastEventState", null),
                    activity.callState("audioRouteState", app.call.AudioRoute.EARPIECE), activity.callScope,
                    activity.callState("outgoingFlagState", Boolean.FALSE), activity.callState("hangupReasonState", null),
                    activity.callState("wakeLockState", null), activity.callState("proximityState", null),
                    activity.callState("screenShareState", Boolean.FALSE));
        }
        t0_2 callState = activity.callState("callStateHolder", app.call2.CallState.IDLE);
        if (activity.callStateChange == null) {
            q8.c_2 logger = text -> {
                Log.d(activity.logTag, "[CALL] " + text);
                return Unit.INSTANCE;
            };
            activity.callStateChange = new app.call.CallStateHandler2(activity, logger, logger, callState,
                    activity.callState("groupCallState", Boolean.FALSE), activity.callState("remoteUserState", ""),
                    activity.callState("fallbackUidState", null), activity.callState("rosterState", java.util.Collections.emptyList()),
                    activity.callState("activeMeetingState", null),
                    activity.callState("rosterBState", java.util.Collections.emptyList()),
                    activity.callState("groupMembersState", java.util.Collections.emptyList()), activity.callState("mutedState", Boolean.FALSE),
                    activity.callState("localDeviceState", null), activity.callState("groupOfferSentState", new java.util.LinkedHashSet()),
                    activity.callState("peerDirectoryState", new java.util.LinkedHashMap()), activity.callState("screenShareState", Boolean.FALSE),
                    activity.callState("connectedAtState", null), activity.callState("remoteUserState", ""),
                    activity.callState("sessionIdState", null), activity.tabState, activity.pageState, activity.callScope,
                    activity.callState("endingState", Boolean.FALSE), activity.callState("endedFlagState", Boolean.FALSE),
                    activity.callState("callEndTimeState", null), activity.callState("cameraState", Boolean.FALSE),
                    activity.callState("micMutedState", Boolean.FALSE), activity.callState("loudspeakerState", Boolean.FALSE),
                    activity.callState("headsetState", Boolean.FALSE), activity.callState("networkState", null),
                    activity.callState("qualityState", null), activity.callState("reconnectState", null),
                    activity.callState("ringingState", null), activity.callState("muteState", Boolean.FALSE),
                    activity.callState("holdState", Boolean.FALSE), activity.callState("tokenState", null),
                    activity.callState("cleanupTokenState", 0L), activity.callState("meetingState", null),
                    activity.callState("mediaTypeState", app.call.CallType.VOICE),
                    activity.callState("audioRouteState", app.call.AudioRoute.EARPIECE), activity.callState("videoState", null),
                    activity.callState("errorMessageState", ""), activity.callState("connectionState", null),
                    activity.callState("loadingState", Boolean.FALSE), activity.callState("busyFlagState", Boolean.FALSE),
                    activity.callState("lastErrorState", null), activity.callState("hangupState", null),
                    activity.callState("pendingHangupState", null), activity.callState("groupHangupState", null),
                    activity.callState("sendState", null), activity.callState("dismissState", null),
                    activity.callState("inviteState", null), activity.callState("recordState", null),
                    activity.callState("timeoutState", null), activity.callState("resultState", null));
        }
        watchConnected(activity, callState);
        String peer = (String) activity.callState("remoteUserState", "").getValue();
        functions.Action accept = functions.Action.of(() -> {
            if (acceptGroupCall(activity, callState)) {
                return Unit.INSTANCE;
            }
            activity.messageManager.sendMessage(activity.currentMeetingId, "[通话响应:接受]", null, true);
            callState.setValue(app.call2.CallState.CONNECTING);
            activity.callStateChange.I(app.call2.CallState.CONNECTING);
            return Unit.INSTANCE;
        });
        // 拒绝 and 挂断: the ringtone and the timeout stop and the call ends (CallStateHandler2:
        // "[通话响应:拒绝]" before it connected, the call summary after).
        functions.Action end = functions.Action.of(new app.call2.EndCallAction(activity.messageManager, activity.callStateChange,
                activity.callState("ringtoneState", null), activity.callState("timeoutTimerState", null), callState, 0));
        functions.Action none = functions.Action.of(() -> Unit.INSTANCE);
        app.call2.CallScreenHelper.callScreen(activity.messageManager, (app.call2.CallState) callState.getValue(), false, null,
                (app.call.AudioRoute) activity.callState("audioRouteState", app.call.AudioRoute.EARPIECE).getValue(), cameraSwitch(activity),
                activity.callStarter, end, videoToggle(activity), none, none, micToggle(activity), voiceEffectCycle(activity), null, 0f, 0f, 0f, 0f, 0f, 0, 0f, null, localVideo(activity),
                activity.getPendingMap(), null, (Boolean) activity.callState("frontCameraState", Boolean.TRUE).getValue(), none, accept, end, none, voiceEffect(activity), null, null,
                (String) activity.callState("errorMessageState", "").getValue(), blurOn(activity), 1, false, activity.clientId,
                peer == null ? "" : callPeerName(activity.messageManager, peer),
                callStatus(activity, callState), (Boolean) activity.callState("micMutedState", Boolean.FALSE).getValue(), false,
                false, null, null, null,
                routeCycle(activity), none, blurSwitch(activity), virtualImagePicker(activity), segmentationPanel(activity), virtualImageOpen(activity),
                (Boolean) activity.callState("virtualPickerState", Boolean.FALSE).getValue(), null, null, null, null, composer, 0);
    }

    /** The call page's first line: a group call's group by its name (as the conversation list names it), else the other party. */
    static String callPeerName(app.call.MessageManager manager, String peer) {
        app.call.ChatGroup group = manager.findGroup(peer);
        return group == null ? manager.displayNameOf(peer) : group.name != null && !group.name.isEmpty() ? group.name : group.id;
    }

    // calls (placing, connected)
    /** The dial action the chat's call buttons run (StartCallAction), made once with the call's states. */
    private app.call.StartCallAction startCallAction;
    /** The call state CallStateHandler2 last got from the page's watch (CONNECTED starts the call). */
    private app.call2.CallState watchedCallState;
    /** Ticks once a second while the call is connected, so the page shows the running time. */
    private java.util.Timer callClock;

    private void stopCallClock() {
        if (this.callClock != null) {
            this.callClock.cancel();
            this.callClock = null;
        }
    }

    app.call.StartCallAction startCallAction() {
        if (startCallAction == null) {
            q8.c_2 logger = text -> {
                Log.d(logTag, "[CALL] " + text);
                return Unit.INSTANCE;
            };
            startCallAction = new app.call.StartCallAction(this, logger, (app.state.MutableState) pageState,
                    m("activeMeetingState", null), m("groupCallState", Boolean.FALSE), m("busyMessageState", ""),
                    m("busyFlagState", Boolean.FALSE), m("callDurationState", null), m("callTagState", ""),
                    m("micMutedState", Boolean.FALSE), m("loudspeakerState", Boolean.FALSE), m("cameraState", Boolean.FALSE),
                    m("cameraOffState", Boolean.FALSE), m("micState", Boolean.FALSE), m("statusTextState", ""),
                    m("videoEnabledState", Boolean.FALSE), m("remoteMutedState", Boolean.FALSE), m("localMutedState", Boolean.FALSE),
                    m("screenSharedState", Boolean.FALSE), m("recordingState", Boolean.FALSE), m("noticeState", ""),
                    m("pendingVideoState", null), m("pendingAudioState", null), m("pendingShareState", null),
                    m("pendingNoticeState", null), m("sessionReadyState", Boolean.FALSE), m("sessionErrorState", ""),
                    m("mutedState", Boolean.FALSE), m("outgoingCallIdState", null), m("participantsState", null),
                    m("joinTokenState", ""), m("joinCodeState", ""), m("selectedIdsState", new java.util.LinkedHashSet()),
                    m("extrasState", new java.util.LinkedHashMap()), m("remoteUserState", ""), m("mediaTypeState", app.call.CallType.VOICE),
                    m("callStateHolder", app.call2.CallState.IDLE), m("sessionIdState", null), m("pendingFlagState", Boolean.FALSE),
                    m("connectedState", null), m("pendingCallerState", null));
        }
        return startCallAction;
    }

    private app.state.MutableState m(String role, Object initial) {
        return (app.state.MutableState) callState(role, initial);
    }

    /**
     * What the call page's state effect does: CONNECTED goes to CallStateHandler2 once (the call
     * is marked started, MessageManager.startCall), the 1:1 heartbeat follows the state
     * (CallSessionCoroutine), a clock ticks while connected, and on connect the route goes to a
     * connected headset (AudioRouteAction 1).
     */
    static void watchConnected(MainActivity activity, t0_2 callState) {
        app.call2.CallState state = (app.call2.CallState) callState.getValue();
        if (state == activity.watchedCallState) {
            return;
        }
        activity.watchedCallState = state;
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        if (state == app.call2.CallState.CONNECTED) {
            main.post(() -> activity.callStateChange.I(app.call2.CallState.CONNECTED));
            // On connect the page's route follows a connected headset (AudioRouteAction 1).
            main.post(() -> new app.call.AudioRouteAction(activity, activity.m("audioRouteState", app.call.AudioRoute.EARPIECE), 1).execute());
            t0_2 tick = activity.callState("callTickState", 0L);
            activity.stopCallClock();
            activity.callClock = new java.util.Timer();
            activity.callClock.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    main.post(() -> tick.setValue(System.currentTimeMillis()));
                }
            }, 1000L, 1000L);
        } else if (activity.callClock != null) {
            activity.callClock.cancel();
            activity.callClock = null;
        }
        a9.y_2.n(activity.startScope, null, new app.call.CallSessionCoroutine(activity, activity.callState("groupCallState", Boolean.FALSE),
                activity.callState("heartbeatTimerState", null), callState, activity.callState("sessionIdState", null), null), 3);
        ringFor(activity, callState);
    }

    /** The page's status line; while connected, with the call's running time (mm:ss). */
    static String callStatus(MainActivity activity, t0_2 callState) {
        String status = (String) activity.callState("statusTextState", "").getValue();
        Object connectedAt = activity.callState("connectedAtState", null).getValue();
        activity.callState("callTickState", 0L).getValue();
        if (callState.getValue() == app.call2.CallState.CONNECTED && connectedAt instanceof Long) {
            return (status == null || status.isEmpty() ? "" : status + " ")
                    + formatDuration((Long) connectedAt, System.currentTimeMillis());
        }
        return status;
    }

    /** The call page's audio route button: AudioRouteAction 0 moves to the next route (earpiece, speaker, mute ...). */
    static kotlin.jvm.functions.Function1 routeCycle(MainActivity activity) {
        app.call.AudioRouteAction cycle = new app.call.AudioRouteAction(activity,
                activity.m("audioRouteState", app.call.AudioRoute.EARPIECE), 0);
        return route -> cycle.execute();
    }

    /** The call page's mic button: the local audio track off (muted) or on again, and the mute state the page shows. */
    static kotlin.jvm.functions.Function1 micToggle(MainActivity activity) {
        return muted -> {
            CallManager client = activity.rtcClient;
            if (client != null && client.localAudioTrack != null) {
                client.localAudioTrack.setEnabled(!(Boolean) muted);
            }
            activity.callState("micMutedState", Boolean.FALSE).setValue(muted);
            return Unit.INSTANCE;
        };
    }

    // meetings

    /** Bumped by refreshParticipants: what draws from it redraws. */
    public final i0.t0_2 meetingsVersion = i0.q_2.L(Integer.valueOf(0));

    /**
     * The chat's onCreateMeeting (groupId, title, start, end, CallType, members): books the meeting
     * with app.call.bookMeeting on the start's scope.
     */
    public q8.i_2 meetingBooking() {
        return (groupId, title, start, end, type, members) -> {
            a9.y_2.n(this.startScope, null, (q8.e_2) (scope, continuation) -> app.call.MeetingBookingCoroutineKt.bookMeeting(this,
                    (String) groupId, (String) title, (app.call.CallType) type, ((Number) start).longValue(),
                    ((Number) end).longValue(), (java.util.List) members, (androidx.compose.runtime.MutableState) meetingsVersion,
                    (kotlin.coroutines.Continuation) continuation), 3);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Tells the members of the meeting's group: the text goes to the group. */
    public static void sendToPeers(MainActivity activity, app.meeting.MeetingInfo meeting, String text) {
        app.call.MessageManager.sendGroupMessage(activity.messageManager, meeting.groupId, text, null, 0);
    }

    /** Bumps the state's count so that what shows the meetings draws them again, and reads the page's meeting again. */
    public static void refreshParticipants(MainActivity activity, androidx.compose.runtime.MutableState state) {
        Object value = state.getValue();
        state.setValue(Integer.valueOf(value instanceof Integer ? ((Integer) value).intValue() + 1 : 1));
        reloadShownMeeting(activity);
    }

    /** "prefix: the error's message" (its class name when it has none). */
    public static String formatErrorMessage(String prefix, Throwable error) {
        String message = error.getMessage();
        return prefix + ": " + (message == null || message.isEmpty() ? error.getClass().getSimpleName() : message);
    }

    // calls (busy notice, ringing)
    /**
     * The busy notice: while busyFlagState is up, its text (busyMessageState: the busy probe's
     * "对方正在忙线中，请稍后再拨" or StartCallAction's "您正在通话中…"; statusTextState when the
     * callee answered "[通话响应:忙线]") and 确定, which lowers the flag.
     */
    static void busyNotice(MainActivity activity, i0.p_2 composer) {
        t0_2 flag = activity.callState("busyFlagState", Boolean.FALSE);
        boolean shown = Boolean.TRUE.equals(flag.getValue());
        composer.V(shown ? 1 : 0);
        if (shown) {
            String message = (String) activity.callState("busyMessageState", "").getValue();
            String text = message == null || message.isEmpty()
                    ? (String) activity.callState("statusTextState", "").getValue() : message;
            standin.compose.Nodes.node(composer, -1650411400, "Dialog", null, null, java.util.Collections.emptyMap(), () -> {
                standin.compose.Nodes.leaf(composer, 1, "Text", text, null);
                standin.compose.Nodes.leaf(composer, 2, "Button", "确定", standin.compose.Mod.with(standin.compose.Mod.EMPTY,
                        "clickable", new standin.compose.UiNode.Clickable(true, () -> {
                            flag.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        })));
            });
        }
        composer.s(false);
    }

    /**
     * The call page's ringing effect for each new state (RingtoneAction): CALLING (this side
     * calls: the first flag true) arms the 60 s CallTimeoutTimer; RECEIVING (the first flag false)
     * plays the ringtone and arms it; CONNECTING, CONNECTED and ENDED stop both. On timeout the
     * state goes ENDED and CallStateHandler2 ends the call.
     */
    static void ringFor(MainActivity activity, t0_2 callState) {
        boolean calling = callState.getValue() == app.call2.CallState.CALLING;
        a9.y_2.n(activity.startScope, null, new app.call2.RingtoneAction(calling, false, (app.state.t0_2) callState, activity,
                (app.state.t0_2) activity.callState("ringtoneState", null), (app.state.t0_2) activity.callState("timeoutTimerState", null),
                activity.callStateChange, (app.state.t0_2) activity.callState("timedOutState", Boolean.FALSE), null), 3);
    }

    // calls (camera)
    /**
     * The local video track of a video call (null in a voice call, so the page shows no camera
     * buttons); cameraOffState is read so that the page redraws when the camera goes off or on.
     */
    static org.webrtc.VideoTrack localVideo(MainActivity activity) {
        activity.callState("cameraOffState", Boolean.FALSE).getValue();
        CallManager client = activity.rtcClient;
        return client == null || activity.callState("mediaTypeState", app.call.CallType.VOICE).getValue() != app.call.CallType.VIDEO
                ? null : client.localVideoTrack;
    }

    /** The call page's camera button: the local video track off or on again. */
    static functions.Action videoToggle(MainActivity activity) {
        return functions.Action.of(() -> {
            CallManager client = activity.rtcClient;
            if (client != null && client.localVideoTrack != null) {
                boolean off = client.localVideoTrack.enabled();
                client.localVideoTrack.setEnabled(!off);
                activity.callState("cameraOffState", Boolean.FALSE).setValue(off);
            }
            return Unit.INSTANCE;
        });
    }

    /** The call page's switch button: the camera capturer moves to the other camera (front ↔ back). */
    static kotlin.jvm.functions.Function1 cameraSwitch(MainActivity activity) {
        return front -> {
            CallManager client = activity.rtcClient;
            if (client != null && client.videoCapturer instanceof org.webrtc.CameraVideoCapturer) {
                ((org.webrtc.CameraVideoCapturer) client.videoCapturer).switchCamera(null);
                activity.callState("frontCameraState", Boolean.TRUE).setValue(front);
            }
            return Unit.INSTANCE;
        };
    }

    // call page effects
    /** The voice effect the call page shows: the call's voice changer's, else the last one cycled to. */
    static app.effects.VoiceEffect voiceEffect(MainActivity activity) {
        Object shown = activity.callState("voiceEffectState", app.effects.VoiceEffect.ORIGINAL).getValue();
        CallManager client = activity.rtcClient;
        if (client != null && client.voiceChanger != null) {
            return (app.effects.VoiceEffect) client.voiceChanger.effect;
        }
        return (app.effects.VoiceEffect) shown;
    }

    /** The call page's voice-effect button: AudioRouteAction 3 cycles the call's effect. */
    static functions.Action voiceEffectCycle(MainActivity activity) {
        return new app.call.AudioRouteAction(activity, activity.m("voiceEffectState", app.effects.VoiceEffect.ORIGINAL), 3);
    }

    /** Whether the call page's background blur is on (its last strength above 0). */
    static boolean blurOn(MainActivity activity) {
        return (Integer) activity.callState("blurStrengthState", 0).getValue() > 0;
    }

    /** The call page's blur button: the strength kept for the page, then MainActivityCallback 2 applies it. */
    static kotlin.jvm.functions.Function1 blurSwitch(MainActivity activity) {
        app.call.MainActivityCallback blur = new app.call.MainActivityCallback(activity, 2);
        return strength -> {
            activity.callState("blurStrengthState", 0).setValue(strength);
            return blur.I(strength);
        };
    }

    /**
     * The segmentation panel shown with the call page's blur (AudioSettingsPanel variant 0): its mode
     * buttons and sliders hand the tuning to VideoTuningCallback, which applies it to the call.
     */
    static kotlin.jvm.functions.Function2 segmentationPanel(MainActivity activity) {
        CallManager client = activity.rtcClient;
        app.background.BackgroundSegmentationTuning tuning = client == null ? null : client.backgroundTuning;
        if (tuning == null) {
            return null;
        }
        return new app.call2.AudioSettingsPanel(new r.x1_2(0), new app.call.VideoTuningCallback(activity),
                activity.callState("bgModeState", tuning.algorithmMode),
                activity.callState("bgSmoothingState", tuning.smoothingFactor), activity.callState("bgThresholdState", tuning.threshold),
                activity.callState("bgEdgeGammaState", tuning.edgeGamma), activity.callState("bgEdgeSoftnessState", tuning.edgeSoftness),
                activity.callState("bgOpacityState", tuning.foregroundOpacity),
                activity.callState("bgIntervalState", (float) tuning.minFrameIntervalMs), 0);
    }

    /** The call page's 虚拟背景 button: opens the virtual-image picker. */
    static functions.Action virtualImageOpen(MainActivity activity) {
        return functions.Action.of(() -> {
            activity.callState("virtualPickerState", Boolean.FALSE).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
    }

    /**
     * The virtual-image picker (ThemePicker: BackgroundSettingsPanel) while it is open: a picked path
     * goes to MainActivityCallback 3 (setVirtualImage, which removes the blur, so the page's blur is
     * off); 关闭 closes it.
     */
    static kotlin.jvm.functions.Function1 virtualImagePicker(MainActivity activity) {
        app.call.MainActivityCallback image = new app.call.MainActivityCallback(activity, 3);
        app.function.Action close = app.function.Action.of(() -> {
            activity.callState("virtualPickerState", Boolean.FALSE).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return composer -> {
            app.chat.ui.ThemeCardsKt.ThemePicker(0, (app.state.Composer) composer,
                    activity.getSharedPreferences("SecureMessenger", 0).getString("virtual_background_image_path", null), close,
                    (q8.c_2) path -> {
                        activity.callState("blurStrengthState", 0).setValue(0);
                        return image.I(path);
                    });
            return Unit.INSTANCE;
        };
    }

    // rest (F)
    /** Opens the snapshot's recharge page in the browser (MainActivityAction), when it has one. */
    public void openRechargePage(app.meeting.UserUsageStatus snapshot) {
        String url = snapshot != null ? snapshot.rechargeUrl : "";
        if (url != null && !url.isEmpty()) {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        }
    }

    // screen sharing

    /**
     * Fetches the meeting of latestMeeting again in scope (ShareSessionFetch.kt): the detail follows
     * the server, and so do this device's projection states when the server no longer lists its
     * share. The last-request and stop-trace states come along from the callers; nothing here reads
     * them.
     */
    public static void fetchSession(MainActivity activity, androidx.compose.runtime.MutableState latestMeeting, CoroutineScope scope,
                                    androidx.compose.runtime.MutableState lastShareRequestMeeting,
                                    androidx.compose.runtime.MutableState shareStopTraceId,
                                    androidx.compose.runtime.MutableState projectionGranted,
                                    androidx.compose.runtime.MutableState pendingMeetingId,
                                    androidx.compose.runtime.MutableState stopRequested) {
        a9.y_2.n(scope, null, (q8.e_2) (s, continuation) -> app.call.ShareSessionFetchKt.fetchShareSession(activity, latestMeeting,
                projectionGranted, pendingMeetingId, stopRequested, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Registers the meeting page's screen-share receivers for the broadcasts of CallForegroundService
     * (started: ScreenShareReceiver, failed: ScreenShareErrorReceiver); the returned effect result
     * (CleanupHandler kind 0) unregisters both when the page goes.
     */
    public static app.call.CleanupHandler registerScreenShareReceivers(MainActivity activity, app.call.ScreenShareReceiver started,
                                                                      app.call.ScreenShareErrorReceiver failed) {
        androidx.core.content.ContextCompat.registerReceiver(activity, started,
                new android.content.IntentFilter(CallForegroundService.ACTION_SCREEN_SHARE_STARTED), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
        androidx.core.content.ContextCompat.registerReceiver(activity, failed,
                new android.content.IntentFilter(CallForegroundService.ACTION_SCREEN_SHARE_FAILED), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
        return new app.call.CleanupHandler(activity, started, failed, 0);
    }

    // calls (restore)
    /**
     * Lets a call be restored after the socket reconnects: the registration's restore status
     * (MessageManager.onCallRestore → CallRestoreHandler) goes to this activity (a timed-out restore
     * is told on its UI thread) and to a ChatScreen holding the call page's states; its status
     * messages go to the page's status line.
     */
    private void startCallRestore() {
        q8.c_2 logger = text -> {
            Log.d(this.logTag, "[CALL] " + text);
            return Unit.INSTANCE;
        };
        q8.c_2 status = text -> {
            callState("statusTextState", "").setValue(text);
            return Unit.INSTANCE;
        };
        app.state.MutableState[] ui = new app.state.MutableState[39];
        for (int i = 0; i < ui.length; i++) {
            ui[i] = m("restoreUiState" + i, null);
        }
        this.messageManager.activityHolders.add(new app.call.ActivityHolder(this));
        this.messageManager.callRestoreListeners.add(new app.call.ChatScreen(this, status, m("sessionIdState", null),
                m("callStateHolder", app.call2.CallState.IDLE), (app.state.MutableState) this.pageState,
                m("groupCallState", Boolean.FALSE), m("activeMeetingState", null), m("groupGuardState", 0L),
                m("groupGuardPeerState", null), m("remoteUserState", ""), m("callPromptState", Boolean.FALSE),
                m("callBannerState", Boolean.FALSE), logger, this.callScope, ui[0], ui[1], ui[2], ui[3], ui[4], ui[5], ui[6], ui[7], ui[8], ui[9], ui[10], ui[11], ui[12], ui[13], ui[14], ui[15], ui[16], ui[17], ui[18], ui[19], ui[20], ui[21], ui[22], ui[23], ui[24], ui[25], ui[26], ui[27], ui[28], ui[29], ui[30], ui[31], ui[32], ui[33], ui[34], ui[35], ui[36], ui[37], ui[38]));
        watchReconnect();
    }

    /**
     * While the socket is down during a connected call, ReconnectWatchdog polls each second: the
     * call goes on once the transport is online again, and ends after 12 s without it ("网络中断，
     * 通话已自动结束" in the status line, ENDED to CallStateHandler2).
     */
    private void watchReconnect() {
        t0_2 network = callState("networkConnectedState", Boolean.TRUE);
        this.messageManager.connectionListeners.add(online -> {
            network.setValue(online);
            if (!(Boolean) online && callState("callStateHolder", app.call2.CallState.IDLE).getValue() == app.call2.CallState.CONNECTED) {
                app.call2.ReconnectWatchdog watchdog = new app.call2.ReconnectWatchdog(null, state -> {
                    if (this.callStateChange != null) {
                        this.callStateChange.I(state);
                    }
                    return Unit.INSTANCE;
                }, callState("callStateHolder", app.call2.CallState.IDLE), network, callState("statusTextState", ""));
                a9.y_2.n(this.startScope, null, (q8.e_2) (scope, continuation) -> watchdog.run((kotlin.coroutines.Continuation) continuation), 3);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A restore status that ends the call (timeout, ended): the call ends as for a reason from
     * outside (endCallWithReason; the first four states are the call state, the prompt flag, the
     * page and the session id); timedOut says the server ended it.
     */
    public static void applyRestore(MainActivity activity, Function1 logger, CoroutineScope scope, androidx.compose.runtime.MutableState s0, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4, androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7, androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10, androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13, androidx.compose.runtime.MutableState s14, androidx.compose.runtime.MutableState s15, androidx.compose.runtime.MutableState s16, androidx.compose.runtime.MutableState s17, androidx.compose.runtime.MutableState s18, androidx.compose.runtime.MutableState s19, androidx.compose.runtime.MutableState s20, androidx.compose.runtime.MutableState s21, androidx.compose.runtime.MutableState s22, androidx.compose.runtime.MutableState s23, androidx.compose.runtime.MutableState s24, androidx.compose.runtime.MutableState s25, androidx.compose.runtime.MutableState s26, androidx.compose.runtime.MutableState s27, androidx.compose.runtime.MutableState s28, androidx.compose.runtime.MutableState s29, androidx.compose.runtime.MutableState s30, androidx.compose.runtime.MutableState s31, androidx.compose.runtime.MutableState s32, androidx.compose.runtime.MutableState s33, androidx.compose.runtime.MutableState s34, androidx.compose.runtime.MutableState s35, androidx.compose.runtime.MutableState s36, androidx.compose.runtime.MutableState s37, androidx.compose.runtime.MutableState s38, androidx.compose.runtime.MutableState s39, androidx.compose.runtime.MutableState s40, androidx.compose.runtime.MutableState s41, androidx.compose.runtime.MutableState s42, androidx.compose.runtime.MutableState s43, androidx.compose.runtime.MutableState s44, androidx.compose.runtime.MutableState s45, androidx.compose.runtime.MutableState s46, androidx.compose.runtime.MutableState s47, androidx.compose.runtime.MutableState s48, String reason, boolean fromRemote, boolean timedOut) {
        endCallWithReason(activity, logger, (f9.d) scope, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, reason, fromRemote, timedOut);
    }

    /** Whether the group guard is up: its deadline (ms, in guard) is still ahead. */
    public static boolean isWithinDeadline(androidx.compose.runtime.MutableState groupCallUi, androidx.compose.runtime.MutableState guard) {
        Object deadline = guard.getValue();
        return deadline instanceof Long && System.currentTimeMillis() < (Long) deadline;
    }

    /** Whether a flag state (the group-call page's) is set. */
    public static boolean readStartedFlag(androidx.compose.runtime.MutableState flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** Shows or hides the call's prompt. */
    public static void setCallPrompt(androidx.compose.runtime.MutableState prompt, boolean shown) {
        prompt.setValue(Boolean.valueOf(shown));
    }

    /** Shows or hides the call's banner. */
    public static void setCallBanner(androidx.compose.runtime.MutableState banner, boolean shown) {
        banner.setValue(Boolean.valueOf(shown));
    }

    // meeting page
    /**
     * The meeting page, drawn above the bottom bar: in a group chat 会议号加入 opens the number field
     * and 加入 (StateTask kind 5: an empty number is refused) looks the meeting up; the meeting shown
     * (meetingDetailState) is the card MeetingInfoContent kind 1, whose button starts it for its host
     * (CallSetupAction → MeetingStartCoroutine → startMeetingSession) and joins it otherwise; while it
     * is live the host has 锁定会议 / 解除锁定 and the recording switch (ChatLaunchHandler 0 and 1 →
     * MeetingLockToggler), then fetchSession shows the server's answer, and 结束会议 (CallStartAction →
     * EndMeetingCoroutine) ends it for all and closes the page.
     */
    static void meetingPage(MainActivity activity, i0.p_2 composer) {
        t0_2 detailState = activity.callState("meetingDetailState", null);
        t0_2 numberOpen = activity.callState("meetingNumberOpenState", Boolean.FALSE);
        t0_2 numberText = activity.callState("meetingNumberState", "");
        Triple open = (Triple) activity.openChatState.getValue();
        Object chatId = activity.chatFriendState.getValue();
        boolean inGroup = activity.pageState.getValue() == app.call.NavPage.Chat && open != null && chatId != null
                && chatId.equals(open.getFirst()) && ((Boolean) open.getThird()).booleanValue();
        composer.V(inGroup ? -1940411501 : -1940411502);
        if (inGroup) {
            meetingButton(composer, 1, "会议号加入", () -> {
                numberOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            });
            composer.V(Boolean.TRUE.equals(numberOpen.getValue()) ? 2 : 3);
            if (Boolean.TRUE.equals(numberOpen.getValue())) {
                standin.compose.Nodes.input(composer, 4, "TextField", String.valueOf(numberText.getValue()), null,
                        new java.util.HashMap<>(), (kotlin.jvm.functions.Function1) value -> {
                            numberText.setValue(value);
                            return Unit.INSTANCE;
                        }, null, () -> standin.compose.Nodes.leaf(composer, 1, "Text", "会议号", null));
                app.call.StateTask join = new app.call.StateTask(5, (app.state.MutableState) numberText,
                        (app.state.MutableState) numberOpen, activity, (kotlin.jvm.functions.Function2) (group, number) -> {
                            a9.y_2.n(activity.startScope, null, (q8.e_2) (scope, continuation) -> app.call.MeetingSessionKt.findMeetingByNo(
                                    activity, (String) number, (androidx.compose.runtime.MutableState) detailState,
                                    (kotlin.coroutines.Continuation) continuation), 3);
                            return Unit.INSTANCE;
                        }, chatId);
                meetingButton(composer, 5, "加入", join::f);
            }
            composer.s(false);
        }
        composer.s(false);
        app.meeting.MeetingDetail detail = (app.meeting.MeetingDetail) detailState.getValue();
        composer.V(detail != null ? -1940411503 : -1940411504);
        if (detail != null) {
            meetingCard(activity, detail, detailState, composer);
        }
        composer.s(false);
    }

    /** A button of the meeting page. */
    static void meetingButton(i0.p_2 composer, int key, String text, q8.a_2 onClick) {
        standin.compose.Nodes.leaf(composer, key, "Button", text, standin.compose.Mod.with(standin.compose.Mod.EMPTY,
                "clickable", new standin.compose.UiNode.Clickable(true, onClick::f)));
    }

    /**
     * The meeting's card and, for its host while it is live, the lock and recording switches; while
     * it is live, the share controls (meetingShare); 关闭 closes the page.
     */
    static void meetingCard(MainActivity activity, app.meeting.MeetingDetail detail, t0_2 detailState, i0.p_2 composer) {
        app.meeting.MeetingInfo meeting = detail.meeting;
        boolean host = meeting.hostUid.equals(activity.clientId);
        boolean live = "live".equals(meeting.status);
        t0_2 loading = activity.callState("meetingLoadingState", Boolean.FALSE);
        t0_2 error = activity.callState("meetingErrorState", null);
        t0_2[] logs = {activity.callState("meetingEventLogState", java.util.Collections.emptyList()),
                activity.callState("meetingSignalLogState", java.util.Collections.emptyList()),
                activity.callState("meetingCallLogState", java.util.Collections.emptyList())};
        standin.compose.Nodes.node(composer, -1940411505, "Dialog", null, null, java.util.Collections.emptyMap(), () -> {
            String summary = ("ended".equals(meeting.status) ? "已结束" : live ? "进行中" : "未开始")
                    + (meeting.isLocked ? " · 已锁定" : "") + (meeting.liveState.recording.active ? " · 录制中" : "");
            q8.c_2 onOpen = host && !live ? activity.meetingStart() : (q8.c_2) d -> {
                a9.y_2.n(activity.startScope, null, (q8.e_2) (scope, continuation) -> app.call.MeetingSessionKt.joinMeetingByNo(
                        activity, (app.meeting.MeetingDetail) d, (androidx.compose.runtime.MutableState) detailState,
                        (kotlin.coroutines.Continuation) continuation), 3);
                return Unit.INSTANCE;
            };
            new app.call.MeetingInfoContent(meeting, summary, onOpen, detail, host).B(composer, Integer.valueOf(0));
            String message = (String) error.getValue();
            if (message != null) {
                standin.compose.Nodes.leaf(composer, 6, "Text", message, null);
            }
            composer.V(host && live ? 7 : 8);
            if (host && live) {
                app.call.ChatLaunchHandler lock = new app.call.ChatLaunchHandler(activity.callScope, detailState, activity, loading,
                        error, logs[0], logs[1], logs[2], 0);
                androidx.compose.material3.y0_2.i((q8.a_2) () -> lock.I(Boolean.valueOf(!meeting.isLocked)), null, true, null, null,
                        null, null, null, q0.f_2.b(composer, -1940411506, new app.call.ActionLabelContent(3, meeting.isLocked)),
                        composer, 805306368, 510);
                boolean recording = meeting.liveState.recording.active;
                app.call.ChatLaunchHandler record = new app.call.ChatLaunchHandler(activity.callScope, detailState, activity, loading,
                        error, logs[0], logs[1], logs[2], 1);
                meetingButton(composer, 9, recording ? "关闭录制" : "开启录制", () -> record.I(Boolean.valueOf(!recording)));
                app.call.CallStartAction end = activity.meetingEnd();
                meetingButton(composer, 11, "结束会议", end::invoke);
            }
            composer.s(false);
            composer.V(live ? 12 : 13);
            if (live) {
                meetingShare(activity, meeting, detailState, host, composer);
            }
            composer.s(false);
            meetingButton(composer, 10, "关闭", () -> {
                detailState.setValue(null);
                return Unit.INSTANCE;
            });
        });
    }

    /**
     * The card's start for the meeting's host: a CallSetupAction over the page's states (the
     * meeting, the session's meeting and call ids, loading, error, the refresh count) and the
     * meeting log as its callbacks; the other states it carries are the page's own.
     */
    q8.c_2 meetingStart() {
        MeetingLog log = new MeetingLog(this.logTag);
        t0_2[] s = new t0_2[42];
        s[0] = callState("meetingDetailState", null);
        s[1] = callState("meetingSessionIdState", null);
        s[2] = callState("meetingCallIdState", null);
        s[3] = callState("meetingLoadingState", Boolean.FALSE);
        s[4] = callState("meetingErrorState", null);
        s[5] = (t0_2) (Object) meetingsVersion;
        for (int k = 6; k < s.length; k++) {
            s[k] = callState("meetingStartState" + k, null);
        }
        return new app.call.CallSetupAction(this.callScope, this, s[0], log, s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26], s[27], s[28], s[29], s[30], s[31], s[32], s[33], s[34], log, s[35], s[36], s[37], s[38], s[39], s[40], log, s[41]);
    }

    /** The meeting start's callbacks: each logs what it is given. */
    static final class MeetingLog implements q8.c_2, q8.a_2 {
        private final String tag;

        MeetingLog(String tag) {
            this.tag = tag;
        }

        @Override
        public Object I(Object text) {
            Log.d(this.tag, "[MEETING] " + text);
            return Unit.INSTANCE;
        }

        @Override
        public Object f() {
            Log.d(this.tag, "[MEETING] start");
            return Unit.INSTANCE;
        }
    }

    /**
     * MeetingStartCoroutine's step (startMeetingFlow hands on the page's states in CallSetupAction's
     * order): starts the meeting for its host on the start's scope (app.call.startHostedMeeting) with
     * the meeting state, the session's meeting and call ids, loading, error and the refresh count.
     */
    public static Object startMeetingSession(MainActivity activity, androidx.compose.runtime.MutableState stateFlowM, Function0 onStart, androidx.compose.runtime.MutableState stateFlowO, androidx.compose.runtime.MutableState stateFlowP,
            androidx.compose.runtime.MutableState stateFlowQ, androidx.compose.runtime.MutableState stateFlowR, androidx.compose.runtime.MutableState stateFlowS, androidx.compose.runtime.MutableState stateFlowT,
            androidx.compose.runtime.MutableState stateFlowU, androidx.compose.runtime.MutableState stateFlowV, androidx.compose.runtime.MutableState stateFlowW, androidx.compose.runtime.MutableState stateFlowX,
            androidx.compose.runtime.MutableState stateFlowY, androidx.compose.runtime.MutableState stateFlowZ, androidx.compose.runtime.MutableState stateFlowA, androidx.compose.runtime.MutableState stateFlowB,
            androidx.compose.runtime.MutableState stateFlowC, androidx.compose.runtime.MutableState stateFlowD, androidx.compose.runtime.MutableState stateFlowE, androidx.compose.runtime.MutableState stateFlowF,
            androidx.compose.runtime.MutableState stateFlowG, androidx.compose.runtime.MutableState stateFlowH, androidx.compose.runtime.MutableState stateFlowI, androidx.compose.runtime.MutableState stateFlowJ,
            androidx.compose.runtime.MutableState stateFlowK, androidx.compose.runtime.MutableState stateFlowL, androidx.compose.runtime.MutableState stateFlowMM, androidx.compose.runtime.MutableState stateFlowN,
            androidx.compose.runtime.MutableState stateFlowOO, androidx.compose.runtime.MutableState stateFlowP2, androidx.compose.runtime.MutableState stateFlowQ2, androidx.compose.runtime.MutableState stateFlowR2,
            androidx.compose.runtime.MutableState stateFlowS2, f9.d stateFlowT2, androidx.compose.runtime.MutableState stateFlowU2, androidx.compose.runtime.MutableState stateFlowV2,
            androidx.compose.runtime.MutableState stateFlowW2, Function0 stateFlowX2, androidx.compose.runtime.MutableState stateFlowY2, androidx.compose.runtime.MutableState stateFlowZ2,
            androidx.compose.runtime.MutableState stateFlowA2, androidx.compose.runtime.MutableState stateFlowB2, androidx.compose.runtime.MutableState stateFlowC2, androidx.compose.runtime.MutableState stateFlowD2,
            Function0 stateFlowE2, androidx.compose.runtime.MutableState stateFlowF2, app.meeting.MeetingDetail detail, Object completion) {
        a9.y_2.n(activity.startScope, null, (q8.e_2) (scope, continuation) -> app.call.MeetingSessionKt.startHostedMeeting(activity,
                detail, stateFlowM, stateFlowO, stateFlowP, stateFlowQ, stateFlowR, stateFlowS,
                (kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }

    /**
     * Binds the page's session to the started meeting: its id and the call id (the group's id when
     * the start binds it) go to their states; true when it was not bound to this meeting yet, so
     * the group is told once.
     */
    public static boolean bindMeetingSession(MainActivity activity, androidx.compose.runtime.MutableState meetingIdState,
            androidx.compose.runtime.MutableState callIdState, androidx.compose.runtime.MutableState loadingState,
            androidx.compose.runtime.MutableState errorState, String meetingId, String callId) {
        boolean bound = meetingId.equals(meetingIdState.getValue());
        meetingIdState.setValue(meetingId);
        callIdState.setValue(callId);
        errorState.setValue(null);
        return !bound;
    }

    /** Tells the members of the meeting's group (the meeting of this detail). */
    public static void sendToPeers(MainActivity activity, app.meeting.MeetingDetail detail, String text) {
        sendToPeers(activity, detail.meeting, text);
    }

    /** Loads the page's meeting again (app.call.fetchMeetingSession) on the given scope. */
    public void fetchSession(androidx.compose.runtime.MutableState meetingState, f9.d scope,
            androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState logsState, androidx.compose.runtime.MutableState signalLogsState,
            androidx.compose.runtime.MutableState callLogsState) {
        a9.y_2.n(scope, null, (q8.e_2) (s, continuation) -> app.call.MeetingSessionKt.fetchMeetingSession(this, meetingState,
                loadingState, errorState, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /** fetchSession for the callers that name the activity first. */
    public static void fetchSession(MainActivity activity, androidx.compose.runtime.MutableState meetingState, f9.d scope,
            androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState logsState, androidx.compose.runtime.MutableState signalLogsState,
            androidx.compose.runtime.MutableState callLogsState) {
        activity.fetchSession(meetingState, scope, loadingState, errorState, logsState, signalLogsState, callLogsState);
    }

    // meeting end
    /** Records a step of the meeting's end in the log (the callback is the meeting's own). */
    public void reportEvent(Function0 callback, String event) {
        Log.d(this.logTag, "[MEETING] " + event);
    }

    /** The meeting screen no longer resumes to what it showed. */
    public void refreshState(androidx.compose.runtime.MutableState resumeState) {
        resumeState.setValue(null);
    }

    /**
     * Resets the meeting screen after the meeting ended (reason): no call (IDLE, no duration, not
     * muted, speaker off) and the meeting page closed (its detail gone). The last number is the
     * caller's default mask, which nothing here reads.
     */
    public void resetScreenState(Function0 callback, CoroutineScope scope, androidx.compose.runtime.MutableState callState, androidx.compose.runtime.MutableState callDuration, androidx.compose.runtime.MutableState groupMembers, androidx.compose.runtime.MutableState groupVoiceMembers,
            androidx.compose.runtime.MutableState pendingInvite, androidx.compose.runtime.MutableState isMuted, androidx.compose.runtime.MutableState isSpeakerOn, androidx.compose.runtime.MutableState waitingEnabled,
            androidx.compose.runtime.MutableState currentScreen, androidx.compose.runtime.MutableState selectedTab, androidx.compose.runtime.MutableState showAddContactDialog, androidx.compose.runtime.MutableState selectedConversationPeerUid,
            androidx.compose.runtime.MutableState inputText, androidx.compose.runtime.MutableState showGroupCallMemberList, androidx.compose.runtime.MutableState showGroupPasswordDialog, androidx.compose.runtime.MutableState passwordInput,
            androidx.compose.runtime.MutableState passwordError, androidx.compose.runtime.MutableState showNicknameDialog, androidx.compose.runtime.MutableState nicknameInput, androidx.compose.runtime.MutableState currentGroupDetail,
            androidx.compose.runtime.MutableState showFilePicker, androidx.compose.runtime.MutableState transferStatus, androidx.compose.runtime.MutableState transferProgress, androidx.compose.runtime.MutableState myAvatar,
            androidx.compose.runtime.MutableState pendingNav, androidx.compose.runtime.MutableState showMeetingDetail, androidx.compose.runtime.MutableState meetingDetailData, androidx.compose.runtime.MutableState meetingGroupMembers,
            androidx.compose.runtime.MutableState screenState29, androidx.compose.runtime.MutableState screenState30, androidx.compose.runtime.MutableState screenState31, androidx.compose.runtime.MutableState screenState32,
            androidx.compose.runtime.MutableState screenState33, androidx.compose.runtime.MutableState screenState34, androidx.compose.runtime.MutableState screenState35, androidx.compose.runtime.MutableState screenState36,
            androidx.compose.runtime.MutableState screenState37, androidx.compose.runtime.MutableState screenState38, androidx.compose.runtime.MutableState screenState39, androidx.compose.runtime.MutableState screenState40,
            androidx.compose.runtime.MutableState screenState41, androidx.compose.runtime.MutableState screenState42, androidx.compose.runtime.MutableState screenState43, androidx.compose.runtime.MutableState screenState44,
            androidx.compose.runtime.MutableState screenState45, androidx.compose.runtime.MutableState screenState46, androidx.compose.runtime.MutableState screenState47, androidx.compose.runtime.MutableState screenState48,
            androidx.compose.runtime.MutableState screenState49, androidx.compose.runtime.MutableState screenState50,
            String reason, int defaults) {
        Log.d(this.logTag, "[MEETING] " + reason);
        callState.setValue(app.call2.CallState.IDLE);
        callDuration.setValue(Integer.valueOf(0));
        isMuted.setValue(Boolean.FALSE);
        isSpeakerOn.setValue(Boolean.FALSE);
        showMeetingDetail.setValue(Boolean.FALSE);
        meetingDetailData.setValue(null);
    }

    /**
     * The page's 结束会议 for the meeting's host: a CallStartAction over the page's meeting state,
     * the meeting log as its callback and the meeting end's own states.
     */
    app.call.CallStartAction meetingEnd() {
        t0_2[] s = new t0_2[49];
        for (int k = 0; k < s.length; k++) {
            s[k] = callState("meetingEndState" + k, null);
        }
        return new app.call.CallStartAction(this.callScope, callState("meetingDetailState", null), this,
                new MeetingLog(this.logTag), s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26], s[27], s[28], s[29], s[30], s[31], s[32], s[33], s[34], s[35], s[36], s[37], s[38], s[39], s[40], s[41], s[42], s[43], s[44], s[45], s[46], s[47], s[48]);
    }

    /** Hides the soft keyboard (ToolbarContent kind 0 does before it takes a confirmed name). */
    public void hideKeyboard() {
        android.view.View view = getWindow().getDecorView();
        ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // group calls
    /**
     * The group-call listener (GroupCallSignalHandler, put in MessageManager.outbox by
     * ChatComposeLambda) with the call's states: those the 1:1 call, CallStarter and
     * CallStateHandler2 share under the same roles (the page, the call state, the media type, the
     * group flag, the members and the offers sent), the rest its own.
     */
    private void startGroupCallSignalling() {
        q8.c_2 logger = text -> {
            Log.d(this.logTag, "[GROUP] " + text);
            return Unit.INSTANCE;
        };
        new app.call.ChatComposeLambda(this, this.startScope, logger, (app.state.MutableState) this.meetingsVersion, pageState, tabState,
                m("busyMessageState", ""), m("busyFlagState", Boolean.FALSE), m("gcMeetingState", null), m("gcMeetingIdState", null),
                m("lastRejoinTimeState", 0L), m("gcRoomState", null), m("gcMemberListState", java.util.Collections.emptyList()),
                m("gcHostState", ""), m("gcHostFlagState", Boolean.FALSE), m("gcParticipantState", null), m("gcCallModeState", null),
                m("gcConnectedFlagState", Boolean.FALSE), m("gcCallTimerState", null), m("gcVideoState", null),
                m("gcRelayCountState", 0), m("gcPeerState", null), m("gcPendingOffersState", null), m("gcSessionState", null),
                m("gcCallIdState", null), m("gcRemoteSdpCountState", 0), m("callStateHolder", app.call2.CallState.IDLE),
                m("gcCallerInfoState", Boolean.FALSE), m("gcLocalVideoTrackState", null), m("mediaTypeState", app.call.CallType.VOICE),
                logger, m("activeMeetingState", null), m("groupCallState", Boolean.FALSE), m("groupGuardState", 0L),
                m("groupGuardPeerState", null), m("mutedState", Boolean.FALSE), m("gcJoinedState", null),
                m("groupMembersState", java.util.Collections.emptyList()), m("localDeviceState", null), m("gcHostIdState", ""),
                m("groupOfferSentState", new java.util.LinkedHashSet()), m("peerDirectoryState", new java.util.LinkedHashMap()),
                m("remoteUserState", ""), logger, m("gcShareOwnerState", null), m("gcIceQueueState", 0),
                m("gcScreenShareFlagState", Boolean.FALSE), m("gcLocalMeetingState", null), m("gcInvitePendingState", Boolean.FALSE),
                m("gcInviteMessageState", ""), m("gcInviteDialogState", Boolean.FALSE), m("gcRemoteTracksState", null),
                m("gcMediaStateA", null), m("gcMediaStateB", null), m("gcToastState", null), m("gcP2pGuardState", null),
                m("gcLayoutState", null), m("gcLayoutStateB", null), m("gcLayoutStateC", null), m("gcLayoutStateD", null),
                m("gcLayoutStateE", null), m("gcLayoutStateF", null), m("gcLayoutStateG", null), m("gcLayoutStateH", null)).invoke(null);
    }

    /** The chat's dial: a group call (no members picked) invites the group's other members. */
    static Object dial(MainActivity activity, Object peer, Object type, Object caller, Object members) {
        String target = (String) peer;
        if (members == null && target != null && target.startsWith("group:")) {
            java.util.ArrayList others = new java.util.ArrayList();
            for (app.call.ChatGroup group : new java.util.ArrayList<app.call.ChatGroup>(activity.messageManager.groups)) {
                if (group.id.equals(target.substring("group:".length()))) {
                    for (Object member : group.members) {
                        String uid = ((app.call.GroupMember) member).userId;
                        if (!uid.equals(activity.clientId)) {
                            others.add(uid);
                        }
                    }
                }
            }
            members = others;
        }
        return activity.startCallAction().invoke(peer, type, caller, members);
    }

    /**
     * 接听 on a group call's page: the call is joined (MessageManager.joinGroupCall) and goes on to
     * CONNECTING, so the page builds the media (CallStarter). False for a 1:1 call.
     */
    static boolean acceptGroupCall(MainActivity activity, t0_2 callState) {
        app.call.GroupCallState joined = (app.call.GroupCallState) activity.callState("gcJoinedState", null).getValue();
        if (!Boolean.TRUE.equals(activity.callState("groupCallState", Boolean.FALSE).getValue()) || joined == null) {
            return false;
        }
        activity.messageManager.joinGroupCall(joined);
        callState.setValue(app.call2.CallState.CONNECTING);
        activity.callStateChange.I(app.call2.CallState.CONNECTING);
        return true;
    }

    public static boolean readBooleanState2(androidx.compose.runtime.MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean readBooleanState3(androidx.compose.runtime.MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static void writeBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static int readIntValueAlt(androidx.compose.runtime.MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /** Whether this device shares its screen in a meeting (the share flag). */
    public static boolean isLocalShareActive(androidx.compose.runtime.MutableState shareFlag) {
        return Boolean.TRUE.equals(shareFlag.getValue());
    }

    /**
     * Whether a group-call frame belongs to a meeting rather than a plain group call: it names a
     * meeting, or the active meeting is of the same group and room.
     */
    public static boolean isReadyToOffer(androidx.compose.runtime.MutableState activeMeetingState, androidx.compose.runtime.MutableState participants,
            app.call.GroupCallState groupState) {
        if (groupState.meetingId != null && !groupState.meetingId.trim().isEmpty()) {
            return true;
        }
        app.meeting.MeetingDetail detail = (app.meeting.MeetingDetail) activeMeetingState.getValue();
        return detail != null && detail.meeting.groupId.equals(groupState.groupId) && detail.meeting.roomId.equals(groupState.roomId);
    }

    /**
     * Whether a group-call frame is of the call this device is in: no call joined yet, or the same
     * group and room.
     */
    public static boolean isSameSession(Function1 logger, androidx.compose.runtime.MutableState activeMeetingState,
            androidx.compose.runtime.MutableState participants, androidx.compose.runtime.MutableState joinedState, app.call.GroupCallState groupState) {
        app.call.GroupCallState joined = (app.call.GroupCallState) joinedState.getValue();
        if (joined == null) {
            return true;
        }
        boolean same = java.util.Objects.equals(joined.groupId, groupState.groupId) && java.util.Objects.equals(joined.roomId, groupState.roomId);
        if (!same) {
            logger.invoke("不是当前群通话: room=" + groupState.roomId + " joined=" + joined.roomId);
        }
        return same;
    }

    /** A meeting whose group call can be entered: it has a room, its token and a session version. */
    public static boolean isValidCallEntry(app.meeting.MeetingInfo meeting) {
        return meeting.roomId != null && !meeting.roomId.trim().isEmpty() && meeting.roomToken != null
                && !meeting.roomToken.trim().isEmpty() && meeting.sessionVersion > 0;
    }

    /** The group call's media type ("video" or "audio") becomes the call's type. */
    public static void applyGroupCallMode(Function1 logger, MainActivity activity, androidx.compose.runtime.MutableState activeMeetingState,
            androidx.compose.runtime.MutableState groupCallUiState, androidx.compose.runtime.MutableState callTypeState, String mediaType, String label) {
        app.call.CallType type = "video".equals(mediaType) ? app.call.CallType.VIDEO : app.call.CallType.VOICE;
        if (callTypeState.getValue() != type) {
            callTypeState.setValue(type);
        }
        logger.invoke("群通话模式(" + label + "): " + mediaType);
    }

    /**
     * A group session was (re)built from a signal (GroupSignalHandler): the session's media type
     * is kept and what came early waits for the page's media (CallStarter), as after an invite.
     */
    public static void applyCallSetup(MainActivity activity, androidx.compose.runtime.MutableState groupSessionState, androidx.compose.runtime.MutableState mediaMode, androidx.compose.runtime.MutableState connectionState, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState peerState, androidx.compose.runtime.MutableState pendingOffers, androidx.compose.runtime.MutableState remoteSdpState, androidx.compose.runtime.MutableState iceQueueState,
            androidx.compose.runtime.MutableState meetingState) {
        app.call.GroupCallState session = (app.call.GroupCallState) groupSessionState.getValue();
        Log.d(activity.logTag, "群通话会话补建: room=" + (session != null ? session.roomId : null) + " client=" + (activity.rtcClient != null));
        refreshRemoteStates(activity, iceQueueState, remoteSdpState);
    }

    /** The counts of the early SDPs and ICE candidates that wait for the media. */
    public static void refreshRemoteStates(MainActivity activity, androidx.compose.runtime.MutableState iceQueueState,
            androidx.compose.runtime.MutableState remoteSdpState) {
        int ice = 0;
        for (Object list : activity.pendingAnswers.values()) {
            ice += ((java.util.List) list).size();
        }
        iceQueueState.setValue(Integer.valueOf(ice));
        remoteSdpState.setValue(Integer.valueOf(activity.pendingRequests.size()));
    }

    /** Drops this side's pending offer to peerUid so that its offer can be taken (a new peer connection). */
    public static void resetNegotiation(Function1 logger, MainActivity activity, androidx.compose.runtime.MutableState offerSentState,
            androidx.compose.runtime.MutableState offerTargetsState, String peerUid, String reason) {
        logger.invoke("重置群协商(" + reason + "): " + peerUid);
        ((Set) offerSentState.getValue()).remove(peerUid);
        ((Map) offerTargetsState.getValue()).remove(peerUid);
        CallManager client = activity.rtcClient;
        if (client != null) {
            client.closePeer(peerUid);
            client.createPeerConnection(peerUid);
        }
    }

    /**
     * The members' list of a join ack or member update: a member no longer in the call (left, or
     * disconnected) loses its peer connection and its pending offer, so that a return starts anew;
     * a host that left is no longer pinned.
     */
    public static void syncParticipants(MainActivity activity, androidx.compose.runtime.MutableState offerSentState,
            androidx.compose.runtime.MutableState offerTargetsState, androidx.compose.runtime.MutableState hostState,
            androidx.compose.runtime.MutableState hostFlag, java.util.List members) {
        Set present = new java.util.HashSet();
        for (Object item : members) {
            app.call.Participant participant = (app.call.Participant) item;
            if (!"disconnected".equals(participant.state)) {
                present.add(participant.uid);
            }
        }
        CallManager client = activity.rtcClient;
        if (client != null) {
            for (Object uid : new java.util.ArrayList(client.peerConnections.keySet())) {
                if (!present.contains(uid)) {
                    client.closePeer((String) uid);
                }
            }
        }
        ((Set) offerSentState.getValue()).retainAll(present);
        ((Map) offerTargetsState.getValue()).keySet().retainAll(present);
        String host = (String) hostState.getValue();
        if (host != null && !host.isEmpty() && !present.contains(host)) {
            hostState.setValue("");
            hostFlag.setValue(Boolean.FALSE);
        }
    }

    /** The joined members this device has no peer connection with yet (not itself, not disconnected). */
    public static java.util.ArrayList pendingOfferTargets(MainActivity activity, androidx.compose.runtime.MutableState joinedState,
            androidx.compose.runtime.MutableState activeMeetingState, androidx.compose.runtime.MutableState participants,
            androidx.compose.runtime.MutableState membersState) {
        java.util.ArrayList targets = new java.util.ArrayList();
        CallManager client = activity.rtcClient;
        for (Object item : (java.util.List) membersState.getValue()) {
            app.call.Participant participant = (app.call.Participant) item;
            if (!participant.uid.equals(activity.clientId) && !"disconnected".equals(participant.state)
                    && (client == null || !client.peerConnections.containsKey(participant.uid))) {
                targets.add(participant);
            }
        }
        return targets;
    }

    /** Resets the states of a call before a new one (the host, the members shown, the call's id). */
    public static void prepareCall(MainActivity activity, androidx.compose.runtime.MutableState meetingState, androidx.compose.runtime.MutableState meetingId, androidx.compose.runtime.MutableState lastRejoinTime, androidx.compose.runtime.MutableState roomState,
            androidx.compose.runtime.MutableState memberList, androidx.compose.runtime.MutableState hostId, androidx.compose.runtime.MutableState hostFlag, androidx.compose.runtime.MutableState participantState,
            androidx.compose.runtime.MutableState callMode, androidx.compose.runtime.MutableState callStatus, androidx.compose.runtime.MutableState callTimer, androidx.compose.runtime.MutableState videoState,
            androidx.compose.runtime.MutableState audioState, androidx.compose.runtime.MutableState remoteState, androidx.compose.runtime.MutableState screenShareState, androidx.compose.runtime.MutableState sessionState,
            androidx.compose.runtime.MutableState callId, androidx.compose.runtime.MutableState inviteCount) {
        hostId.setValue("");
        hostFlag.setValue(Boolean.FALSE);
        memberList.setValue(java.util.Collections.emptyList());
        callId.setValue(null);
        callTimer.setValue(null);
    }

    /**
     * The call page follows the group call: the members shown and the remote video tracks of the
     * media.
     */
    public static void monitorCallState(MainActivity activity, androidx.compose.runtime.MutableState groupCallUiState, androidx.compose.runtime.MutableState roomState, androidx.compose.runtime.MutableState memberList, androidx.compose.runtime.MutableState callingState,
            androidx.compose.runtime.MutableState joinedMembersState, androidx.compose.runtime.MutableState callTypeState, androidx.compose.runtime.MutableState videoTrackState, androidx.compose.runtime.MutableState joinedMeetingState,
            androidx.compose.runtime.MutableState remoteTrackState, androidx.compose.runtime.MutableState remoteState, androidx.compose.runtime.MutableState mediaStateA, androidx.compose.runtime.MutableState mediaStateB,
            androidx.compose.runtime.MutableState screenShareState, androidx.compose.runtime.MutableState reconnectState, androidx.compose.runtime.MutableState inviteCount, androidx.compose.runtime.MutableState activeMeetingState,
            androidx.compose.runtime.MutableState sessionState) {
        memberList.setValue(new java.util.ArrayList((java.util.List) joinedMembersState.getValue()));
        CallManager client = activity.rtcClient;
        remoteTrackState.setValue(client != null ? client.getRemoteVideoTracks() : null);
    }

    /**
     * Joins the group call again after this device was dropped from it (a kick, or its own invite
     * echoed): the call is joined anew and the members' answer (the join ack) brings the peers.
     */
    public static void startRejoin(MainActivity activity, androidx.compose.runtime.MutableState joinedMeetingState, androidx.compose.runtime.MutableState shareOwnerState, androidx.compose.runtime.MutableState callingState, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState remoteState, androidx.compose.runtime.MutableState screenShareState, androidx.compose.runtime.MutableState inviteCount, androidx.compose.runtime.MutableState reconnectState,
            androidx.compose.runtime.MutableState activeMeetingState) {
        app.call.GroupCallState joined = (app.call.GroupCallState) joinedMeetingState.getValue();
        if (joined == null) {
            return;
        }
        Log.d(activity.logTag, "群通话重新入房: group=" + joined.groupId + " room=" + joined.roomId);
        activity.messageManager.joinGroupCall(joined);
    }

    /**
     * Ends the group call on this device: the media is let go, the group states are reset and the
     * messages page shows again; reason is logged.
     */
    public static void finishGroupCall(MainActivity activity, q8.c_2 logger, CoroutineScope scope,
            androidx.compose.runtime.MutableState callingState, androidx.compose.runtime.MutableState callerInfo, androidx.compose.runtime.MutableState callState, androidx.compose.runtime.MutableState layoutState,
            androidx.compose.runtime.MutableState currentPage, androidx.compose.runtime.MutableState layoutStateB, androidx.compose.runtime.MutableState layoutStateC, androidx.compose.runtime.MutableState groupCallUiState,
            androidx.compose.runtime.MutableState meetingTitleState, androidx.compose.runtime.MutableState localMeetingState, androidx.compose.runtime.MutableState activeMeetingState, androidx.compose.runtime.MutableState screenShareFlag,
            androidx.compose.runtime.MutableState toastState, androidx.compose.runtime.MutableState layoutStateD, androidx.compose.runtime.MutableState layoutStateE, androidx.compose.runtime.MutableState layoutStateF,
            androidx.compose.runtime.MutableState invitePendingState, androidx.compose.runtime.MutableState p2pGuardState, androidx.compose.runtime.MutableState guardPeerFlag, androidx.compose.runtime.MutableState guardPeerState,
            androidx.compose.runtime.MutableState joinedMeetingState, androidx.compose.runtime.MutableState joinedMembersState, androidx.compose.runtime.MutableState lastSpeakerState, androidx.compose.runtime.MutableState hostIdState,
            androidx.compose.runtime.MutableState offerSentState, androidx.compose.runtime.MutableState pendingMembersState, androidx.compose.runtime.MutableState hostId, androidx.compose.runtime.MutableState hostFlag,
            androidx.compose.runtime.MutableState joinedFlag, androidx.compose.runtime.MutableState layoutStateG, androidx.compose.runtime.MutableState videoTrackState, androidx.compose.runtime.MutableState callTypeState,
            androidx.compose.runtime.MutableState layoutStateH, androidx.compose.runtime.MutableState meetingState, androidx.compose.runtime.MutableState meetingId, androidx.compose.runtime.MutableState lastRejoinTime,
            androidx.compose.runtime.MutableState roomState, androidx.compose.runtime.MutableState memberList, androidx.compose.runtime.MutableState participantState, androidx.compose.runtime.MutableState callMode,
            androidx.compose.runtime.MutableState callStatus, androidx.compose.runtime.MutableState callTimer, androidx.compose.runtime.MutableState videoState, androidx.compose.runtime.MutableState audioState,
            androidx.compose.runtime.MutableState remoteState, androidx.compose.runtime.MutableState screenShareState, androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState callId,
            androidx.compose.runtime.MutableState inviteCount, String reason, int mask) {
        logger.I("结束群通话: " + reason);
        CallManager client = activity.rtcClient;
        if (client != null) {
            try {
                client.stopCall(false);
            } catch (Exception e) {
                Log.w(activity.logTag, "释放群通话媒体失败", e);
            }
        }
        activity.rtcClient = null;
        activity.stopCallClock();
        activity.watchedCallState = null;
        activity.callJoined = false;
        activity.pendingRequests.clear();
        activity.pendingAnswers.clear();
        activity.messageManager.getGroupCallManager().setState(null);
        activity.messageManager.setCallEnded(null, null);
        groupCallUiState.setValue(Boolean.FALSE);
        joinedFlag.setValue(Boolean.FALSE);
        joinedMeetingState.setValue(null);
        joinedMembersState.setValue(java.util.Collections.emptyList());
        memberList.setValue(java.util.Collections.emptyList());
        lastSpeakerState.setValue("");
        hostIdState.setValue("");
        hostId.setValue("");
        hostFlag.setValue(Boolean.FALSE);
        ((Set) offerSentState.getValue()).clear();
        ((Map) pendingMembersState.getValue()).clear();
        callingState.setValue(app.call2.CallState.IDLE);
        currentPage.setValue(app.navigation.Tab.MESSAGES);
        callState.setValue(app.call.NavPage.Welcome);
    }

    // meeting sync (H)
    /**
     * The meeting's re-sync under the name the sync jobs call it (initialSyncJob, shareStartJob,
     * callUpdateJob, shareErrorReporter): the meeting is read again and the share states follow the
     * server (fetchSession with the share states, in the same order).
     */
    public static void syncParticipants(MainActivity activity, androidx.compose.runtime.MutableState latestMeeting, CoroutineScope scope,
            androidx.compose.runtime.MutableState lastShareRequestMeeting, androidx.compose.runtime.MutableState shareStopTraceId,
            androidx.compose.runtime.MutableState projectionGranted, androidx.compose.runtime.MutableState pendingMeetingId,
            androidx.compose.runtime.MutableState stopRequested) {
        fetchSession(activity, latestMeeting, scope, lastShareRequestMeeting, shareStopTraceId, projectionGranted, pendingMeetingId,
                stopRequested);
    }

    /** The meetings' refresh under the name the sync jobs call it (refreshParticipants). */
    public static void refreshMeetings(MainActivity activity, androidx.compose.runtime.MutableState state) {
        refreshParticipants(activity, state);
    }

    /** The meeting the page shows, read again from the server (the page's fetchSession). */
    static void reloadShownMeeting(MainActivity activity) {
        if (activity.callState("meetingDetailState", null).getValue() != null) {
            activity.fetchSession(activity.callState("meetingDetailState", null), activity.callScope,
                    activity.callState("meetingLoadingState", Boolean.FALSE), activity.callState("meetingErrorState", null), null, null, null);
        }
    }

    /**
     * The call page's meeting sync: while it shows a meeting (activeMeetingState with an id),
     * shareStartJob (ShareStartJob.kt) reads it again every 3 s with the group call's share states,
     * so a share another member starts or ends is picked up; leaving the page ends it.
     */
    static void meetingSync(MainActivity activity, i0.p_2 composer) {
        t0_2 activeMeeting = activity.callState("activeMeetingState", null);
        app.meeting.MeetingDetail detail = (app.meeting.MeetingDetail) activeMeeting.getValue();
        String meetingId = detail != null ? detail.meeting.meetingId : null;
        i0.q_2.e(composer, meetingId, (q8.e_2) (scope, continuation) -> meetingId == null ? Unit.INSTANCE
                : app.call.ShareStartJobKt.shareStartJob((CoroutineScope) scope, activity, activity.pageState, (CoroutineScope) scope,
                        activeMeeting, activity.callState("groupMembersState", java.util.Collections.emptyList()),
                        activity.callState("localDeviceState", null), activity.callState("gcScreenShareFlagState", Boolean.FALSE),
                        activity.callState("gcLocalMeetingState", null), activity.callState("gcInvitePendingState", Boolean.FALSE),
                        (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * A capture that did not start is reported for the meeting (shareErrorReporter,
     * ShareErrorReporter.kt: track state failed with the error, the share stopped, the meeting read
     * again); a start that failed without an exception reports start_screen_share_failed.
     */
    static void reportShareFailure(MainActivity activity, CoroutineScope scope, String meetingId, Exception failure,
            androidx.compose.runtime.MutableState latestMeeting, androidx.compose.runtime.MutableState lastShareRequestMeeting,
            androidx.compose.runtime.MutableState shareStopTraceId, androidx.compose.runtime.MutableState projectionGranted,
            androidx.compose.runtime.MutableState pendingMeetingId, androidx.compose.runtime.MutableState stopRequested) {
        Throwable error = failure != null ? failure : new IllegalStateException("start_screen_share_failed");
        a9.y_2.n(scope, null, (q8.e_2) (s, continuation) -> app.call.ShareErrorReporterKt.shareErrorReporter((CoroutineScope) s,
                activity, meetingId, error, latestMeeting, scope, lastShareRequestMeeting, shareStopTraceId, projectionGranted,
                pendingMeetingId, stopRequested, (kotlin.coroutines.Continuation) continuation), 3);
    }

    // meeting call
    /**
     * Enters the meeting's group call once the join by number went through (MeetingSession.kt's
     * joinMeetingByNo), or the host's start (startHostedMeeting): the host of a meeting without a
     * room starts its call (startMeetingCall); otherwise joinMeetingCoroutine on the start's scope, with the page's meeting state,
     * the page, the call state, the media type and the meetings count under the roles the call code
     * shares, and its own states for the rest.
     */
    public static void enterMeetingCall(MainActivity activity, app.meeting.MeetingDetail detail) {
        if (detail.meeting.hostUid.equals(activity.clientId) && !isValidCallEntry(detail.meeting)) {
            startMeetingCall(activity, detail);
            return;
        }
        Function1 log = text -> {
            Log.d(activity.logTag, "[MEETING] " + text);
            return Unit.INSTANCE;
        };
        t0_2[] s = new t0_2[40];
        for (int k = 0; k < s.length; k++) {
            s[k] = activity.callState("meetingJoinState" + k, null);
        }
        for (t0_2 flag : new t0_2[]{s[3], s[8], s[9], s[10], s[11], s[12], s[14], s[15], s[16], s[21], s[28], s[29], s[31]}) {
            flag.setValue(Boolean.FALSE);
        }
        for (t0_2 number : new t0_2[]{s[23], s[24], s[25], s[26], s[35]}) {
            number.setValue(0);
        }
        s[1].setValue(0L);
        s[5].setValue(new java.util.LinkedHashSet());
        s[6].setValue(new java.util.LinkedHashMap());
        s[13].setValue("");
        s[22].setValue(new quality.NetworkQuality());
        s[27].setValue("");
        t0_2 meetingState = activity.callState("meetingDetailState", null);
        a9.y_2.n(activity.startScope, null, (q8.e_2) (scope, continuation) -> app.call.JoinMeetingCoroutineKt.joinMeetingCoroutine(
                activity, detail, detail.meeting, activity.startScope, meetingState, s[0], s[32], s[33], s[34], s[35], log, log,
                s[1], s[2], s[3], s[4], s[5], s[6], activity.pageState, activity.callState("callStateHolder", app.call2.CallState.IDLE),
                s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23],
                s[24], s[25], s[26], s[27], s[28], s[29], s[30], activity.callState("mediaTypeState", app.call.CallType.VOICE), s[31],
                s[36], (androidx.compose.runtime.MutableState) (Object) activity.meetingsVersion, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * The host enters its live meeting whose call has no room yet: the meeting becomes the active
     * one and the host starts the group call of the meeting's group for it (group-call-invite with
     * the meeting's id and number, so the members are told to enter the meeting, not rung); the join
     * ack then binds the call to the meeting (GroupCallSignalHandler → MeetingJoinCoroutine's
     * bindGroupCall), and the members who join by number enter that room.
     */
    static void startMeetingCall(MainActivity activity, app.meeting.MeetingDetail detail) {
        app.meeting.MeetingInfo meeting = detail.meeting;
        activity.callState("activeMeetingState", null).setValue(detail);
        activity.callState("remoteUserState", "").setValue(meeting.groupId);
        activity.callState("groupCallState", Boolean.FALSE).setValue(Boolean.TRUE);
        activity.callState("mediaTypeState", app.call.CallType.VOICE).setValue("video".equals(meeting.mode) ? app.call.CallType.VIDEO : app.call.CallType.VOICE);
        activity.messageManager.startChat(meeting.groupId);
        if (!activity.messageManager.getGroupCallManager().invite(meeting.groupId, meeting.mode, java.util.Collections.emptyList(),
                meeting.meetingId, meeting.meetingNo)) {
            activity.callState("groupCallState", Boolean.FALSE).setValue(Boolean.FALSE);
            activity.callState("activeMeetingState", null).setValue(null);
            Toast.makeText(activity, "加入会议失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.callState("callStateHolder", app.call2.CallState.IDLE).setValue(app.call2.CallState.CONNECTING);
        activity.pageState.setValue(app.call.NavPage.Call);
    }

    /**
     * joinMeetingCoroutine's refresh of the meeting before it enters the call: the meeting as the
     * server has it now (its room fields win over the caller's), or the detail as it was when the
     * fetch fails. Its Kotlin caller calls it as a plain call, so the fetch waits here
     * (MeetingSession.kt's refreshMeetingDetail).
     */
    public static app.meeting.MeetingDetail refreshUsageLoop(MainActivity activity, app.meeting.MeetingDetail detail) {
        return app.call.MeetingSessionKt.refreshMeetingDetail(activity, detail);
    }

    /** The refreshed meeting goes to the page's meeting state before the join's checks. */
    public static void attachMeetingDetails(MainActivity activity, CoroutineScope scope, androidx.compose.runtime.MutableState meetingState, androidx.compose.runtime.MutableState token,
            androidx.compose.runtime.MutableState serverUrl, androidx.compose.runtime.MutableState wsUrl, androidx.compose.runtime.MutableState meId, androidx.compose.runtime.MutableState callTokenVer, app.meeting.MeetingDetail detail) {
        meetingState.setValue(detail);
    }

    /** The meeting call's wiring: the meeting's media mode is told to the join's log. */
    public static void wireCallState(MainActivity activity, Function1 logNetwork, androidx.compose.runtime.MutableState meetingState, androidx.compose.runtime.MutableState messagePane,
            androidx.compose.runtime.MutableState callInfo, androidx.compose.runtime.MutableState micOn, androidx.compose.runtime.MutableState camOn, androidx.compose.runtime.MutableState page, androidx.compose.runtime.MutableState callPhase, androidx.compose.runtime.MutableState participants, androidx.compose.runtime.MutableState hostRequireSignIn, androidx.compose.runtime.MutableState recording,
            androidx.compose.runtime.MutableState sharing, androidx.compose.runtime.MutableState handRaising, androidx.compose.runtime.MutableState chatMuted, androidx.compose.runtime.MutableState muteOnJoin, androidx.compose.runtime.MutableState cameraOffOnJoin, androidx.compose.runtime.MutableState shareChat, androidx.compose.runtime.MutableState enableWaitingRoom,
            androidx.compose.runtime.MutableState breakout, androidx.compose.runtime.MutableState pollResult, androidx.compose.runtime.MutableState reactionOverlay, androidx.compose.runtime.MutableState captionText, androidx.compose.runtime.MutableState roomLocked, androidx.compose.runtime.MutableState networkQuality, androidx.compose.runtime.MutableState speedKbps,
            androidx.compose.runtime.MutableState lastRating, androidx.compose.runtime.MutableState resolution, androidx.compose.runtime.MutableState fps, androidx.compose.runtime.MutableState token, androidx.compose.runtime.MutableState serverUrl, androidx.compose.runtime.MutableState bleEnabled, androidx.compose.runtime.MutableState hostFlag, androidx.compose.runtime.MutableState triggerFinalize,
            String mode) {
        app.meeting.MeetingDetail detail = (app.meeting.MeetingDetail) meetingState.getValue();
        logNetwork.invoke("会议通话: " + (detail != null ? detail.meeting.meetingId : null) + " mode=" + mode);
    }

    /** Records which join this is (label) in the join-attempt state. */
    public static void trackJoinAttempt(MainActivity activity, androidx.compose.runtime.MutableState wsUrl, androidx.compose.runtime.MutableState meId, androidx.compose.runtime.MutableState callTokenVer, androidx.compose.runtime.MutableState joinAttempt,
            String label) {
        joinAttempt.setValue(label);
        Log.d(activity.logTag, "[MEETING] join attempt " + label);
    }

    /** A new join starts with the meeting page's switches off and its texts and counts empty. */
    public static void resetCallFlags(MainActivity activity, androidx.compose.runtime.MutableState hostRequireSignIn, androidx.compose.runtime.MutableState recording, androidx.compose.runtime.MutableState sharing, androidx.compose.runtime.MutableState handRaising,
            androidx.compose.runtime.MutableState chatMuted, androidx.compose.runtime.MutableState muteOnJoin, androidx.compose.runtime.MutableState cameraOffOnJoin, androidx.compose.runtime.MutableState shareChat, androidx.compose.runtime.MutableState enableWaitingRoom, androidx.compose.runtime.MutableState breakout, androidx.compose.runtime.MutableState pollResult,
            androidx.compose.runtime.MutableState reactionOverlay, androidx.compose.runtime.MutableState captionText, androidx.compose.runtime.MutableState roomLocked, androidx.compose.runtime.MutableState networkQuality, androidx.compose.runtime.MutableState speedKbps, androidx.compose.runtime.MutableState lastRating,
            androidx.compose.runtime.MutableState resolution) {
        for (androidx.compose.runtime.MutableState flag : new androidx.compose.runtime.MutableState[]{hostRequireSignIn, recording, sharing, handRaising, chatMuted, cameraOffOnJoin, shareChat,
                enableWaitingRoom, roomLocked}) {
            flag.setValue(Boolean.FALSE);
        }
        muteOnJoin.setValue("");
        breakout.setValue(null);
        pollResult.setValue(null);
        reactionOverlay.setValue(null);
        captionText.setValue(null);
        speedKbps.setValue(0);
        lastRating.setValue(0);
    }

    /** The token the meeting's call is entered with: its room token. */
    public static String resolveToken(MainActivity activity, app.meeting.MeetingDetail detail) {
        return detail.meeting.roomToken;
    }

    /**
     * Joins the meeting's group call (the GroupCallInfo in callInfo, of the meeting in meetingState):
     * the meeting becomes the active one, the page a group call of that room (its peer the group,
     * as a group call dialled from the chat has), and
     * MessageManager.joinGroupCall sends the join; the server's join ack and the members' offers then
     * go through GroupCallSignalHandler as for any group call. False when the join cannot be sent
     * (the page's group-call states are put back).
     */
    public static boolean startGroupCall(MainActivity activity, androidx.compose.runtime.MutableState callInfo, androidx.compose.runtime.MutableState outdoor, androidx.compose.runtime.MutableState callPhase, androidx.compose.runtime.MutableState page,
            androidx.compose.runtime.MutableState roomLocked, androidx.compose.runtime.MutableState networkQuality, androidx.compose.runtime.MutableState resolution, androidx.compose.runtime.MutableState callStart, androidx.compose.runtime.MutableState meetingState) {
        app.call.GroupCallInfo info = (app.call.GroupCallInfo) callInfo.getValue();
        app.meeting.MeetingInfo meeting = ((app.meeting.MeetingDetail) meetingState.getValue()).meeting;
        app.call.GroupCallState call = new app.call.GroupCallState(meeting.groupId, info.roomId, info.roomToken, info.sessionVersion,
                info.mediaType, info.meetingId, meeting.meetingNo, meeting.hostUid);
        activity.callState("activeMeetingState", null).setValue(meetingState.getValue());
        activity.callState("remoteUserState", "").setValue(meeting.groupId);
        activity.callState("groupCallState", Boolean.FALSE).setValue(Boolean.TRUE);
        activity.callState("gcJoinedState", null).setValue(call);
        if (!activity.messageManager.joinGroupCall(call)) {
            activity.callState("gcJoinedState", null).setValue(null);
            activity.callState("groupCallState", Boolean.FALSE).setValue(Boolean.FALSE);
            activity.callState("activeMeetingState", null).setValue(null);
            return false;
        }
        callStart.setValue(call);
        if (activity.callStateChange != null) {
            activity.callStateChange.I(app.call2.CallState.CONNECTING);
        }
        return true;
    }

    // meeting page: share controls
    /**
     * The live meeting's share controls: the share button (toggleScreenShare; 停止共享 while this
     * user shares, or for the host while anyone does) with the capture prompt's launcher
     * (ScreenShareResultHandler), the effect registering the service's receivers, and for the host
     * the member list (ParticipantListContent) whose 授权共享 / 取消共享权 runs MeetingContentLambda kind 0.
     */
    static void meetingShare(MainActivity activity, app.meeting.MeetingInfo meeting, t0_2 detailState, boolean host, i0.p_2 composer) {
        t0_2 projectionGranted = activity.callState("meetingShareGrantedState", Boolean.FALSE), pendingMeetingId = activity.callState("meetingSharePendingState", null);
        t0_2 shareMeeting = activity.callState("meetingShareMeetingState", null), cleanupPending = activity.callState("meetingShareCleanupState", Boolean.FALSE);
        t0_2 userEnabled = activity.callState("meetingShareEnabledState", Boolean.FALSE), stopRequested = activity.callState("meetingShareStopState", Boolean.FALSE);
        t0_2 stopTrace = activity.callState("meetingShareStopTraceState", null), lastRequest = activity.callState("meetingShareRequestState", null);
        t0_2 stopTraceId = activity.callState("meetingShareStopTraceIdState", null), resultIntent = activity.callState("meetingShareIntentState", null);
        t0_2 loading = activity.callState("meetingShareLoadingState", Boolean.FALSE), fallback = activity.callState("meetingShareFallbackState", Boolean.FALSE);
        t0_2 shareError = activity.callState("meetingShareErrorState", null), clientMsgId = activity.callState("meetingShareMsgIdState", null);
        kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) activity.startScope;
        q8.c_2 postToActivity = work -> {
            activity.runOnUiThread(((Function0) work)::invoke);
            return Unit.INSTANCE;
        };
        t0_2 launcher = activity.callState("meetingShareLauncherState", null);
        if (launcher.getValue() == null) {
            app.call.ScreenShareResultHandler result = new app.call.ScreenShareResultHandler(activity, scope, shareMeeting, loading,
                    resultIntent, cleanupPending, stopTrace, projectionGranted, pendingMeetingId, stopRequested, detailState, lastRequest,
                    stopTraceId, fallback);
            launcher.setValue(activity.getActivityResultRegistry().register("screen_share",
                    new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result::invoke));
        }
        i0.q_2.d(meeting.meetingId, (q8.c_2) effectScope -> registerScreenShareReceivers(activity,
                new app.call.ScreenShareReceiver(activity, activity.callScope, shareMeeting, resultIntent, cleanupPending, stopTrace,
                        projectionGranted, pendingMeetingId, stopRequested, detailState, lastRequest, stopTraceId, loading, fallback),
                new app.call.ScreenShareErrorReceiver(activity, scope, shareMeeting, resultIntent, cleanupPending, postToActivity,
                        detailState, lastRequest, stopTraceId, projectionGranted, pendingMeetingId, stopRequested)), composer);
        app.meeting.ScreenShareState share = meeting.liveState.screenShare;
        boolean sharing = share.active && (host || activity.clientId.equals(share.ownerUid));
        meetingButton(composer, 14, sharing ? "停止共享" : "共享屏幕", () -> {
            a9.y_2.n(scope, null, (q8.e_2) (x, continuation) -> app.call.ShareToggleSuspendKt.toggleScreenShare(activity,
                    meeting.meetingId, !sharing, detailState, projectionGranted, pendingMeetingId, (b.ImageCallback) launcher.getValue(),
                    shareMeeting, shareError, cleanupPending, userEnabled, stopRequested, stopTrace, scope, lastRequest, stopTraceId,
                    clientMsgId, postToActivity, (kotlin.coroutines.Continuation) continuation), 3);
            return Unit.INSTANCE;
        });
        composer.V(host ? 15 : 16);
        if (host) {
            app.call.MeetingContentLambda grant = new app.call.MeetingContentLambda(activity.callScope, detailState, activity,
                    pendingMeetingId, projectionGranted, stopRequested, stopTrace, postToActivity);
            new app.call2.ParticipantListContent(meeting.liveState.members, activity.messageManager, true, meeting.hostUid,
                    share.allowedUserIds, (kotlin.jvm.functions.Function2) (member, allowed) -> grant.B(
                            ((app.meeting.MeetingLiveMember) member).userId, !(Boolean) allowed)).invoke(composer, 0);
        }
        composer.s(false);
    }
}
