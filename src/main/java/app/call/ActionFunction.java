/*
 * Builds the callbacks that a Compose UI hands to its widgets: one Function1 class whose integer
 * kind picks one of ten behaviours, such as applying a chosen text, binding a WebRTC video track
 * to a renderer, building a camera preview, filling lazy lists, resizing an avatar, saving a
 * server address or checking the camera permission. Each constructor stores its arguments in the
 * four generic slots (owner, state, holder, extra) and fixes the kind, and invoke casts those
 * slots back to the types that kind expects. Slot meanings therefore differ per kind, so an
 * instance works only if it was built by the constructor or kind value that matches the branch
 * that will read it.
 */
package app.call;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.secure.messenger.MainActivity;

import app.agreement.ThemePreset;
import app.call2.CameraRendererEvents;
import app.call2.CameraStatusLogger;
import app.call2.ListItemLambda;
import app.chat.ChatDialogContent;
import app.chat.MemberListItemRenderer;
import app.chat.ui2.PermissionChecker;
import app.chat2.ListItemContent;
import app.chat2.GroupChatPrefListener;
import app.collections.ListUtils;
import app.compose.ComposableLambdas;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import lazy.LazyListScope;
import app.result.ImageCallback;
import app.settings.CallSettingsScreen;
import app.state.ComposeReceiver;
import app.state.Logger;
import app.state.MutableState;
import app.state.ValueHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.webrtc.Camera2Capturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * The argument of invoke is also kind-specific: a String, a Context, a LazyListScope, a Boolean, a
 * NameHolder or a ComposeReceiver, and the return is Unit, a View, a cleanup or disposal object,
 * depending on the branch.
 */
public final class ActionFunction implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 8 have their own case and any other value,
     * including the 9 set by the Context constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The four slots are untyped on purpose of sharing one class across kinds; each branch casts
     * them, so a slot holding the wrong type fails with a ClassCastException only when invoke
     * runs.
     */
    public final Object state;
    public final Object owner;
    public final Object holder;
    public final Object extra;

    /**
     * Builds the camera-permission callback (kind 9), which reads owner as Context, state as the
     * permission flag, holder as the launcher and extra as the executor.
     */
    public ActionFunction(Context context, ImageCallback imageCallback, MutableState mutableState, ExecutorService executorService) {
        this.kind = 9;
        this.owner = context;
        this.holder = imageCallback;
        this.state = mutableState;
        this.extra = executorService;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every branch reads its slots fresh on each call, so the same instance can be invoked
        // repeatedly and always sees the current MutableState contents.
        switch (this.kind) {
            case 0:
                // Kind 0 applies a chosen text: it hides the keyboard on the MainActivity in
                // owner, stores the string in state, then clears the flag in holder and sets the
                // flag in extra.
                MutableState mutableState = (MutableState) this.holder;
                MutableState mutableState2 = (MutableState) this.extra;
                String it = (String) p0;
                String[] permissions = MainActivity.PERMISSIONS;
                ((MainActivity) this.owner).hideKeyboard();
                ((MutableState) this.state).setValue(it);
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                String uiTag = (String) this.extra;
                // Kind 1 binds the track in owner to the renderer currently held in state,
                // reporting the result through the holder callback.
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) ((MutableState) this.state).getValue();
                VideoTrack videoTrack = (VideoTrack) this.owner;
                // When either side is missing, the callback receives null so the caller learns
                // that no track is bound; the log records which side was absent.
                if (videoTrack == null || surfaceViewRenderer == null) {
                    ((Function1) this.holder).invoke(null);
                    Log.d("VideoView", uiTag + ": skip bind, track=" + (videoTrack != null) + ", renderer=" + (surfaceViewRenderer != null));
                } else {
                    try {
                        videoTrack.setEnabled(true);
                        videoTrack.addSink(surfaceViewRenderer);
                        ((Function1) this.holder).invoke(videoTrack);
                        Log.d("VideoView", uiTag + ": addSink success, track=" + videoTrack.id());
                    } catch (Exception e) {
                        Log.e("VideoView", uiTag + ": addSink failed", e);
                    }
                }
                // A CleanupHandler is returned on every path, including a skipped or failed bind,
                // built from the same track, renderer and tag that were used here.
                return new CleanupHandler(videoTrack, surfaceViewRenderer, uiTag, 1);
            case 2:
                // Kind 2 builds a camera preview view from the Context argument, reporting each
                // step's progress through the state callback and failures through the holder
                // callback; extra holds the width and height pair.
                String resolution = (String) this.owner;
                Function1 statusCallback = (Function1) this.state;
                Function1 errorCallback = (Function1) this.holder;
                Pair pair = (Pair) this.extra;
                Context context = (Context) p0;
                Log.d("CameraTestScreen", "开始创建摄像头预览，resolution=" + resolution + "...");
                statusCallback.invoke("正在初始化...");
                // The resources are declared before the try so the catch block can release
                // whichever of them were already created when a step throws.
                EglBase eglBase = null;
                PeerConnectionFactory factory = null;
                VideoSource videoSource = null;
                SurfaceViewRenderer renderer = null;
                VideoTrack track = null;
                try {
                    Log.d("CameraTestScreen", "创建 EglBase，resolution=" + resolution);
                    eglBase = EglBase.create();
                    EglBase.Context eglBaseContext = eglBase.getEglBaseContext();
                    Log.d("CameraTestScreen", "✅ EglBase 创建成功");
                    statusCallback.invoke("EGL 创建成功");
                    Log.d("CameraTestScreen", "初始化 PeerConnectionFactory");
                    // The factory must be initialized with the Context before
                    // PeerConnectionFactory.builder creates the factory below.
                    PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
                    factory = PeerConnectionFactory.builder().setOptions(new PeerConnectionFactory.Options()).createPeerConnectionFactory();
                    Log.d("CameraTestScreen", "✅ PeerConnectionFactory 创建成功");
                    statusCallback.invoke("Factory 创建成功");
                    Log.d("CameraTestScreen", "创建视频源");
                    videoSource = factory.createVideoSource(true);
                    Log.d("CameraTestScreen", "✅ 视频源创建成功: " + videoSource);
                    statusCallback.invoke("视频源创建成功");
                    Log.d("CameraTestScreen", "创建 SurfaceViewRenderer");
                    renderer = new SurfaceViewRenderer(context);
                    // -1 for both dimensions is MATCH_PARENT, so the renderer fills its container.
                    renderer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    renderer.setZOrderMediaOverlay(true);
                    Log.d("CameraTestScreen", "初始化 SurfaceViewRenderer");
                    // The renderer must be initialized with the same EGL context that the texture
                    // helper uses below, so frames from the capturer can be drawn.
                    renderer.init(eglBaseContext, new CameraRendererEvents(statusCallback));
                    renderer.setEnableHardwareScaler(true);
                    Log.d("CameraTestScreen", "✅ SurfaceViewRenderer 初始化成功");
                    statusCallback.invoke("渲染器初始化成功");
                    Log.d("CameraTestScreen", "创建视频轨道");
                    track = factory.createVideoTrack("test_track", videoSource);
                    Log.d("CameraTestScreen", "✅ 视频轨道创建成功: " + track);
                    statusCallback.invoke("视频轨道创建成功");
                    Log.d("CameraTestScreen", "创建摄像头捕获器");
                    Object systemService = context.getSystemService("camera");
                    CameraManager cameraManager = (CameraManager) systemService;
                    String[] cameraIdList = cameraManager.getCameraIdList();
                    // Prefer the first front-facing camera, else fall back to the first camera
                    String cameraId = null;
                    for (String id : cameraIdList) {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                        Integer lensFacing = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                        if (lensFacing != null && lensFacing.intValue() == 0) {
                            cameraId = id;
                            break;
                        }
                    }
                    // Only when no camera reports the front lens is the first ID in the list
                    // taken, and only if the list is not empty.
                    if (cameraId == null) {
                        String[] cameraIdList2 = cameraManager.getCameraIdList();
                        if (!(cameraIdList2.length == 0)) {
                            cameraId = cameraManager.getCameraIdList()[0];
                        }
                    }
                    // With no camera at all, the error callback fires and an empty View is
                    // returned in place of a preview.
                    if (cameraId == null) {
                        errorCallback.invoke("未找到可用摄像头");
                        return new View(context);
                    }
                    Log.d("CameraTestScreen", "使用摄像头: " + cameraId);
                    CameraStatusLogger cameraStatusLogger = new CameraStatusLogger(errorCallback, statusCallback);
                    Camera2Capturer camera2Capturer = new Camera2Capturer(context, cameraId, cameraStatusLogger);
                    Log.d("CameraTestScreen", "✅ Camera2Capturer 创建成功");
                    statusCallback.invoke("摄像头创建成功");
                    Log.d("CameraTestScreen", "创建 SurfaceTextureHelper");
                    SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("CameraThread", eglBaseContext);
                    Log.d("CameraTestScreen", "✅ SurfaceTextureHelper 创建成功");
                    statusCallback.invoke("TextureHelper 创建成功");
                    Log.d("CameraTestScreen", "绑定视频轨道到渲染器");
                    // The sink is attached before capture starts, so the first frames produced by
                    // the capturer already reach the renderer.
                    track.addSink(renderer);
                    Log.d("CameraTestScreen", "✅ 视频轨道已绑定");
                    statusCallback.invoke("视频轨道已绑定");
                    Log.d("CameraTestScreen", "开始摄像头捕获，使用分辨率: " + ((Number) pair.getFirst()).intValue() + "x" + ((Number) pair.getSecond()).intValue());
                    camera2Capturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
                    // Capture runs at the size in the pair at a fixed 30 fps; for example, a pair
                    // of 1280 and 720 starts a 1280x720 stream at 30 fps and reports
                    // "1280x720@30fps".
                    camera2Capturer.startCapture(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), 30);
                    Log.d("CameraTestScreen", "✅ 摄像头捕获已开始");
                    statusCallback.invoke("✅ 摄像头运行中: " + ((Number) pair.getFirst()).intValue() + "x" + ((Number) pair.getSecond()).intValue() + "@30fps");
                    // On success the renderer is returned as the view, and the factory, source,
                    // track and EGL objects stay alive with it.
                    return renderer;
                } catch (Exception e) {
                    // Anything created so far is released in roughly reverse order of creation:
                    // track, source, renderer, factory, then EGL. The error callback then gets the
                    // exception message, and a plain View is returned so the caller always
                    // receives a view.
                    Log.e("CameraTestScreen", "初始化失败", e);
                    if (track != null) {
                        track.dispose();
                    }
                    if (videoSource != null) {
                        videoSource.dispose();
                    }
                    if (renderer != null) {
                        renderer.release();
                    }
                    if (factory != null) {
                        factory.dispose();
                    }
                    if (eglBase != null) {
                        eglBase.release();
                    }
                    errorCallback.invoke("初始化失败: " + e.getMessage());
                    return new View(context);
                }
            case 3:
                // Kind 3 fills a lazy list: a leading item, one row per theme preset, then a
                // trailing CallPanelContent item built from the context, both image callbacks and
                // the shared state.
                LazyListScope lazyListScope = (LazyListScope) p0;
                MutableState mutableState3 = (MutableState) this.state;
                Context context3 = (Context) this.owner;
                ImageCallback imageCallback = (ImageCallback) this.holder;
                ImageCallback imageCallback2 = (ImageCallback) this.extra;
                LazyListScope.addItem(lazyListScope, ComposableLambdas.composableLambda(1133412689, new ChatDialogContent(5, mutableState3), true), 3);
                // Nine ThemePreset values are listed; the same list drives the row count, the
                // ListItemLambda and the row renderer, so adding a preset here adds a row.
                final List presets = ListUtils.listOf(new ThemePreset[]{ThemePreset.GRADIENT_BLUE, ThemePreset.GRADIENT_PURPLE, ThemePreset.GRADIENT_GREEN, ThemePreset.GRADIENT_WARM, ThemePreset.GRADIENT_DARK, ThemePreset.SOLID_DARK, ThemePreset.SOLID_LIGHT, ThemePreset.SOLID_TEAL, ThemePreset.SOLID_BLUE_GRAY});
                ListItemLambda listItemLambda = new ListItemLambda(3, presets);
                MemberListItemRenderer themePreviewRenderer = new MemberListItemRenderer(2, mutableState3, presets);
                // presets.size() is 9, so nine rows are emitted; each row renderer gets the state
                // in mutableState3, the same state the leading and trailing items use.
                lazyListScope.items(presets.size(), null, listItemLambda, ComposableLambdas.composableLambda(-632812321, themePreviewRenderer, true));
                LazyListScope.addItem(lazyListScope, ComposableLambdas.composableLambda(-1606897336, new CallPanelContent(context3, imageCallback, imageCallback2, mutableState3, 5), true), 3);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 watches the "SecureMessenger" preferences: the listener is given both
                // states and the MessageManager, so it can update them when a preference changes.
                Context context4 = (Context) this.owner;
                SharedPreferences sharedPreferences = context4.getSharedPreferences("SecureMessenger", 0);
                final MessageManager messageManager = (MessageManager) this.extra;
                final MutableState mutableState4 = (MutableState) this.state;
                final MutableState mutableState5 = (MutableState) this.holder;
                GroupChatPrefListener groupChatPrefListener = new GroupChatPrefListener((app.state.t0_2) mutableState4, (app.state.t0_2) mutableState5, messageManager);
                sharedPreferences.registerOnSharedPreferenceChangeListener(groupChatPrefListener);
                // The returned object is built from the preferences and the listener that was just
                // registered, so whoever receives it holds both together.
                return new androidx.compose.ui.platform.t0_2(sharedPreferences, 16, groupChatPrefListener);
            case 5:
                // Kind 5 emits one lazy-list row per element of the list in owner; each row's key
                // comes from a keyed helper built on CallActionHandler(23) and the list, and its
                // content from ListItemContent with both callbacks and the MessageManager.
                LazyListScope lazyListScope2 = (LazyListScope) p0;
                List list = (List) this.owner;
                final Function2 messageCallback = (Function2) this.state;
                final MessageManager messageManager2 = (MessageManager) this.holder;
                final Function2 actionCallback = (Function2) this.extra;
                final CallActionHandler keyHandler = new CallActionHandler(23);
                final ListItemLambda listItemLambda2 = new ListItemLambda(7, list);
                lazyListScope2.items(list.size(), new androidx.compose.material3.k3_2(keyHandler, 26, list), listItemLambda2, ComposableLambdas.composableLambda(-632812321, new ListItemContent(list, (q8.e_2) messageCallback, messageManager2, (q8.e_2) actionCallback), true));
                return Unit.INSTANCE;
            case 6:
                // Kind 6 handles the result of taking an avatar photo: state holds the target
                // File, owner the MessageManager, holder the path state and extra a flag state.
                ValueHolder avatarFileState = (MutableState) this.state;
                MessageManager messageManager3 = (MessageManager) this.owner;
                MutableState avatarPathState = (MutableState) this.holder;
                MutableState flagState = (MutableState) this.extra;
                // Only a true result is handled; false or a null File leaves everything unchanged.
                if ((Boolean) p0) {
                    File file = (File) avatarFileState.getValue();
                    if (file != null) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // A file that BitmapFactory cannot decode yields null, so nothing is
                            // written and no state changes.
                            if (bitmap != null) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // Scale so that the longer side becomes 200 px, then overwrite the file as JPEG
                                float scale = 200 / (width > height ? (float) width : height);
                                // For an 800x600 image, scale is 200/800 = 0.25, giving 200x150; a
                                // 100x50 image gets scale 2 and is enlarged to 200x100.
                                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
                                // The JPEG at quality 80 replaces the original file contents, so
                                // the avatar path stays the same.
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    scaled.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                                } finally {
                                    fileOutputStream.close();
                                }
                                // Both bitmaps are recycled only after compression has finished;
                                // the MessageManager and the path state are updated only after the
                                // file has been rewritten, and then the flag is cleared.
                                bitmap.recycle();
                                scaled.recycle();
                                String absolutePath = file.getAbsolutePath();
                                messageManager3.setSelfAvatar(absolutePath);
                                String absolutePath2 = file.getAbsolutePath();
                                avatarPathState.setValue(absolutePath2);
                                flagState.setValue(Boolean.FALSE);
                            }
                        } catch (Exception e) {
                            Logger.logError(e, new StringBuilder("压缩头像失败: "), "SettingsScreen");
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // Kind 7 saves a typed server address: it normalizes full-width characters, stores
                // the input, and derives a ws URL from the host part.
                String address = (String) p0;
                String normalized = ConnectionScreensKt.normalizeFullWidth(address);
                ((MutableState) this.state).setValue(normalized);
                String hostPort = ConnectionScreensKt.extractHost(normalized);
                // If the extracted host does not pass isValidEndpoint, a fixed default URL is used
                // in its place.
                String serverUrl = ConnectionScreensKt.isValidEndpoint(hostPort) ? "ws://".concat(hostPort) : "ws://203.0.113.7:8080";
                ((MutableState) this.holder).setValue(serverUrl);
                ((MutableState) this.extra).setValue(ConnectionScreensKt.saveServerHistory((SharedPreferences) this.owner, normalized, (List) ((MutableState) this.extra).getValue()));
                ((SharedPreferences) this.owner).edit().putString("server_address_input", normalized).putString("server_url", serverUrl).apply();
                return Unit.INSTANCE;
            case 8:
                z8.e_2 logger = ConnectionScreensKt.endpointPattern;
                // Kind 8 reports a failed update check: the error name is shown with a prefix in
                // state, then false, false and true are written to the holder, extra and owner
                // states.
                String error = ((NameHolder) p0).name;
                ((MutableState) this.state).setValue("检查更新失败: ".concat(error));
                CallSettingsScreen.writeAutoSleepState((MutableState) this.holder, false);
                CallSettingsScreen.writeDebugState((MutableState) this.extra, false);
                CallSettingsScreen.writeNotificationState((MutableState) this.owner, true);
                return Unit.INSTANCE;
            default:
                ((ComposeReceiver) p0).getClass();
                // The default branch, used by kind 9, checks CAMERA permission now, stores the
                // result, and launches the request only when it is not granted.
                Context context5 = (Context) this.owner;
                ((MutableState) this.state).setValue(Boolean.valueOf(PermissionChecker.checkSelfPermission(context5, "android.permission.CAMERA") == 0));
                if (!((Boolean) ((MutableState) this.state).getValue()).booleanValue()) {
                    ((ImageCallback) this.holder).launch("android.permission.CAMERA");
                }
                // The returned object wraps the executor from extra.
                return new androidx.compose.material3.h1_2(13, (ExecutorService) this.extra);
        }
    }

    /**
     * Generic constructor for kinds that pass the kind first; state must be a MutableState, while
     * the other slots depend on the kind.
     */
    public ActionFunction(int i, MutableState mutableState, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.state = mutableState;
        this.owner = obj;
        this.holder = obj2;
        this.extra = obj3;
    }

    /**
     * Kind 8 constructor: the fourth state lands in owner, which the branch passes to
     * writeNotificationState.
     */
    public ActionFunction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 8;
        this.state = mutableState;
        this.holder = mutableState2;
        this.extra = mutableState3;
        this.owner = mutableState4;
    }

    /**
     * Kind 1 constructor: track in owner, bind callback in holder, log tag in extra, renderer
     * state in state.
     */
    public ActionFunction(VideoTrack videoTrack, Function1 function1, String str, MutableState mutableState) {
        this.kind = 1;
        this.owner = videoTrack;
        this.holder = function1;
        this.extra = str;
        this.state = mutableState;
    }

    /**
     * Kind 4 constructor: the MessageManager goes to extra and the second state to holder,
     * matching the casts in that branch.
     */
    public ActionFunction(Context context, MessageManager messageManager, MutableState mutableState, MutableState mutableState2) {
        this.kind = 4;
        this.owner = context;
        this.extra = messageManager;
        this.state = mutableState;
        this.holder = mutableState2;
    }

    /**
     * Same as the generic constructor, but takes the kind last and does not require state to be a
     * MutableState.
     */
    public ActionFunction(Object owner, Object state, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.holder = holder;
        this.extra = extra;
    }
}
