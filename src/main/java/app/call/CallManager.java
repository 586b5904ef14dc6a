/*
 * Runs a multi-party WebRTC audio and video call on Android. Each remote uid gets its own
 * PeerConnection and data channel, and concurrent maps keyed by that uid also hold its remote
 * tracks, buffered ICE candidates, stream-attachment flag and first-connection flag. initWebRtc
 * builds the voice changer, the PeerConnectionFactory with its 48 kHz audio device module, the
 * AudioManager mode, focus and route, and then the local tracks; setAudioOnly should be called
 * before it, because it decides whether a video track and camera capture are created. createOffer
 * and applyRemoteSdp create a connection when one is needed, and onRemoteIceCandidate holds
 * candidates until that uid's remote description is marked ready. Local video switches between
 * camera and screen capture under a shared lock, blur or virtual-image processors are attached to
 * the video source by reflection, and stopCall releases everything in a fixed order while
 * closePeer drops a single peer.
 */
package app.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import com.secure.messenger.MainActivity;

import app.background.BackgroundBlurProcessor;
import app.background.BackgroundSegmentationTuning;
import app.background.VirtualBackgroundProcessor;
import app.callmode.CallModeRunnable;
import app.callmode.HeadsetReceiver;
import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.ListUtils;
import app.error.AudioRouteException;
import app.lang.ObjectUtils;
import app.state.Logger;
import app.status.CallStatusReporter;
import app.text.StringUtils;
import kotlin.Pair;
import app.voice.VoiceChangerManager;
import app.voice2.VoiceChangerAudioSource;
import app.effects.VoiceEffect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera2Capturer;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CapturerObserver;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * One instance per call. Its fields are public and are read and written directly by the static
 * callbacks below, so a callback helper and the instance methods share the same state without
 * accessors. Per-peer state lives in ConcurrentHashMaps and key sets, which allows network
 * callbacks and UI calls to touch them from different threads. Capture changes are serialized
 * through lock, while the audio-route and background fields are not guarded.
 */
public final class CallManager {

    // ── Shared EglBase ────────────────────────────────────────────────────────

    public static EglBase sharedEglBase;

    // ── Core WebRTC fields ────────────────────────────────────────────────────

    public final Context context;
    /**
     * Local preview sink. ensureLocalTracks adds it to the local video track, and stopCall removes
     * it before the track is disposed, so frames stop reaching the view before the native track
     * goes away.
     */
    public final SurfaceViewRenderer localRenderer;

    /**
     * Built by initPeerConnectionFactory. Every track, source and PeerConnection is created
     * through it, and each creating method checks it for null first, leaving the field it would
     * fill at null instead of throwing.
     */
    public PeerConnectionFactory peerConnectionFactory;
    /**
     * Remote uid mapped to its PeerConnection. A uid that is present means createPeerConnection
     * has already run successfully for that peer, which is why the offer and SDP paths test
     * containsKey before creating a connection.
     */
    public final ConcurrentHashMap peerConnections;
    /**
     * Remote uid mapped to the ordered data channel named after that uid, opened by
     * createPeerConnection; closePeer and stopCall close these before disposing the connections.
     */
    public final ConcurrentHashMap extraDataChannels;

    /**
     * Receives track, route, local-track and end-of-call notifications. Every use checks for null,
     * so the manager works without a listener, and onPeerConnected also reaches into its activity
     * and state holders.
     */
    public CallEventHandler callListener;

    /**
     * Remote uid mapped to the last video track attached for it; a new track for the same uid
     * replaces the old entry.
     */
    public final ConcurrentHashMap remoteVideoTracks;

    // ── Audio / capture state ───────────────────────────────────────

    public AudioSource audioSource;
    /**
     * Audio device module handed to the factory. It is released before a replacement is built and
     * again in stopCall, so at most one module is held by this manager.
     */
    public JavaAudioDeviceModule audioDeviceModule;
    /**
     * Current capturer, either the Camera2 capturer from restartCamera or the screen capturer from
     * startScreenShare; null while no capture runs.
     */
    public VideoCapturer videoCapturer;
    public VideoSource videoSource;
    public VideoTrack localVideoTrack;
    public AudioTrack localAudioTrack;
    public SurfaceTextureHelper surfaceTextureHelper;
    /**
     * Monitor that makes restartCamera and stopVideoCapture mutually exclusive, so a camera start
     * and a capture stop cannot interleave on the capturer field.
     */
    public final Object lock;
    /**
     * CAMERA or SCREEN. stopScreenShare treats either this being SCREEN or screenSharing being set
     * as an active share.
     */
    public CaptureMode captureMode;

    // ── Flag fields ────────────────────────────────────────────

    public boolean screenSharing;
    /**
     * Speaker preset. setAudioOnly sets it from the call type, setAudioDevice and setSpeakerphone
     * update it, and onPeerConnected reapplies it once audio starts.
     */
    public boolean speakerOn;
    /**
     * 0 for no effect, 1 while the blur processor is attached, 2 while the virtual image processor
     * is attached; the disable methods only reset it when it still holds their own value.
     */
    public int backgroundMode;
    /**
     * Voice-only flag. When set, no video track, camera or screen share is created, and losing a
     * headset falls back to the earpiece instead of the speaker.
     */
    public boolean audioOnly;
    /**
     * Written by checkHeadsetConnected. onAudioDeviceChange and onPeerConnected read it as is
     * without querying the devices again.
     */
    public boolean headsetConnected;
    /**
     * Set while stopCall runs. A second stopCall within 1500 ms of the first start is ignored, and
     * stopScreenShare skips restarting the camera while it is set.
     */
    public volatile boolean closing;

    /**
     * Time in milliseconds at which the running stopCall started, used for its 1500 ms repeat
     * window; reset to 0 when it finishes.
     */
    public volatile long closingStartTime;

    /**
     * Blur processor currently installed on the video source, or null. Only one of this and
     * virtualImageProcessor is meant to be active, since enabling either removes the other.
     */
    public BackgroundBlurProcessor blurProcessor;
    /**
     * Blur intensity remembered by prepareScreenShare while blur is switched off for a screen
     * share; restoreBackgroundAfterShare consumes and clears it.
     */
    public Integer savedBlurIntensity;
    /**
     * Virtual background image path remembered by prepareScreenShare for the same purpose. Restore
     * gives it precedence over savedBlurIntensity.
     */
    public String savedVirtualImagePath;
    public AudioManager audioManager;
    /**
     * Focus request kept on API 26 and above so stopCall can abandon exactly the request it made.
     */
    public AudioFocusRequest audioFocusRequest;
    /**
     * Focus listener for API levels below 26, kept for the same reason: abandonAudioFocus needs
     * the same listener object that was passed to the request.
     */
    private AudioManager.OnAudioFocusChangeListener legacyFocusListener;
    /**
     * Device callback registered on API 29 and above; stopCall unregisters and clears it.
     */
    private AudioDeviceListener audioDeviceListener;
    /**
     * Broadcast receiver registered below API 29; stopCall unregisters it through the context.
     */
    private HeadsetReceiver headsetReceiver;

    /**
     * Handler on the main looper, used to schedule and cancel pendingReset.
     */
    public final Handler mainHandler;
    /**
     * Delayed task scheduled after a remote audio track is attached. Only the latest one is kept,
     * so earlier ones can be removed before a new one is posted.
     */
    public CallCleanupTask pendingReset;
    public VirtualBackgroundProcessor virtualImageProcessor;
    public BackgroundSegmentationTuning backgroundTuning;
    /**
     * Remote uid mapped to its remote audio track. setAudioDevice enables or disables every entry
     * when the route changes.
     */
    public final ConcurrentHashMap remoteAudioTracks;
    public VoiceChangerManager voiceChanger;
    /**
     * Custom audio capture path for the voice changer. createOffer starts recording only when its
     * pushMethod is present and the settings allow it.
     */
    public VoiceChangerAudioSource voiceChangerAudio;
    /**
     * Remote uid mapped to whether its remote description is applied. createPeerConnection seeds
     * it with FALSE, and onRemoteIceCandidate buffers candidates until it reads TRUE.
     */
    public final ConcurrentHashMap remoteDescriptionReady;
    /**
     * Uids whose PeerConnection already has the local tracks added, so that addLocalStreams runs
     * addTrack only once per connection.
     */
    public final ConcurrentHashMap.KeySetView localStreamAdded;
    /**
     * Remote uid mapped to a list of remote IceCandidates that arrived before the remote
     * description was ready.
     */
    public final ConcurrentHashMap pendingIceCandidates;
    /**
     * Uids whose connection has already been reported as established, so that onPeerConnected acts
     * once per connection; createPeerConnection and closePeer remove the uid again.
     */
    public final ConcurrentHashMap.KeySetView connectedUids;
    /**
     * Current output route. Initialized to EARPIECE and then chosen by initAudioManager and the
     * headset handlers.
     */
    public AudioRoute audioRoute;

    /**
     * Builds the label used in the pair-trace log lines. A blank or null uid turns into an empty
     * list and a non-blank one into a one-element list, which is then sorted and joined with "-";
     * with a single element the label is that uid.
     */
    public static String pairLabel(String remoteUid) {
        String str = remoteUid;
        if (StringUtils.isBlank(str)) {
            str = null;
        }
        return CollectionUtils.joinToString(
                CollectionUtils.sorted(str != null ? ListUtils.listOf(str) : EmptyList.INSTANCE), "-", null, null,
                null, 62);
    }

    /**
     * Stores the context and local renderer, creates every per-peer map empty, starts on the
     * earpiece route with camera capture, and reads the background segmentation tuning from
     * preferences once. Later edits to those preferences only take effect for a new instance.
     */
    public CallManager(Context context, SurfaceViewRenderer localView, SurfaceViewRenderer remoteView) {
        this.context = context;
        this.localRenderer = localView;
        this.peerConnections = new ConcurrentHashMap();
        this.extraDataChannels = new ConcurrentHashMap();
        this.remoteVideoTracks = new ConcurrentHashMap();
        this.remoteAudioTracks = new ConcurrentHashMap();
        this.remoteDescriptionReady = new ConcurrentHashMap();
        this.localStreamAdded = ConcurrentHashMap.newKeySet();
        this.pendingIceCandidates = new ConcurrentHashMap();
        this.connectedUids = ConcurrentHashMap.newKeySet();
        this.audioRoute = AudioRoute.EARPIECE;
        // Mode 0 is private mode. Every preference read in this class goes to this same file name.
        SharedPreferences prefs = context.getSharedPreferences("SecureMessenger", 0);
        // Each tuning value falls back to a default when it is not stored; for example, with
        // nothing saved, the smoothing is 0.6, the threshold 0.2 and the frame interval 33 ms.
        // These defaults are read here once and passed to every blur and virtual-image processor
        // created later.
        this.backgroundTuning = new BackgroundSegmentationTuning(
                prefs.getFloat("video_bg_tuning_smoothing", 0.6f),
                prefs.getFloat("video_bg_tuning_threshold", 0.2f),
                prefs.getFloat("video_bg_tuning_edge_gamma", 3.0f),
                prefs.getFloat("video_bg_tuning_edge_softness", 0.25f),
                prefs.getFloat("video_bg_tuning_foreground_opacity", 1.0f),
                prefs.getInt("video_bg_tuning_algorithm_mode", 0),
                prefs.getLong("video_bg_tuning_frame_interval", 33L));
        this.captureMode = CaptureMode.CAMERA;
        this.lock = new Object();
        Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // ── Remote track / connection callbacks ───────────────────────────────────

    public static final void attachRemoteAudioTrack(CallManager mgr, AudioTrack track, String uid) {
        // Called with the remote audio track and its uid. It stores the track under the uid, so a
        // second track for the same uid replaces the first in the map, and it enables the track at
        // full volume before the listener hears about it.
        Handler handler = mgr.mainHandler;
        Log.d("CallManager", "附加远程音频轨道(" + uid + "): " + track.id());
        try {
            mgr.remoteAudioTracks.put(uid, track);
            track.setEnabled(true);
            track.setVolume(1.0);
            // The previous pending task is removed before a new one is posted 200 ms later, so
            // several audio tracks attached in quick succession lead to a single run of that task,
            // 200 ms after the last one.
            CallCleanupTask pending = mgr.pendingReset;
            if (pending != null) {
                handler.removeCallbacks(pending);
            }
            handler.postDelayed(mgr.pendingReset = new CallCleanupTask(mgr, 0), 200L);
            CallEventHandler listener = mgr.callListener;
            if (listener != null) {
                listener.onRemoteAudioTrackAdded(uid);
            }
            Log.d("CallManager", "远程音频轨道附加成功(" + uid + "), enabled=" + track.enabled());
        } catch (Exception e) {
            // Failures are only logged, so a bad track never escapes into the caller that
            // delivered it.
            Logger.logError(e, new StringBuilder("附加远程音频轨道失败(").append(uid).append("): "), "CallManager", e);
        }
    }

    /**
     * Stores the remote video track under its uid and tells the listener, which can then fetch it
     * through getRemoteVideoTracks. Failures are logged and swallowed, as for audio.
     */
    public static final void attachRemoteVideoTrack(CallManager mgr, VideoTrack track, String uid) {
        Log.d("CallManager", "附加远程视频轨道(" + uid + "): " + track.id());
        try {
            mgr.remoteVideoTracks.put(uid, track);
            CallEventHandler listener = mgr.callListener;
            if (listener != null) {
                listener.onRemoteVideoTrackAdded(uid);
            }
            Log.d("CallManager", "远程视频轨道附加成功(" + uid + ")");
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("附加远程视频轨道失败(").append(uid).append("): "), "CallManager", e);
        }
    }

    /**
     * Reacts to a headset change using the already updated headsetConnected flag. A present
     * headset moves the route to HEADSET; otherwise the route falls back to the earpiece for voice
     * calls and the speaker for video calls.
     */
    public static final void onAudioDeviceChange(CallManager mgr) {
        Log.d("CallManager", "handleAudioDeviceChange: headsetConnected=" + mgr.headsetConnected +
                ", currentMode=" + mgr.audioRoute + ", isAudioOnly=" + mgr.audioOnly);
        
        if (mgr.headsetConnected) {
            // 耳机已连接，切换到耳机模式
            mgr.audioRoute = AudioRoute.HEADSET;
            // setAudioDevice also calls onAudioModeChanged on success, so a listener hears about
            // this change from there and again just below.
            mgr.setAudioDevice(AudioRoute.HEADSET);
            
            CallEventHandler listener = mgr.callListener;
            if (listener != null) {
                listener.onAudioModeChanged(mgr.audioRoute);
            }
        } else {
            // 耳机已断开，恢复原来的模式
            AudioRoute newMode = mgr.audioOnly ? AudioRoute.EARPIECE : AudioRoute.SPEAKER;
            // The route is recomputed from the call type, not from the route that was active
            // before the headset appeared, so a user's earlier manual choice is not brought back.
            mgr.audioRoute = newMode;
            mgr.setAudioDevice(newMode);
            
            CallEventHandler listener = mgr.callListener;
            if (listener != null) {
                listener.onAudioModeChanged(mgr.audioRoute);
            }
        }
    }

    /**
     * Handles a connection reported as established for a uid. The first report enables audio
     * routing and updates the UI, and any later report for the same uid returns at once because
     * the key set add fails.
     */
    public static final void onPeerConnected(CallManager mgr, String uid) {
        // Only the first connection event per peer is handled
        if (!mgr.connectedUids.add(uid)) {
            return;
        }
        Log.d("CallManager", "连接已建立(首次通知): remoteUid=" + uid);
        // Re-applies the speaker preset chosen by setAudioOnly now that audio is flowing, unless
        // a headset is connected.
        if (!mgr.headsetConnected) {
            // Applies the speakerOn preset through setSpeakerphone. With a headset connected the
            // current route is left alone, so audio is not pulled away from the headset.
            mgr.setSpeakerphone(mgr.speakerOn);
        }
        CallEventHandler listener = mgr.callListener;
        if (listener != null) {
            // The listener's activity and state holders are read directly, so this path assumes
            // the listener has been wired to an activity.
            MainActivity activity = listener.activity;
            Log.d(activity.logTag, "通话已建立, targetUid=" + uid);
            CallStatusReporter reporter = listener.statusReporter;
            reporter.report("连接成功: " + uid);
            // The call event report needs a uid; the status text above is written in every case.
            if (uid != null) {
                MainActivity.reportCallEvent(reporter, activity, uid, "PC_CONNECTED");
            }
            // All UI state changes for an established call happen on the UI thread, because this
            // callback can arrive on a WebRTC thread.
            activity.runOnUiThread(new CallConnectedUiTask(activity, listener.callActiveState, listener.connectedState,
                    listener.remoteUidState, listener.statusTextState, listener.callScreenVisibleState,
                    listener.callStartTimeState, listener.connectingState, listener.incomingCallState,
                    listener.peerStatusReporter, listener.outgoingCallState, listener.videoCallState,
                    listener.localVideoState, listener.remoteVideoState, listener.micMutedState,
                    listener.speakerState, listener.cameraEnabledState, listener.screenShareState,
                    listener.participantsState, listener.targetUidState, listener.durationState,
                    listener.ringingState, listener.networkQualityState, 1));
        }
        Log.d("CallManager", "启动连接质量监测 for " + uid);
    }

    /**
     * Starts the disposal of a SurfaceTextureHelper on a new daemon thread and returns at once;
     * null is ignored. The daemon flag keeps a stuck disposal from holding the process open.
     */
    public static void disposeTextureHelper(SurfaceTextureHelper helper, String reason) {
        if (helper == null) {
            return;
        }
        
        // Disposal can block, so it runs on its own daemon thread
        Thread thread = new Thread(new CallModeRunnable(helper, 1, reason));
        // The reason is part of the thread name, such as "STH-Dispose-stopCall" or
        // "STH-Dispose-recreate", so stuck disposals can be told apart in a thread dump.
        thread.setName("STH-Dispose-" + reason);
        thread.setDaemon(true);
        thread.start();
    }

    // ── Public API ────────────────────────────────────────────────────────────

    public final boolean initWebRtc() {
        // Returns true once every step has run and false if any step threw. initVoiceChanger and
        // initAudioManager catch their own exceptions, so in practice only factory or track
        // creation errors produce false.
        CallManager mgr = this;
        Log.d("CallManager", "初始化WebRTC组件 (isAudioOnly=" + mgr.audioOnly + ")");
        try {
            // Order matters: ensureLocalTracks reads the voice changer objects and the factory, so
            // both must exist first, and initAudioManager needs the context only but sets the
            // route before any track plays.
            mgr.initVoiceChanger();
            mgr.initPeerConnectionFactory();
            mgr.initAudioManager();
            mgr.ensureLocalTracks();

            Log.d("CallManager", "WebRTC组件初始化完成");
            return true;
        } catch (Throwable e) {
            Log.e("CallManager", "初始化WebRTC失败: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Creates the voice changer manager and its audio source, links the two, and registers a
     * CallActionHandler on the manager's pending field. Any exception is logged and leaves
     * whichever of the two fields was already assigned in place.
     */
    public final void initVoiceChanger() {
        CallManager mgr = this;
        Log.d("CallManager", "初始化变声管理器");
        try {
            VoiceChangerManager mgr2 = new VoiceChangerManager(mgr.context);
            mgr.voiceChanger = mgr2;
            mgr2.init();
            VoiceChangerManager vm = mgr.voiceChanger;
            if (vm != null) {
                // The handler gets this CallManager, so actions from the voice changer can call
                // back into the call.
                vm.pending = new CallActionHandler(mgr);
            }

            // The audio source wraps the manager read back into vm, and initAudioSource prepares
            // it before createOffer may start recording.
            VoiceChangerAudioSource audioSource = new VoiceChangerAudioSource(vm);
            mgr.voiceChangerAudio = audioSource;
            audioSource.initAudioSource();

            Log.d("CallManager", "变声管理器初始化完成");
        } catch (Exception e) {
            Logger.logErrorMessage(e, new StringBuilder().append("初始化变声管理器失败: "), "CallManager");
        }
    }

    /**
     * Initializes WebRTC globally, then builds a fresh audio device module and a
     * PeerConnectionFactory that uses it together with hardware-backed video codecs on the shared
     * EGL context.
     */
    public final void initPeerConnectionFactory() {
        CallManager mgr = this;
        Log.d("CallManager", "初始化PeerConnectionFactory");

        Context ctx = mgr.context;
        PeerConnectionFactory.InitializationOptions initOptions = PeerConnectionFactory.InitializationOptions.builder(ctx)
                .setEnableInternalTracer(true)
                .createInitializationOptions();
        try {
            // PeerConnectionFactory.initialize is process-wide. An exception here is treated as
            // already initialized and the method carries on.
            PeerConnectionFactory.initialize(initOptions);
            Log.d("CallManager", "PeerConnectionFactory初始化成功");
        } catch (Exception e) {
            Log.w("CallManager", "PeerConnectionFactory已经初始化，跳过: " + e.getMessage());
        }

        // An existing module is released before a new one is built, so a repeated call replaces
        // the module instead of keeping two.
        JavaAudioDeviceModule old = mgr.audioDeviceModule;
        if (old != null) {
            old.release();
        }
        mgr.audioDeviceModule = null;

        // Both directions run at 48000 Hz with low-latency mode and the hardware echo canceller
        // and noise suppressor requested. Recording and playback errors go to the two logger
        // callbacks.
        JavaAudioDeviceModule newModule = JavaAudioDeviceModule.builder(ctx)
                .setUseLowLatency(true)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .setInputSampleRate(48000)
                .setOutputSampleRate(48000)
                .setAudioRecordErrorCallback(new AudioRecordErrorLogger())
                .setAudioTrackErrorCallback(new AudioTrackErrorLogger())
                .createAudioDeviceModule();
        mgr.audioDeviceModule = newModule;
        JavaAudioDeviceModule module = mgr.audioDeviceModule;

        PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder();
        
        // The EGL base is static and created lazily, so the encoder, decoder and every
        // SurfaceTextureHelper share one context for the life of the process.
        if (sharedEglBase == null) {
            sharedEglBase = EglBase.create();
        }
        EglBase eglBase = sharedEglBase;
        // The two booleans enable the Intel VP8 encoder and the H.264 high profile in the default
        // encoder factory.
        PeerConnectionFactory.Builder builder2 = builder.setVideoEncoderFactory(
                new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true));
        
        if (sharedEglBase == null) {
            sharedEglBase = EglBase.create();
        }
        EglBase eglBase2 = sharedEglBase;
        PeerConnectionFactory.Builder builder3 = builder2.setVideoDecoderFactory(
                new DefaultVideoDecoderFactory(eglBase2.getEglBaseContext()));
                
        // The factory uses the module built above, which is why stopCall must release
        // audioDeviceModule itself.
        builder3 = builder3.setAudioDeviceModule(module);
        mgr.peerConnectionFactory = builder3.createPeerConnectionFactory();

        Log.d("CallManager", "PeerConnectionFactory初始化完成");
    }

    /**
     * Puts the AudioManager into communication mode, requests focus for voice communication,
     * detects a headset, starts listening for device changes and applies the initial route.
     * Exceptions are logged and leave whatever state was set before the failure.
     */
    public final void initAudioManager() {
        CallManager mgr = this;
        Log.d("CallManager", "初始化音频管理器");
        try {
            Object service = mgr.context.getSystemService("audio");
            AudioManager am = (AudioManager) service;
            mgr.audioManager = am;
            AudioManager audioManager = mgr.audioManager;
            Log.d("CallManager", "音频管理器获取成功: " + audioManager);

            am = mgr.audioManager;
            if (am != null) {
                // MODE_IN_COMMUNICATION is set before focus and routing, and stopCall returns the
                // mode to MODE_NORMAL.
                am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
            am = mgr.audioManager;
            if (am != null) {
                am.setMicrophoneMute(false);
            }

            boolean focusAcquired = false;
            Log.d("CallManager", "请求音频焦点: focusRequested=" + 1);

            Integer focusResult = null;
            // API 26 and above uses an AudioFocusRequest carrying voice-communication speech
            // attributes; older versions use the stream-based request below.
            if (Build.VERSION.SDK_INT >= 26) {
                AudioAttributes attrs = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();
                
                androidx.compose.ui.platform.h_2.D();
                AudioFocusListener listener = new AudioFocusListener(0);
                AudioFocusRequest audioFocusRequest = androidx.compose.ui.platform.h_2.C(
                        androidx.compose.ui.platform.h_2.f(androidx.compose.ui.platform.h_2.e()
                                .setAudioAttributes(attrs)))
                        .setOnAudioFocusChangeListener(listener)
                        .build();
                
                mgr.audioFocusRequest = audioFocusRequest;
                am = mgr.audioManager;
                if (am != null) {
                    focusResult = am.requestAudioFocus(audioFocusRequest);
                }
                Log.d("CallManager", "音频焦点请求结果(Oreo+): " + focusResult);
                // 1 is AUDIOFOCUS_REQUEST_GRANTED. The outcome is only logged; initialization
                // continues when focus is denied.
                focusAcquired = focusResult != null && focusResult == 1;
            } else {
                AudioFocusListener listener = new AudioFocusListener(1);
                mgr.legacyFocusListener = listener;
                am = mgr.audioManager;
                if (am != null) {
                    // Stream 0 is STREAM_VOICE_CALL and hint 1 is AUDIOFOCUS_GAIN.
                    focusResult = am.requestAudioFocus(listener, 0, 1);
                }
                Log.d("CallManager", "音频焦点请求结果(legacy): " + focusResult);
                focusAcquired = focusResult != null && focusResult == 1;
            }

            // The headset check must run before the route is chosen below, and the listener is
            // registered afterwards so that later changes go through onAudioDeviceChange.
            mgr.checkHeadsetConnected();
            mgr.registerHeadsetReceiver();

            AudioRoute initialMode;
            // A headset wins over the call type: a wired headset during a video call gives
            // HEADSET, and no headset gives EARPIECE for voice and SPEAKER for video.
            if (mgr.headsetConnected) {
                initialMode = AudioRoute.HEADSET;
            } else {
                initialMode = mgr.audioOnly ? AudioRoute.EARPIECE : AudioRoute.SPEAKER;
            }
            mgr.audioRoute = initialMode;
            mgr.setAudioDevice(initialMode);

            AudioRoute currentMode = mgr.audioRoute;
            Log.d("CallManager", "音频管理器初始化完成，focusGranted=" + focusAcquired + ", audioMode=" + currentMode + ", headset=" + mgr.headsetConnected + ", isAudioOnly=" + mgr.audioOnly);
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder().append("初始化音频管理器失败: "), "CallManager", e);
        }
    }

    /**
     * Creates the local audio track once, and for video calls creates the video source, optional
     * blur processor and local video track, then starts the camera. Each part is skipped when its
     * track already exists, so the method can be called repeatedly, for example from
     * addLocalStreams and setAudioOnly.
     */
    public final void ensureLocalTracks() {
        if (this.localAudioTrack == null) {
            PeerConnectionFactory factory = this.peerConnectionFactory;
            AudioSource source = factory != null ? factory.createAudioSource(new MediaConstraints()) : null;
            this.audioSource = source;

            VoiceChangerManager vc = this.voiceChanger;
            if (vc != null) {
                Log.d("VoiceChangerManager", "设置音频源: " + (source != null));
                // The processing flag is turned on only when a source exists, the voice changer is
                // enabled and an effect other than ORIGINAL is chosen; it is never turned off
                // here.
                if (source != null && ((AtomicBoolean) vc.enabled).get() && (VoiceEffect) vc.effect != VoiceEffect.ORIGINAL) {
                    AtomicBoolean processing = (AtomicBoolean) vc.processing;
                    if (!processing.get()) {
                        processing.set(true);
                        Log.d("VoiceChangerManager", "开始音频处理");
                    }
                }
            }

            VoiceChangerAudioSource vcAudio = this.voiceChangerAudio;
            if (vcAudio != null) {
                AudioSource audioSource = this.audioSource;
                // The voice changer audio source is pointed at the new AudioSource through its
                // prefs field, possibly null when the factory is missing.
                vcAudio.prefs = audioSource;
                Log.d("VoiceChangerAudioSrc", "设置AudioSource: " + (audioSource != null));
            }

            // Used both as the audio track id here and as the stream id in addLocalStreams.
            String streamId = "ARDAMS";
            AudioTrack audioTrack = null;
            PeerConnectionFactory factory2 = this.peerConnectionFactory;
            if (factory2 != null) {
                audioTrack = factory2.createAudioTrack(streamId, this.audioSource);
            }
            this.localAudioTrack = audioTrack;

            if (audioTrack != null) {
                audioTrack.setEnabled(true);
            }
        }

        // Video is built only for video calls that have no local video track yet, so calling
        // setAudioOnly(false) later can still build it.
        if (!audioOnly && this.localVideoTrack == null) {
            PeerConnectionFactory factory = this.peerConnectionFactory;
            this.videoSource = factory != null ? factory.createVideoSource(false) : null;

            SharedPreferences prefs = context.getSharedPreferences("SecureMessenger", 0);
            boolean allowBackgroundBlur = prefs.getBoolean("feature_server_background_blur_enabled", true);
            // Blur starts only when both the server feature flag, true by default, and the user
            // setting, false by default, are set.
            boolean blurEnabled = allowBackgroundBlur && prefs.getBoolean("video_background_blur_enabled", false);

            Log.d("CallManager", "背景虚化设置: enabled=" + blurEnabled);
            if (blurEnabled) {
                try {
                    int intensity = getBlurIntensity();
                    (blurProcessor = new BackgroundBlurProcessor(context, intensity, backgroundTuning)).initialize();

                    // setVideoProcessor is looked up reflectively because not every WebRTC build provides it
                    try {
                        // When setVideoProcessor is missing, NoSuchMethodException disposes the
                        // new processor and video continues without blur; any other reflection
                        // failure takes the same path.
                        Method setVideoProcessorMethod = null;
                        if (videoSource != null) {
                            setVideoProcessorMethod = videoSource.getClass().getMethod("setVideoProcessor", VideoProcessor.class);
                        }
                        if (setVideoProcessorMethod != null) {
                            setVideoProcessorMethod.invoke(videoSource, blurProcessor);
                        }
                        Log.d("CallManager", "背景虚化处理器已启用，强度: " + intensity);
                    } catch (NoSuchMethodException e) {
                        Log.w("CallManager", "当前WebRTC库不支持VideoProcessor接口，背景虚化功能不可用");
                        if (blurProcessor != null) {
                            blurProcessor.dispose();
                        }
                        blurProcessor = null;
                    } catch (Exception e) {
                        Log.e("CallManager", "设置VideoProcessor失败: " + e.getMessage(), e);
                        if (blurProcessor != null) {
                            blurProcessor.dispose();
                        }
                        blurProcessor = null;
                    }
                } catch (Exception e) {
                    Logger.logError(e, new StringBuilder().append("初始化背景虚化处理器失败: "), "CallManager", e);
                    blurProcessor = null;
                }
            }

            VideoSource srcForTrack = videoSource;

            String streamId = "ARDVMS";
            PeerConnectionFactory factory2 = this.peerConnectionFactory;
            // Track id "ARDVMS", matching the stream id addLocalStreams passes to addTrack.
            this.localVideoTrack = factory2 != null ? factory2.createVideoTrack(streamId, srcForTrack) : null;

            VideoTrack videoTrack = this.localVideoTrack;
            if (videoTrack != null) {
                videoTrack.setEnabled(true);
            }

            VideoTrack videoTrack2 = this.localVideoTrack;
            if (videoTrack2 != null) {
                SurfaceViewRenderer renderer = localRenderer;
                videoTrack2.addSink(renderer);
            }

            // Camera capture starts as soon as the local video track exists; its boolean result is
            // not checked, so a failed camera still leaves a track and listener notification.
            restartCamera();

            CallEventHandler callListener = this.callListener;
            if (callListener != null) {
                callListener.onLocalTrackCreated();
            }
        }
    }

    /**
     * Adds the local audio track, and for video calls the local video track, to the connection for
     * targetUid, creating the tracks if needed. It does nothing when no connection exists, and it
     * marks the uid in localStreamAdded so a second call for the same uid only logs.
     */
    public final void addLocalStreams(String targetUid) {
        boolean success;
        ConcurrentHashMap.KeySetView added = this.localStreamAdded;
        
        Log.d("CallManager", "添加本地流到PeerConnection for " + targetUid + " (isAudioOnly=" + audioOnly + ")");
        try {
            PeerConnection pc = (PeerConnection) this.peerConnections.get(targetUid);
            if (pc != null) {
                // The uid is marked before the tracks are added; on an exception it is removed
                // again in the catch, so a failed attempt can be retried.
                success = added.add(targetUid);
                if (!success) {
                    Log.d("CallManager", "本地流已附加，跳过重复添加: " + targetUid);
                    return;
                }

                ensureLocalTracks();

                AudioTrack audioTrack = this.localAudioTrack;
                if (audioTrack != null) {
                    pc.addTrack(audioTrack, ListUtils.listOf("ARDAMS"));
                }

                if (!audioOnly) {
                    VideoTrack videoTrack = this.localVideoTrack;
                    if (videoTrack != null) {
                        RtpSender videoSender = pc.addTrack(videoTrack, ListUtils.listOf("ARDVMS"));
                        if (videoSender != null) {
                            try {
                                RtpParameters params = videoSender.getParameters();
                                List encodings = params.encodings;
                                if (!encodings.isEmpty()) {
                                    // Only the first encoding is capped: at most 2,000,000 bps and
                                    // at least 300,000 bps. Failures in reading or setting the
                                    // parameters are ignored and the track stays with default
                                    // limits.
                                    params.encodings.get(0).maxBitrateBps = 2_000_000;
                                    params.encodings.get(0).minBitrateBps = 300_000;
                                    videoSender.setParameters(params);
                                }
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    }
                }

                Log.d("CallManager", "本地流添加完成 for " + targetUid);
                CallEventHandler callListener = this.callListener;
                if (callListener != null) {
                    callListener.onLocalTrackCreated();
                }
            }
        } catch (Exception e) {
            added.remove(targetUid);
            Logger.logError(e, new StringBuilder().append("添加本地流失败: "), "CallManager", e);
        }
    }

    /**
     * Wraps sdp as an OFFER or ANSWER and applies it as the remote description of targetUid's
     * connection. An offer from an unknown peer creates its connection first; an answer for an
     * unknown peer is dropped because no connection exists.
     */
    public final void applyRemoteSdp(String sdp, String targetUid, boolean isOffer) {
        SessionDescription.Type type = isOffer ? SessionDescription.Type.OFFER : SessionDescription.Type.ANSWER;
        SessionDescription desc = new SessionDescription(type, sdp);

        ConcurrentHashMap pcs = this.peerConnections;
        if (isOffer && !pcs.containsKey(targetUid)) {
            // createPeerConnection rethrows its failures, and this method has no catch, so such an
            // error reaches the caller.
            createPeerConnection(targetUid);
        }

        PeerConnection pc = (PeerConnection) pcs.get(targetUid);
        if (pc != null) {
            // RemoteSdpObserver receives the uid, type and this manager so the outcome can be
            // handled for the right peer.
            pc.setRemoteDescription(new RemoteSdpObserver(targetUid, type, this, isOffer), desc);
        }
    }

    /**
     * Builds an IceCandidate for targetUid, logs its kind for tracing, and either adds it to the
     * connection or buffers it when that peer's remote description is not ready yet.
     */
    public final void onRemoteIceCandidate(int sdpMLineIndex, String sdpMid, String candidateSdp, String targetUid) {
        IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, candidateSdp);

        String candType;
        // The kind is taken from the first match in the order relay, srflx, host; for example, a
        // line containing " typ srflx" logs srflx, and a line with none of the three logs unknown.
        if (StringUtils.contains(candidateSdp, " typ relay", false)) {
            candType = "relay";
        } else if (StringUtils.contains(candidateSdp, " typ srflx", false)) {
            candType = "srflx";
        } else if (StringUtils.contains(candidateSdp, " typ host", false)) {
            candType = "host";
        } else {
            candType = "unknown";
        }
        Log.d("CallManager", "远端ICE候选类型(" + targetUid + "): " + candType);
        
        String pairLog = pairLabel(targetUid);
        ConcurrentHashMap readyMap = this.remoteDescriptionReady;
        Object isReady = readyMap.get(targetUid);
        Log.d("CallManager", "[PAIR_TRACE] pair=" + pairLog + " event=ICE_IN type=" + candType + " ready=" + ObjectUtils.areEqual(isReady, Boolean.TRUE));

        // Candidates arriving before the remote description are buffered
        Boolean readyFlag = (Boolean) readyMap.get(targetUid);
        // A uid without any entry counts as not ready, so candidates for a peer whose connection
        // does not yet exist are buffered too.
        boolean ready = readyFlag != null ? readyFlag : false;
        if (!ready) {
            ConcurrentHashMap cachedMap = this.pendingIceCandidates;
            List cachedList = (List) cachedMap.get(targetUid);
            if (cachedList == null) {
                cachedList = new ArrayList();
            }
            cachedList.add(candidate);
            // The list is put back even when it already existed, so the first candidate for a uid
            // whose list was removed creates a new one; for example, three early candidates give a
            // list of size 3.
            cachedMap.put(targetUid, cachedList);

            Log.d("CallManager", "remoteDescription未就绪，缓存ICE(" + targetUid + ")，数量=" + cachedList.size());
            Log.d("CallManager", "[PAIR_TRACE] pair=" + pairLabel(targetUid) + " event=ICE_BUFFERED count=" + cachedList.size());
            return;
        }

        PeerConnection pc = (PeerConnection) this.peerConnections.get(targetUid);
        // With no connection for the uid the result is false and the candidate is only logged.
        boolean result = pc != null ? pc.addIceCandidate(candidate) : false;

        Log.d("CallManager", "addIceCandidate result=" + result + ", mid=" + sdpMid + ", index=" + sdpMLineIndex + " (" + targetUid + ")");
        String applyLog = pairLabel(targetUid);
        Log.d("CallManager", "[PAIR_TRACE] pair=" + applyLog + " event=ICE_APPLIED ok=" + result);
    }

    /**
     * Starts an outgoing offer for targetUid: it enables the voice changer path when settings and
     * capability allow, makes sure the connection exists, and requests an offer that receives both
     * audio and video. Any exception, including one from createPeerConnection, is logged and
     * swallowed here.
     */
    public final void createOffer(String targetUid) {
        ConcurrentHashMap pcs = this.peerConnections;
        Log.d("CallManager", "创建SDP Offer for " + targetUid);
        try {
            boolean useVoiceChanger = false;
            SharedPreferences prefs = context.getSharedPreferences("SecureMessenger", 0);
            // Both the server feature flag, true by default, and the user setting, false by
            // default, must be on. Even then the custom path is used only when the audio source
            // exposes a pushMethod; otherwise a warning is logged and the default audio path
            // stays.
            boolean voiceChangerEnabled = prefs.getBoolean("feature_server_voice_changer_enabled", true)
                    && prefs.getBoolean("voice_changer_enabled", false);
            if (voiceChangerEnabled) {
                VoiceChangerAudioSource vca = this.voiceChangerAudio;
                if (vca != null && vca.pushMethod != null) {
                    useVoiceChanger = true;
                }
            }
            Log.d("CallManager", "设置中voice_changer_enabled=" + voiceChangerEnabled + ", useVoiceChanger=" + useVoiceChanger);
            if (useVoiceChanger) {
                VoiceChangerManager vcm = this.voiceChanger;
                if (vcm != null) {
                    vcm.enable();
                }
                VoiceChangerAudioSource vca = this.voiceChangerAudio;
                if (vca != null) {
                    vca.startRecording();
                }
                VoiceChangerManager vcm1 = this.voiceChanger;
                Log.d("CallManager", "根据设置启用变声功能并启动自定义音频采集, isEnabled="
                        + (vcm1 != null ? Boolean.valueOf(((AtomicBoolean) vcm1.enabled).get()) : null));
            } else if (voiceChangerEnabled) {
                Log.w("CallManager", "当前WebRTC不支持自定义音频注入，回退到默认音频链路");
            }
            // The connection is created after the voice changer has started, and creating it also
            // adds the local tracks.
            if (!pcs.containsKey(targetUid)) {
                createPeerConnection(targetUid);
            }
            MediaConstraints constraints = new MediaConstraints();
            // Receive audio and video are requested even for voice calls, so the remote side may
            // still send video.
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
            PeerConnection pc = (PeerConnection) pcs.get(targetUid);
            if (pc != null) {
                // PeerSdpObserver gets this manager and the uid, and the created offer is handled
                // there.
                pc.createOffer(new PeerSdpObserver(this, targetUid, 1), constraints);
            }
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("创建Offer失败(").append(targetUid).append("): "), "CallManager", e);
        }
    }

    /**
     * Creates the connection for targetUid if it does not exist, resets that uid's per-peer state,
     * adds the local tracks and opens an ordered data channel. An exception is logged and rethrown
     * to the caller.
     */
    public final void createPeerConnection(String targetUid) {
        ConcurrentHashMap pcs = this.peerConnections;
        Log.d("CallManager", "创建PeerConnection for target: " + targetUid);
        try {
            if (pcs.containsKey(targetUid)) {
                Log.d("CallManager", "PeerConnection for " + targetUid + " already exists");
                return;
            }
            // The per-peer state is reset before the connection exists: not yet connected, remote
            // description not ready, and an empty candidate buffer. Candidates arriving during
            // creation are therefore buffered.
            connectedUids.remove(targetUid);
            remoteDescriptionReady.put(targetUid, Boolean.FALSE);
            pendingIceCandidates.put(targetUid, new ArrayList());
            PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(EmptyList.INSTANCE);
            // Three STUN servers plus TURN over UDP, TCP and TLS on ports 80 and 443, so relay can
            // still work on networks that only allow web ports.
            configuration.iceServers = ListUtils.mutableListOf(new PeerConnection.IceServer[]{
                    PeerConnection.IceServer.builder("stun:stun.qq.com:3478").createIceServer(),
                    PeerConnection.IceServer.builder("stun:stun.miwifi.com:3478").createIceServer(),
                    PeerConnection.IceServer.builder("stun:stun.chat.bilibili.com:3478").createIceServer(),
                    PeerConnection.IceServer.builder("turn:openrelay.metered.ca:80").setUsername("<turn-username>")
                            .setPassword("<turn-password>").createIceServer(),
                    PeerConnection.IceServer.builder("turn:openrelay.metered.ca:443").setUsername("<turn-username>")
                            .setPassword("<turn-password>").createIceServer(),
                    PeerConnection.IceServer.builder("turn:openrelay.metered.ca:443?transport=tcp")
                            .setUsername("<turn-username>").setPassword("<turn-password>").createIceServer(),
                    PeerConnection.IceServer.builder("turns:openrelay.metered.ca:443?transport=tcp")
                            .setUsername("<turn-username>").setPassword("<turn-password>").createIceServer()});
            // Unified Plan matches the use of addTrack and RtpSender in addLocalStreams. Continual
            // gathering keeps collecting candidates after the first ones, and the audio jitter
            // buffer is capped at 100 packets with fast acceleration on.
            configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
            configuration.audioJitterBufferMaxPackets = 100;
            configuration.audioJitterBufferFastAccelerate = true;
            PeerConnectionFactory factory = this.peerConnectionFactory;
            PeerConnection pc;
            if (factory != null) {
                pc = factory.createPeerConnection(configuration, new CallPeerObserver(this, targetUid));
            } else {
                pc = null;
            }
            if (pc != null) {
                pcs.put(targetUid, pc);
                // The connection is stored in the map before the local tracks are added, because
                // addLocalStreams looks it up there.
                addLocalStreams(targetUid);
                DataChannel.Init init = new DataChannel.Init();
                init.ordered = true;
                init.negotiated = false;
                // The channel label is "file-" followed by the uid; ordered is true and negotiated
                // is false, so the other side learns of it in band.
                DataChannel channel = pc.createDataChannel("file-" + targetUid, init);
                if (channel != null) {
                    extraDataChannels.put(targetUid, channel);
                    channel.registerObserver(new CallDataChannelObserver(channel, targetUid, this));
                }
            }
            Log.d("CallManager", "初始化重连管理器 for " + targetUid);
            if ((PeerConnection) pcs.get(targetUid) != null) {
                Log.d("CallManager", "重连管理器暂未适配多路PC");
            }
            Log.d("CallManager", "PeerConnection创建完成 for " + targetUid);
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("创建PeerConnection失败: "), "CallManager", e);
            throw e;
        }
    }

    /**
     * Releases all capture, tracks, processors, voice changer, data channels, peer connections,
     * the audio device module and the AudioManager state, then clears the per-peer maps. Each step
     * has its own try so one failure does not stop the rest, and notifyCallback decides whether
     * the listener gets onCallEnded.
     */
    public final void stopCall(boolean notifyCallback) {
        boolean isClosing = this.closing;
        if (isClosing) {
            long diff = System.currentTimeMillis() - this.closingStartTime;
            // A call within 1500 ms of a still-running stopCall is dropped; for example, a second
            // call after 800 ms returns, while one after 2000 ms runs the release again.
            if (diff < 1500L) {
                Log.d("CallManager", "stopCall重复调用，忽略: closingElapsed=" + diff + "ms");
                return;
            }
            Log.w("CallManager", "stopCall长时间未完成，执行兜底释放: closingElapsed=" + diff + "ms");
        }
        // The start time is written with the flag so overlapping callers can measure how long the
        // first release has been running.
        this.closing = true;
        this.closingStartTime = System.currentTimeMillis();
        long startTime = System.currentTimeMillis();
        Log.d("CallManager", "[AV_RELEASE] stopCall begin, notifyCallback=" + notifyCallback + ", snapshot=" + debugSnapshot());
        
        try {
            try {
                AudioManager am;

                // Stop video capture safely
                try {
                    VideoCapturer capturer = this.videoCapturer;
                    if (capturer != null) {
                        // Capture is stopped before the capturer is disposed, and each step has
                        // its own catch so a failed stop does not skip the dispose.
                        capturer.stopCapture();
                    }
                } catch (Exception e) {
                    Log.w("CallManager", "stopCapture 失败: " + e.getMessage());
                }

                // Dispose video capturer
                try {
                    VideoCapturer capturer = this.videoCapturer;
                    if (capturer != null) {
                        capturer.dispose();
                    }
                } catch (Exception e) {
                    Log.w("CallManager", "videoCapturer dispose 失败: " + e.getMessage());
                }
                
                // The capture state is reset to camera mode so a later call starts from the
                // default even if a screen share was active.
                this.videoCapturer = null;
                this.screenSharing = false;
                this.captureMode = CaptureMode.CAMERA;

                // Release SurfaceTextureHelper
                SurfaceTextureHelper helper = this.surfaceTextureHelper;
                // The field is cleared before the disposal thread starts, so nothing else picks up
                // a helper that is being destroyed.
                this.surfaceTextureHelper = null;
                CallManager.disposeTextureHelper(helper, "stopCall");

                // Disable local video track
                try {
                    VideoTrack track = this.localVideoTrack;
                    if (track != null) {
                        track.setEnabled(false);
                    }
                    track = this.localVideoTrack;
                    if (track != null) {
                        SurfaceViewRenderer renderer = localRenderer;
                        track.removeSink(renderer);
                    }
                } catch (Exception e) {
                    // ignore
                }

                // Dispose remote video tracks
                try {
                    // Remote video tracks are disabled before dispose, and a failed dispose of one
                    // track does not stop the others.
                    Collection videoValues = this.remoteVideoTracks.values();
                    for (Object objTrack : videoValues) {
                        VideoTrack vt = (VideoTrack) objTrack;
                        vt.setEnabled(false);
                        try {
                            vt.dispose();
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    this.remoteVideoTracks.clear();
                } catch (Exception e) {
                    // ignore
                }

                // The local track and source references are read into locals first; the sink is
                // removed, then tracks are disposed before their sources.
                VideoTrack trackForRelease = this.localVideoTrack;
                MediaStreamTrack audioTrackForRelease = this.localAudioTrack;
                VideoSource trackSourceForRelease = this.videoSource;
                MediaSource audioSourceForRelease = this.audioSource;
                
                try {
                    if (trackForRelease != null) {
                        SurfaceViewRenderer renderer = localRenderer;
                        trackForRelease.removeSink(renderer);
                    }

                    if (trackForRelease != null) {
                        trackForRelease.dispose();
                    }
                    if (audioTrackForRelease != null) {
                        audioTrackForRelease.dispose();
                    }
                    if (trackSourceForRelease != null) {
                        trackSourceForRelease.dispose();
                    }
                    if (audioSourceForRelease != null) {
                        audioSourceForRelease.dispose();
                    }
                    Log.d("CallManager", "音视频底层资源彻底释放成功");
                } catch (Exception e) {
                    Log.e("CallManager", "释放音视频底层资源异常: " + e.getMessage());
                }

                // The fields are cleared even when disposal threw, so ensureLocalTracks later
                // builds new tracks instead of reusing disposed ones.
                this.localVideoTrack = null;
                this.localAudioTrack = null;
                this.videoSource = null;
                this.audioSource = null;

                // Dispose remote audio tracks
                Collection audioValues = this.remoteAudioTracks.values();
                for (Object objTrack : (Iterable) audioValues) {
                    MediaStreamTrack at = (AudioTrack) objTrack;
                    at.setEnabled(false);
                    try {
                        at.dispose();
                    } catch (Exception e) {
                        // ignore
                    }
                }
                this.remoteAudioTracks.clear();

                // Dispose blur processor
                try {
                    BackgroundBlurProcessor processor = this.blurProcessor;
                    if (processor != null) {
                        processor.dispose();
                    }
                } catch (Exception e) {
                    // ignore
                }
                this.blurProcessor = null;

                // Dispose virtual background processor
                try {
                    VirtualBackgroundProcessor processor = this.virtualImageProcessor;
                    if (processor != null) {
                        processor.dispose();
                    }
                } catch (Exception e) {
                    // ignore
                }
                this.virtualImageProcessor = null;
                this.backgroundMode = 0;

                // Stop and release voice changer audio source
                try {
                    VoiceChangerAudioSource vca = this.voiceChangerAudio;
                    if (vca != null) {
                        vca.stopRecording();
                    }
                    vca = this.voiceChangerAudio;
                    if (vca != null) {
                        vca.releaseAudioRecord();
                    }
                } catch (Exception e) {
                    Log.w("CallManager", "变声音频源释放失败: " + e.getMessage());
                }
                this.voiceChangerAudio = null;

                // Release voice changer manager
                try {
                    VoiceChangerManager vcm = this.voiceChanger;
                    if (vcm != null) {
                        vcm.release();
                    }
                } catch (Exception e) {
                    Log.w("CallManager", "变声管理器释放失败: " + e.getMessage());
                }
                this.voiceChanger = null;

                // Close peer connections
                Collection pcValues = this.peerConnections.values();
                // The connections are copied into a list and the map is cleared before they are
                // disposed, so lookups by uid during the slow disposal already find nothing.
                Iterable pcIterable = CollectionUtils.toList((Iterable) pcValues);
                this.peerConnections.clear();

                Collection dcValues = this.extraDataChannels.values();
                for (Object objDc : (Iterable) dcValues) {
                    DataChannel dc = (DataChannel) objDc;
                    try {
                        dc.close();
                    } catch (Throwable e) {
                        // ignore
                    }
                }

                this.extraDataChannels.clear();
                this.localStreamAdded.clear();

                // Data channels are closed and cleared before the connections that own them are
                // disposed.
                for (Object objPc : pcIterable) {
                    PeerConnection pc = (PeerConnection) objPc;
                    try {
                        pc.dispose();
                    } catch (Exception e) {
                        Log.w("CallManager", "peerConnection close 失败: " + e.getMessage());
                    }
                }

                Handler handler = new Handler(Looper.getMainLooper());
                CallCleanupTask cleanupTask1 = new CallCleanupTask(this, 1);
                // Both tasks are posted on fresh main-looper handlers and are not stored in
                // pendingReset, so the removal of pendingReset below does not cancel them.
                handler.postDelayed(cleanupTask1, 1200L);

                Handler handler1 = new Handler(Looper.getMainLooper());
                CallCleanupTask cleanupTask2 = new CallCleanupTask(this, 2);
                handler1.postDelayed(cleanupTask2, 200L);

                try {
                    JavaAudioDeviceModule module = this.audioDeviceModule;
                    if (module != null) {
                        module.release();
                    }
                } catch (Exception e) {
                    Log.w("CallManager", "audioDeviceModule 释放失败: " + e.getMessage());
                }
                this.audioDeviceModule = null;

                am = this.audioManager;
                if (am != null) {
                    try {
                        // clearCommunicationDevice exists from API 31 and undoes a device picked
                        // by setAudioDevice or setSpeakerphone.
                        if (Build.VERSION.SDK_INT >= 31) {
                            am.clearCommunicationDevice();
                        }
                    } catch (Exception e) {
                        Log.w("CallManager", "释放通信设备失败: " + e.getMessage());
                    }
                    try {
                        if (Build.VERSION.SDK_INT >= 26) {
                            AudioFocusRequest audioFocusRequest = this.audioFocusRequest;
                            if (audioFocusRequest != null) {
                                androidx.compose.ui.platform.h_2.p(am, audioFocusRequest);
                            }
                        } else {
                            // Below API 26 focus is released with the same listener object that
                            // requested it.
                            am.abandonAudioFocus(this.legacyFocusListener);
                        }
                    } catch (Exception e) {
                        Log.w("CallManager", "释放音频焦点失败: " + e.getMessage());
                    }
                    try {
                        am.setMicrophoneMute(false);
                        am.setSpeakerphoneOn(false);
                        // Microphone unmuted, speaker off and MODE_NORMAL undo what
                        // initAudioManager and the route methods set.
                        am.setMode(AudioManager.MODE_NORMAL);
                    } catch (Exception e) {
                        Log.w("CallManager", "恢复音频模式失败: " + e.getMessage());
                    }
                }
                try {
                    AudioDeviceListener deviceListener = this.audioDeviceListener;
                    if (deviceListener != null && am != null) {
                        am.unregisterAudioDeviceCallback(deviceListener);
                    }
                    HeadsetReceiver receiver = this.headsetReceiver;
                    if (receiver != null) {
                        this.context.unregisterReceiver(receiver);
                    }
                } catch (Exception e) {
                    Log.w("CallManager", "释放音频设备监听失败: " + e.getMessage());
                }
                this.audioDeviceListener = null;
                this.headsetReceiver = null;
                this.audioFocusRequest = null;
                this.legacyFocusListener = null;
                this.audioManager = null;

                // The pending task from attachRemoteAudioTrack is cancelled so it does not run
                // against a finished call.
                CallCleanupTask pendingTask = this.pendingReset;
                if (pendingTask != null) {
                    this.mainHandler.removeCallbacks(pendingTask);
                }
                this.pendingReset = null;

                this.remoteDescriptionReady.clear();
                this.pendingIceCandidates.clear();
                this.connectedUids.clear();
                // The flag is cleared before onCallEnded, so a listener that starts a new call
                // from the callback is not blocked by the repeat guard.
                this.closing = false;

                if (notifyCallback) {
                    CallEventHandler cl = this.callListener;
                    if (cl != null) {
                        cl.onCallEnded(null);
                    }
                }

                String snapshot = debugSnapshot();
                Log.d("CallManager", "[AV_RELEASE] stopCall core cleanup done, snapshot=" + snapshot);
                Log.d("CallManager", "通话资源清理完成");
            } catch (Exception e) {
                String snapshot = debugSnapshot();
                Log.e("CallManager", "[AV_RELEASE] stopCall exception, snapshot=" + snapshot + ", err=" + e.getMessage());
                Log.e("CallManager", "stopCall 失败: " + e.getMessage(), e);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            String snapshotFin = debugSnapshot();
            Log.d("CallManager", "[AV_RELEASE] stopCall end, costMs=" + elapsed + ", snapshot=" + snapshotFin);
            // The finally resets the flag and start time even when the body threw, so a failed
            // release does not block later stopCall calls.
            this.closing = false;
            this.closingStartTime = 0L;
        }
    }

    /**
     * Replaces the camera capture: it needs a video source and a front or back camera, recreates
     * the SurfaceTextureHelper, initializes a new Camera2 capturer against the source's observer
     * and starts it. Returns false when any step fails, and the new capturer is disposed in that
     * case.
     */
    public final boolean restartCamera() {
        synchronized (this.lock) {
            VideoSource source = this.videoSource;
            if (source == null) {
                return false;
            }

            Camera2Capturer capturer = getCameraCapturer();
            if (capturer == null) {
                return false;
            }

            SurfaceTextureHelper helper = this.surfaceTextureHelper;
            // The old helper is cleared and disposed in the background before
            // getSurfaceTextureHelper builds a new one, so the new capturer never shares a helper
            // with the previous capture.
            this.surfaceTextureHelper = null;
            CallManager.disposeTextureHelper(helper, "recreate");

            getSurfaceTextureHelper();

            // initCapturer reuses the helper just created, since getSurfaceTextureHelper only
            // builds when the field is null.
            boolean initialized = initCapturer(capturer, source.getCapturerObserver());

            if (!initialized) {
                try {
                    capturer.dispose();
                } catch (Exception e) {
                    // ignore
                }
                return false;
            }

            try {
                Pair size = getCaptureSize();
                // Size comes from the quality setting at 30 fps; for example, quality 3 starts
                // 1280x720.
                capturer.startCapture(((Number) size.getFirst()).intValue(), ((Number) size.getSecond()).intValue(), 30);

                this.videoCapturer = capturer;
                this.captureMode = CaptureMode.CAMERA;
                this.screenSharing = false;

                Log.d("CallManager", "摄像头捕获已启动: " + ((Number) size.getFirst()).intValue() + "x"
                        + ((Number) size.getSecond()).intValue());
                return true;
            } catch (Exception e) {
                Log.e("CallManager", "启动摄像头捕获失败: " + e.getMessage(), e);
                try {
                    capturer.dispose();
                } catch (Exception ignored) {
                }
                return false;
            }
        }
    }

    /**
     * Switches the local video from camera to the screen using a MediaProjection result Intent.
     * Refused for voice calls and when there is no video source. On any failure it disposes the
     * screen capturer and tries to bring back the camera and background effect.
     */
    public final boolean startScreenShare(Intent data) {
        CallManager mgr = this;
        if (mgr.audioOnly) {
            Log.w("CallManager", "当前为语音通话，暂不支持真实屏幕共享");
            return false;
        }

        VideoSource vs = mgr.videoSource;
        if (vs == null) {
            return false;
        }

        try {
            // Background effects are switched off and remembered first, because they act on camera
            // frames, and the camera is stopped before a new helper is created for the screen
            // capturer.
            prepareScreenShare();
            stopVideoCapture();

            SurfaceTextureHelper helper = mgr.surfaceTextureHelper;
            mgr.surfaceTextureHelper = null;
            disposeTextureHelper(helper, "recreate");

            getSurfaceTextureHelper();

            ProjectionStopCallback callback = new ProjectionStopCallback(mgr);
            ScreenCapturerAndroid sc = new ScreenCapturerAndroid(data, callback);
            CapturerObserver observer = vs.getCapturerObserver();

            boolean initialized = initCapturer(sc, observer);
            if (initialized) {
                Pair size = getScreenShareSize();
                int width = ((Number) size.getFirst()).intValue();
                int height = ((Number) size.getSecond()).intValue();

                // Screen frames are captured at 12 fps at the size from getScreenShareSize.
                sc.startCapture(width, height, 12);

                mgr.videoCapturer = sc;
                mgr.captureMode = CaptureMode.SCREEN;
                mgr.screenSharing = true;

                VideoTrack vt = mgr.localVideoTrack;
                if (vt != null) {
                    vt.setEnabled(true);
                }

                Log.d("CallManager", "屏幕共享采集已启动: " + width + "x" + height);
                return true;
            }

            // Reached when initialization failed; the same recovery runs as for an exception.
            try {
                sc.dispose();
            } catch (Exception ignored) {
            }
            restartCamera();
            restoreBackgroundAfterShare();
            return false;
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder().append("启动屏幕共享失败: "), "CallManager", e);
            restartCamera();
            restoreBackgroundAfterShare();
            return false;
        }
    }

    /**
     * Ends a screen share and normally returns to the camera. Returns true when nothing was being
     * shared or the camera was not restarted, otherwise the result of restartCamera.
     */
    public final boolean stopScreenShare(boolean shouldRestart) {
        CallManager mgr = this;
        
        // Either flag indicates a share, so a half-updated state is still treated as one.
        if (!mgr.screenSharing && mgr.captureMode != CaptureMode.SCREEN) {
            return true;
        }

        stopVideoCapture();
        mgr.screenSharing = false;
        mgr.captureMode = CaptureMode.CAMERA;

        // Check if we should restart camera
        boolean restart = shouldRestart && !mgr.closing && mgr.videoSource != null;

        // Restart camera
        boolean success = true;
        // The camera is restarted only when the caller asks for it, no stopCall is running and a
        // video source exists.
        if (restart) {
            success = restartCamera();
        }

        // Log if we skipped restart
        if (!restart) {
            Log.d("CallManager", "跳过屏幕共享后摄像头重启: restart=" + shouldRestart +
                    ", isCallClosing=" + mgr.closing);
        }

        // Restore background processing
        restoreBackgroundAfterShare();

        return success;
    }

    /**
     * Stops and disposes the current capturer under the capture lock and clears the field. Does
     * nothing when no capturer is set; failures in either step are logged and the field is still
     * cleared.
     */
    public final void stopVideoCapture() {
        synchronized (this.lock) {
            VideoCapturer capturer = this.videoCapturer;
            if (capturer == null) {
                return;
            }

            try {
                if (capturer != null) {
                    capturer.stopCapture();
                }
            } catch (Exception e) {
                Log.w("CallManager", "停止当前视频采集失败: " + e.getMessage());
            }

            try {
                VideoCapturer currentCapturer = this.videoCapturer;
                if (currentCapturer != null) {
                    currentCapturer.dispose();
                }
            } catch (Exception e) {
                Log.w("CallManager", "释放当前视频采集器失败: " + e.getMessage());
            }

            this.videoCapturer = null;
        }
    }

    /**
     * Returns the cached helper or creates one on a thread named "CaptureThread" using the shared
     * EGL context. A creation failure is logged and yields null, and the next call tries again.
     */
    public final SurfaceTextureHelper getSurfaceTextureHelper() {
        if (this.surfaceTextureHelper == null) {
            SurfaceTextureHelper helper;
            try {
                if (sharedEglBase == null) {
                    sharedEglBase = EglBase.create();
                }
                EglBase eglBase = sharedEglBase;
                EglBase.Context eglContext = eglBase.getEglBaseContext();
                helper = SurfaceTextureHelper.create("CaptureThread", eglContext);
            } catch (Exception e) {
                Logger.logError(e, new StringBuilder().append("创建 SurfaceTextureHelper 失败: "), "CallManager", e);
                helper = null;
            }
            this.surfaceTextureHelper = helper;
        }
        return this.surfaceTextureHelper;
    }

    /**
     * Initializes capturer with the shared helper, the context and observer. Returns false when no
     * helper could be made or initialize threw; the caller then disposes the capturer.
     */
    public final boolean initCapturer(VideoCapturer capturer, CapturerObserver observer) {
        SurfaceTextureHelper helper = getSurfaceTextureHelper();
        if (helper != null) {
            try {
                capturer.initialize(helper, this.context, observer);
                return true;
            } catch (Exception e) {
                Logger.logError(e, new StringBuilder().append("初始化视频采集器失败: "), "CallManager", e);
            }
        }
        return false;
    }

    /**
     * Builds a Camera2 capturer on the first front-facing camera, or on the first back-facing one
     * when there is no front camera. Returns null when neither exists or enumeration throws.
     */
    public final Camera2Capturer getCameraCapturer() {
        Context ctx = this.context;
        Log.d("CallManager", "创建摄像头捕获器");
        
        try {
            Camera2Enumerator enumerator = new Camera2Enumerator(ctx);
            String[] deviceNames = enumerator.getDeviceNames();
            String frontCamera = null;
            
            for (String name : deviceNames) {
                if (enumerator.isFrontFacing(name)) {
                    frontCamera = name;
                    break;
                }
            }
            
            String targetCamera = frontCamera;
            if (frontCamera == null) {
                for (String name : deviceNames) {
                    if (enumerator.isBackFacing(name)) {
                        targetCamera = name;
                        break;
                    }
                }
            }
            
            if (targetCamera != null) {
                CameraEventsLogger logger = new CameraEventsLogger();
                Camera2Capturer capturer = new Camera2Capturer(ctx, targetCamera, logger);
                Log.d("CallManager", "摄像头捕获器创建成功: " + targetCamera);
                return capturer;
            }
            return null;
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder().append("创建摄像头捕获器失败: "), "CallManager", e);
            return null;
        }
    }

    /**
     * Clears any earlier saved values, then remembers and switches off the active background
     * effect before a screen share. A virtual image wins: its path is read from preferences and
     * blur is not checked.
     */
    public final void prepareScreenShare() {
        this.savedBlurIntensity = null;
        this.savedVirtualImagePath = null;
        
        if (this.virtualImageProcessor != null) {
            Context ctx = this.context;
            SharedPreferences prefs = ctx.getSharedPreferences("SecureMessenger", 0);
            String path = prefs.getString("virtual_background_image_path", null);
            this.savedVirtualImagePath = path;
            
            disableVirtualImage();
            Log.d("CallManager", "屏幕共享前已临时关闭虚拟背景");
            return;
        }
        if (this.blurProcessor != null) {
            // The intensity is read from preferences, not from the running processor, so a value
            // changed during the call is what gets restored.
            this.savedBlurIntensity = getBlurIntensity();
            
            disableBackground();
            Log.d("CallManager", "屏幕共享前已临时关闭背景虚化");
        }
    }

    /**
     * Restores at most one effect after a share and clears both saved values first, so a second
     * call does nothing. Without a video source the saved values are dropped.
     */
    public final void restoreBackgroundAfterShare() {
        // Get and clear saved values
        String savedPath = this.savedVirtualImagePath;
        Integer savedIntensity = this.savedBlurIntensity;
        
        this.savedVirtualImagePath = null;
        this.savedBlurIntensity = null;

        // Restore background processing
        VideoSource vs = this.videoSource;
        if (vs != null) {
            // Try virtual image first
            if (savedPath != null && !StringUtils.isBlank(savedPath)) {
                setVirtualImage(savedPath);
                Log.d("CallManager", "屏幕共享结束后已恢复虚拟背景");
                return;
            }
            if (savedIntensity != null) {
                // Restore blur
                setVirtualBackground(savedIntensity, true);
                Log.d("CallManager", "屏幕共享结束后已恢复背景虚化");
            }
        }
    }

    /**
     * Detaches blur from the video source by passing null to setVideoProcessor, disposes the
     * processor and clears the field. When the reflective call throws, the processor stays
     * assigned and backgroundMode is unchanged.
     */
    public final void disableBackground() {
        Log.d("CallManager", "禁用背景虚化");
        BackgroundBlurProcessor processor = this.blurProcessor;
        if (processor != null) {
            try {
                VideoSource vs = this.videoSource;
                Method setVideoProcessorMethod = null;
                if (vs != null) {
                    setVideoProcessorMethod = vs.getClass().getMethod("setVideoProcessor", VideoProcessor.class);
                }
                if (setVideoProcessorMethod != null) {
                    setVideoProcessorMethod.invoke(this.videoSource, new Object[]{null});
                }
                processor.dispose();
                this.blurProcessor = null;
                // The mode is reset only while it still marks blur, so a virtual image mode is
                // left alone.
                if (this.backgroundMode == 1) {
                    this.backgroundMode = 0;
                }
            } catch (Exception e) {
                Logger.logError(e, new StringBuilder().append("禁用背景虚化失败: "), "CallManager", e);
            }
        }
    }

    /**
     * Same as disableBackground for the virtual image processor, resetting backgroundMode only
     * while it is 2.
     */
    public final void disableVirtualImage() {
        Log.d("CallManager", "禁用虚拟背景");
        VirtualBackgroundProcessor processor = this.virtualImageProcessor;
        if (processor != null) {
            try {
                VideoSource vs = this.videoSource;
                Method setVideoProcessorMethod = null;
                if (vs != null) {
                    setVideoProcessorMethod = vs.getClass().getMethod("setVideoProcessor", VideoProcessor.class);
                }
                if (setVideoProcessorMethod != null) {
                    setVideoProcessorMethod.invoke(this.videoSource, new Object[]{null});
                }
                processor.dispose();
                this.virtualImageProcessor = null;
                if (this.backgroundMode == 2) {
                    this.backgroundMode = 0;
                }
            } catch (Exception e) {
                Logger.logError(e, new StringBuilder().append("禁用虚拟背景失败: "), "CallManager", e);
            }
        }
    }

    /**
     * Turns blur on at intensity or off during a call. Enabling always builds a new processor with
     * the saved tuning, replacing any running one, and requires a video source; disabling only
     * detaches and disposes the current processor.
     */
    public final void setVirtualBackground(int intensity, boolean enabled) {
        Log.d("CallManager", "通话中背景虚化切换: enabled=" + enabled +
                ", intensity=" + intensity);
        
        BackgroundBlurProcessor processor = this.blurProcessor;
        
        if (enabled) {
            // A running virtual image is removed first, as setVirtualImage removes the blur.
            disableVirtualImage();
            // Enable blur
            if (processor != null) {
                // Remove old processor
                try {
                    VideoSource vs = this.videoSource;
                    Method setVideoProcessorMethod = null;
                    if (vs != null) {
                        setVideoProcessorMethod = vs.getClass().getMethod("setVideoProcessor", VideoProcessor.class);
                    }
                    if (setVideoProcessorMethod != null) {
                        setVideoProcessorMethod.invoke(this.videoSource, new Object[]{null});
                    }
                    processor.dispose();
                    this.blurProcessor = null;
                } catch (Exception e) {
                    Logger.logError(e, new StringBuilder().append("移除旧处理器失败: "), "CallManager", e);
                }
            }
            
            // Without a video source blur is not enabled, but any old processor has still been
            // removed above.
            if (this.videoSource != null) {
                try {
                    BackgroundBlurProcessor newProcessor = new BackgroundBlurProcessor(this.context, intensity, this.backgroundTuning);
                    this.blurProcessor = newProcessor;
                    newProcessor.initialize();
                    
                    VideoSource vs = this.videoSource;
                    Method setVideoProcessorMethod = null;
                    if (vs != null) {
                        setVideoProcessorMethod = vs.getClass().getMethod("setVideoProcessor", VideoProcessor.class);
                    }
                    if (setVideoProcessorMethod != null) {
                        setVideoProcessorMethod.invoke(this.videoSource, this.blurProcessor);
                    }
                    // Mode 1 is set only after the processor is attached; on failure blurProcessor
                    // is cleared and the mode keeps its previous value.
                    this.backgroundMode = 1;
                    
                    Log.d("CallManager", "通话中启用背景虚化，强度: " + intensity);
                } catch (Exception e) {
                    Logger.logError(e, new StringBuilder().append("通话中启用背景虚化失败: "), "CallManager", e);
                    this.blurProcessor = null;
                }
            }
        } else {
            // Disable blur
            if (processor != null) {
                try {
                    VideoSource vs = this.videoSource;
                    Method setVideoProcessorMethod = null;
                    if (vs != null) {
                        setVideoProcessorMethod = vs.getClass().getMethod("setVideoProcessor", VideoProcessor.class);
                    }
                    if (setVideoProcessorMethod != null) {
                        setVideoProcessorMethod.invoke(this.videoSource, new Object[]{null});
                    }
                    processor.dispose();
                    this.blurProcessor = null;
                    Log.d("CallManager", "通话中禁用背景虚化");
                } catch (Exception e) {
                    Logger.logError(e, new StringBuilder().append("通话中禁用背景虚化失败: "), "CallManager", e);
                    this.blurProcessor = null;
                }
            }
        }
    }

    /**
     * From API 29 on, headset changes come from an AudioDeviceCallback registered on the
     * AudioManager; older versions use a broadcast receiver for headset plug and SCO state
     * changes. Both are undone in stopCall.
     */
    public final void registerHeadsetReceiver() {
        if (Build.VERSION.SDK_INT >= 29) {
            // Android 10+ use AudioDeviceCallback
            AudioDeviceListener deviceListener = new AudioDeviceListener(this);
            AudioManager am = this.audioManager;
            if (am != null) {
                am.registerAudioDeviceCallback(deviceListener, null);
                this.audioDeviceListener = deviceListener;
            }
            return;
        }
        // Android < 10 use broadcast receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);

        HeadsetReceiver receiver = new HeadsetReceiver(1, this);
        this.context.registerReceiver(receiver, filter);
        this.headsetReceiver = receiver;
    }

    /**
     * Applies an audio route: communication mode, remote track enabling, the communication device
     * on API 31 and above, and the speakerphone flag, then updates speakerOn and notifies the
     * listener. Does nothing without an AudioManager, and errors are logged without notifying.
     */
    public final void setAudioDevice(AudioRoute route) {
        Log.d("CallManager", "setAudioDevice: mode=" + route);
        AudioManager manager = this.audioManager;
        if (manager == null) {
            return;
        }
        try {
            // The mode is set to in-communication on every route change, before the device is
            // chosen.
            manager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            // Route ordinals: 0 earpiece, 1 speaker, 2 headset, 3 output muted
            int ordinal = route.ordinal();
            ConcurrentHashMap tracks = this.remoteAudioTracks;
            // EARPIECE: remote tracks on, and on API 31 and above the first communication device
            // of type 1, the built-in earpiece, is picked if present.
            if (ordinal == 0) {
                for (AudioTrack track : (Collection<AudioTrack>) tracks.values()) {
                    track.setEnabled(true);
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    AudioDeviceInfo earpiece = null;
                    for (AudioDeviceInfo info : manager.getAvailableCommunicationDevices()) {
                        if (info.getType() == 1) {
                            earpiece = info;
                            break;
                        }
                    }
                    if (earpiece != null) {
                        androidx.compose.ui.platform.l_2.s(manager, earpiece);
                        Log.d("CallManager", "切换到听筒模式");
                    }
                }
                manager.setSpeakerphoneOn(false);
                this.speakerOn = false;
            } else if (ordinal == 1) {
                for (AudioTrack track : (Collection<AudioTrack>) tracks.values()) {
                    track.setEnabled(true);
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    AudioDeviceInfo speaker = null;
                    for (AudioDeviceInfo info : manager.getAvailableCommunicationDevices()) {
                        if (info.getType() == 2) {
                            speaker = info;
                            break;
                        }
                    }
                    if (speaker != null) {
                        androidx.compose.ui.platform.l_2.s(manager, speaker);
                        Log.d("CallManager", "切换到扬声器模式");
                    }
                }
                manager.setSpeakerphoneOn(true);
                this.speakerOn = true;
            } else if (ordinal == 2) {
                for (AudioTrack track : (Collection<AudioTrack>) tracks.values()) {
                    track.setEnabled(true);
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    List<AudioDeviceInfo> devices = manager.getAvailableCommunicationDevices();
                    Log.d("CallManager", "可用通信设备数量: " + devices.size());
                    for (AudioDeviceInfo info : devices) {
                        Log.d("CallManager", "通信设备: type=" + info.getType() + ", name=" + info.getProductName());
                    }
                    AudioDeviceInfo headset = null;
                    for (AudioDeviceInfo info : devices) {
                        int type = info.getType();
                        // The same five headset types that checkHeadsetConnected names; the first
                        // match in the list wins.
                        if (type == 3 || type == 4 || type == 7 || type == 8 || type == 22) {
                            headset = info;
                            break;
                        }
                    }
                    if (headset != null) {
                        boolean result = manager.setCommunicationDevice(headset);
                        Log.d("CallManager", "切换到耳机模式: type=" + headset.getType() + ", result=" + result);
                    } else {
                        Log.w("CallManager", "未找到耳机设备，尝试使用所有音频设备");
                        // Flag 2 asks for output devices only; this fallback looks beyond the
                        // communication device list for the same five types.
                        AudioDeviceInfo[] outputs = manager.getDevices(2);
                        AudioDeviceInfo fallback = null;
                        for (AudioDeviceInfo info : outputs) {
                            int type = info.getType();
                            if (type == 3 || type == 4 || type == 7 || type == 8 || type == 22) {
                                fallback = info;
                                break;
                            }
                        }
                        if (fallback != null) {
                            boolean result = manager.setCommunicationDevice(fallback);
                            Log.d("CallManager", "使用音频设备切换到耳机模式: type=" + fallback.getType()
                                    + ", result=" + result);
                        } else {
                            Log.e("CallManager", "未找到任何耳机设备");
                        }
                    }
                }
                manager.setSpeakerphoneOn(false);
                this.speakerOn = false;
            } else if (ordinal == 3) {
                // The muted route disables every remote audio track and clears the communication
                // device, while the microphone stays live.
                for (AudioTrack track : (Collection<AudioTrack>) tracks.values()) {
                    track.setEnabled(false);
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    manager.clearCommunicationDevice();
                }
                manager.setSpeakerphoneOn(false);
                this.speakerOn = false;
                Log.d("CallManager", "切换到静音模式（禁用音频输出，麦克风正常）");
            } else {
                // Any other route value throws, which lands in the catch below, so no route change
                // is reported.
                throw new AudioRouteException(false);
            }
            CallEventHandler listener = this.callListener;
            if (listener != null) {
                Log.d(listener.activity.logTag, "音频路由变化: speaker=" + this.speakerOn);
            }
            CallEventHandler listener1 = this.callListener;
            if (listener1 != null) {
                listener1.onAudioModeChanged(route);
            }
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("设置音频设备失败: "), "CallManager", e);
        }
    }

    /**
     * Records the call type. Switching to video with a factory already built creates the missing
     * video track and camera at once. The speaker preset is set to speaker for video and earpiece
     * for voice, but the AudioManager is not touched until onPeerConnected applies it.
     */
    public final void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
        Log.d("CallManager", "设置通话类型: " + (audioOnly ? "语音" : "视频") + " (isAudioOnly=" + audioOnly + ")");
        if (!audioOnly && this.peerConnectionFactory != null && this.localVideoTrack == null) {
            try {
                ensureLocalTracks();
            } catch (Exception e) {
                Log.w("CallManager", "切换到视频模式时补建本地视频轨失败: " + e.getMessage());
            }
        }
        this.speakerOn = !audioOnly;
        Log.d("CallManager", "设置音频路由预设: " + (!audioOnly ? "扬声器" : "听筒"));
    }

    /**
     * Forces speaker on or off: communication mode, microphone unmuted, and on API 31 and above
     * the built-in speaker or earpiece chosen as communication device, then setSpeakerphoneOn.
     * audioRoute is not changed and onAudioModeChanged is not sent.
     */
    public final void setSpeakerphone(boolean enabled) {
        Log.d("CallManager", "setSpeakerphoneEnabled 被调用: enabled=" + enabled +
                ", audioManager=" + this.audioManager);

        AudioManager am = this.audioManager;
        if (am == null) {
            Log.e("CallManager", "audioManager 为空，无法设置扬声器");
            return;
        }

        try {
            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            boolean result = false;
            am.setMicrophoneMute(false);
            this.speakerOn = enabled;

            if (Build.VERSION.SDK_INT >= 31) {
                List<AudioDeviceInfo> devices = am.getAvailableCommunicationDevices();
                Log.d("CallManager", "可用音频设备数量: " + devices.size());
                for (AudioDeviceInfo device : devices) {
                    Log.d("CallManager", "音频设备: type=" + device.getType() + ", name=" + device.getProductName());
                }

                // Type 2 is the built-in speaker and type 1 the built-in earpiece; a missing
                // device only logs a warning and the legacy speakerphone call below still runs.
                int targetType = enabled ? 2 : 1;
                AudioDeviceInfo targetDevice = null;
                for (AudioDeviceInfo device : devices) {
                    if (device.getType() == targetType) {
                        targetDevice = device;
                        break;
                    }
                }

                if (targetDevice != null) {
                    result = am.setCommunicationDevice(targetDevice);
                    Log.d("CallManager", "setCommunicationDevice(type=" + targetDevice.getType() + ", name=" + targetDevice.getProductName() + ") result=" + result);
                } else {
                    Log.w("CallManager", "未找到目标音频设备: type=" + targetType);
                }
            }

            // isSpeakerphoneOn is read back right after setting it, so the log shows whether the
            // device honoured the request.
            am.setSpeakerphoneOn(enabled);
            boolean actualState = am.isSpeakerphoneOn();
            Log.d("CallManager", "set isSpeakerphoneOn=" + enabled + ", 实际状态=" + actualState);

            CallEventHandler cl = this.callListener;
            if (cl != null) {
                Log.d(cl.activity.logTag, "音频路由变化: speaker=" + enabled);
            }

            Log.d("CallManager", "音频路由设置完成: speaker=" + enabled + ", routed=" + result);
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder().append("切换音频路由失败: "), "CallManager", e);
        }
    }

    /**
     * Moves to HEADSET when one is connected and returns the resulting route; without a headset it
     * returns the current route unchanged.
     */
    public final AudioRoute cycleToHeadsetMode() {
        Log.d("CallManager", "cycleToHeadsetMode: currentMode=" + this.audioRoute + ", headsetConnected=" + this.headsetConnected);
        
        if (!this.headsetConnected) {
            Log.d("CallManager", "cycleToHeadsetMode: 没有耳机连接，保持当前模式");
            return this.audioRoute;
        }
        
        AudioRoute newMode = AudioRoute.HEADSET;
        this.audioRoute = newMode;
        this.setAudioDevice(newMode);
        Log.d("CallManager", "cycleToHeadsetMode: 已切换到耳机模式");
        
        return this.audioRoute;
    }

    /**
     * Sets a virtual background image or, for a null or empty path, removes it. Blur is switched
     * off first, any existing image processor is replaced, and backgroundMode becomes 2 once the
     * new one is attached. Without a video source only the blur removal takes place.
     */
    public final void setVirtualImage(String imagePath) {
        Log.d("CallManager", "设置虚拟背景图片: path=" + imagePath);
        
        // An empty path means turning the effect off, not an error.
        if (imagePath == null || imagePath.length() == 0) {
            disableVirtualImage();
            return;
        }
        
        disableBackground();
        
        VideoSource vs = this.videoSource;
        if (vs != null) {
            try {
                // Remove old processor if exists
                VirtualBackgroundProcessor oldProcessor = this.virtualImageProcessor;
                if (oldProcessor != null) {
                    Method setVideoProcessorMethod = vs.getClass().getMethod("setVideoProcessor", VideoProcessor.class);
                    if (setVideoProcessorMethod != null) {
                        setVideoProcessorMethod.invoke(this.videoSource, new Object[]{null});
                    }
                    oldProcessor.dispose();
                    this.virtualImageProcessor = null;
                }
                
                // Create new processor
                VirtualBackgroundProcessor newProcessor = new VirtualBackgroundProcessor(this.context, imagePath, this.backgroundTuning);
                this.virtualImageProcessor = newProcessor;
                newProcessor.initialize();
                
                VideoSource current = this.videoSource;
                Method setVideoProcessorMethod = null;
                if (current != null) {
                    setVideoProcessorMethod = current.getClass().getMethod("setVideoProcessor", VideoProcessor.class);
                }
                if (setVideoProcessorMethod != null) {
                    setVideoProcessorMethod.invoke(this.videoSource, this.virtualImageProcessor);
                }
                
                this.backgroundMode = 2;
                Log.d("CallManager", "虚拟背景已启用");
            } catch (Exception e) {
                Logger.logError(e, new StringBuilder().append("启用虚拟背景失败: "), "CallManager", e);
                // On failure the field is cleared, so a processor that failed to attach is not
                // kept.
                this.virtualImageProcessor = null;
            }
        }
    }

    /**
     * Quality level from preferences, 3 when unset; getCaptureSize maps it to a camera resolution.
     */
    public final int getVideoQuality() {
        Context ctx = this.context;
        SharedPreferences prefs = ctx.getSharedPreferences("SecureMessenger", 0);
        int quality = prefs.getInt("video_quality", 3);
        Log.d("CallManager", "视频清晰度: quality=" + quality);
        return quality;
    }

    public final Pair getCaptureSize() {
        // Get video quality setting
        int quality = getVideoQuality();
        
        int width, height;
        // 1 gives 480x360, 2 gives 640x480, 3 gives 1280x720 and 4 gives 1920x1080. Any other
        // value, such as 0 or 5, falls back to 640x480.
        switch (quality) {
            case 1:
                width = 480;
                height = 360;
                break;
            case 2:
                width = 640;
                height = 480;
                break;
            case 3:
                width = 1280;
                height = 720;
                break;
            case 4:
                width = 1920;
                height = 1080;
                break;
            default:
                width = 640;
                height = 480;
                break;
        }
        
        return new Pair(width, height);
    }

    /**
     * Scales the display size so its long side is at most 1280, then raises the width to at least
     * 540 and the height to at least 960. For example a 1080x2400 display gives scale 1280/2400,
     * so 576x1280; a 2400x1080 landscape display gives 1280x576, which becomes 1280x960.
     */
    public final Pair getScreenShareSize() {
        try {
            DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            
            // Sizes below 1 are raised to 1 so the max and scale below stay positive.
            if (width < 1) width = 1;
            if (height < 1) height = 1;
            
            int longSide = Math.max(width, height);
            float scale = longSide > 1280 ? 1280f / (float) longSide : 1f;
            
            int finalWidth = (int) ((float) width * scale);
            if (finalWidth < 540) finalWidth = 540;
            
            int finalHeight = (int) ((float) height * scale);
            if (finalHeight < 960) finalHeight = 960;
            
            return new Pair(finalWidth, finalHeight);
        } catch (Exception e) {
            Log.w("CallManager", "获取屏幕共享分辨率失败，回退默认值: " + e.getMessage());
            // If reading the metrics throws, the share runs at 720x1280.
            return new Pair(720, 1280);
        }
    }

    /**
     * Blur intensity from preferences, 2 when unset. Used when blur starts with the video track
     * and when a share saves the blur state.
     */
    public final int getBlurIntensity() {
        Context context = this.context;
        SharedPreferences prefs = context.getSharedPreferences("SecureMessenger", 0);
        int intensity = prefs.getInt("video_background_blur_intensity", 2);
        Log.d("CallManager", "背景虚化强度: intensity=" + intensity);
        return intensity;
    }

    public final BackgroundSegmentationTuning getBackgroundTuning() {
        return this.backgroundTuning;
    }

    /**
     * Returns a copy of the map at call time, so callers can iterate it while tracks are added or
     * removed; the track objects themselves are shared.
     */
    public final HashMap<String, VideoTrack> getRemoteVideoTracks() {
        return new HashMap<>(this.remoteVideoTracks);
    }

    public final HashMap<String, AudioTrack> getRemoteAudioTracks() {
        return new HashMap<>(this.remoteAudioTracks);
    }

    /**
     * Removes one peer: closes its data channel, disposes its connection and drops the uid from
     * every per-peer map and set. The remote tracks are only removed from the maps; other peers
     * and the local media are not touched.
     */
    public final void closePeer(String uid) {
        Log.d("CallManager", "关闭并移除指定用户的连接: " + uid);

        // Close and remove the peer's data channel
        try {
            DataChannel channel = (DataChannel) this.extraDataChannels.remove(uid);
            if (channel != null) {
                channel.close();
            }
        } catch (Throwable e) {
            // ignore
        }

        // Close peer connection
        try {
            PeerConnection pc = (PeerConnection) this.peerConnections.get(uid);
            if (pc != null) {
                pc.dispose();
            }
            // The map entries are removed after dispose in the same try, so a dispose that throws
            // leaves this uid's entries in place.
            this.peerConnections.remove(uid);
            this.localStreamAdded.remove(uid);
            this.connectedUids.remove(uid);
            this.remoteDescriptionReady.remove(uid);
            this.pendingIceCandidates.remove(uid);
            this.remoteVideoTracks.remove(uid);
            this.remoteAudioTracks.remove(uid);
        } catch (Exception e) {
            Logger.logErrorMessage(e, new StringBuilder().append("关闭指定用户连接失败: "), "CallManager");
        }
    }

    /**
     * Lists uids whose connection is CONNECTED or CONNECTING, in map iteration order; connections
     * that are new, failed, disconnected or closed are left out.
     */
    public final ArrayList<String> getConnectedUserIds() {
        ArrayList<String> result = new ArrayList<>();
        
        for (Map.Entry entry : (Set<Map.Entry>) this.peerConnections.entrySet()) {
            String uid = (String) entry.getKey();
            PeerConnection.PeerConnectionState state = ((PeerConnection) entry.getValue()).connectionState();
            
            if (state == PeerConnection.PeerConnectionState.CONNECTED
                    || state == PeerConnection.PeerConnectionState.CONNECTING) {
                result.add(uid);
            }
        }
        
        return result;
    }

    /**
     * Sets headsetConnected to true when any device matches one of five headset types. It is false
     * when no AudioManager exists or none matches.
     */
    public final void checkHeadsetConnected() {
        AudioManager am = this.audioManager;
        AudioDeviceInfo[] devices = null;
        if (am != null) {
            // Flag 3 asks for both input and output devices, so a headset that shows up on only
            // one side still counts.
            devices = am.getDevices(3);
        }
        
        boolean hasHeadset = false;
        if (devices != null) {
            boolean found = false;
            int i = 0;
            int len = devices.length;
            while (i < len) {
                AudioDeviceInfo device = devices[i];
                int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                        type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                        type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    found = true;
                    break;
                }
                i++;
            }
            hasHeadset = found;
        }
        this.headsetConnected = hasHeadset;
        Log.d("CallManager", "耳机连接状态: " + this.headsetConnected);
    }

    /**
     * Builds a one-line summary for logs with presence flags and counts only, no uids or track
     * ids, so stopCall can log the state before and after release.
     */
    public final String debugSnapshot() {
        return "closing=" + this.closing + ",screenShare=" + this.screenSharing +
                ",captureMode=" + this.captureMode + ",videoCapturer=" + (this.videoCapturer != null) +
                ",videoSource=" + (this.videoSource != null) + ",audioSource=" + (this.audioSource != null) +
                ",localVideoTrack=" + (this.localVideoTrack != null) +
                ",localAudioTrack=" + (this.localAudioTrack != null) +
                ",remoteVideoCount=" + this.remoteVideoTracks.size() +
                ",remoteAudioCount=" + this.remoteAudioTracks.size() +
                ",pcCount=" + this.peerConnections.size() +
                ",factory=" + (this.peerConnectionFactory != null) +
                ",audioDeviceModule=" + (this.audioDeviceModule != null) +
                ",audioManager=" + (this.audioManager != null);
    }
}
