/*
 * Watches for screenshots and screen recording and can send a security warning message to a chat
 * peer. startMonitoring registers a MediaStore observer on external images and, on API 34 and
 * above, a reflective screen-recording callback proxy dispatched on a single-thread executor;
 * stopMonitoring undoes both and resets the capture flags. setCurrentChatFriend records which
 * friend is open. sendSecurityWarning adds the warning to local history, then encrypts and sends
 * it through MessageManager, queueing it whenever sending cannot go ahead.
 */
package app.call;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.secure.messenger.MainActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScreenProtectionManager {
    public final MainActivity activity;
    public final Handler mainHandler;
    public final MessageManager messageManager;
    /**
     * Single worker thread on which the screen-recording callbacks are delivered, off the main
     * thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Its value is cast to Executor when the recording callback is registered.
     */
    public final c8.g executorLazy = new c8.g(new androidx.activity.b_2(2, this.executor));
    public ProtectionCallback screenshotListener;
    public ProtectionCallback recordingListener;
    public MediaStoreObserver mediaObserver = null;
    public boolean recordingDetected = false;
    public boolean captureActive = false;
    /**
     * Holds the proxy registered with WindowManager; while it is non-null, startMonitoring adds no
     * second callback.
     */
    public Object recordingCallback = null;
    public WindowManager windowManager = null;
    public boolean isInChatScreen = false;
    public String currentChatFriend = null;
    public long lastWarningTimeMillis = 0;
    public final long debounceMillis = 2000;
    public long lastEventTimeMillis;

    public ScreenProtectionManager(MainActivity mainActivity, MessageManager messageManager) {
        this.activity = mainActivity;
        this.messageManager = messageManager;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static helper that clears FLAG_SECURE on the given window so that its contents can be
     * captured again.
     */
    public static void clearSecureFlag(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Log.d("ScreenProtectionManager", "FLAG_SECURE 已禁用");
    }

    public final boolean isUserAgreed() {
        // Reads the consent flag from the ScreenProtectionPrefs file in private mode (0),
        // returning false when the flag was never set.
        return this.activity.getSharedPreferences("ScreenProtectionPrefs", 0).getBoolean("user_agreed_to_screen_protection", false);
    }

    public final void sendSecurityWarning(String targetId, String eventType) {
        Log.d("ScreenProtectionManager", "发送安全警告给好友: " + targetId + ", 操作: " + eventType);
        MessageManager messageManager = this.messageManager;
        messageManager.getClass();
        messageManager.addLog("发送安全警告到 " + targetId + ": " + eventType);
        String formatWarning = a5.o_2.o("[安全警告] 对方正在进行", eventType, "操作");
        // One id keys the history entry, the send, the pending entry and the queued mark alike.
        String uuid = UUID.randomUUID().toString();
        // Typed security_warning and added to the in-memory list and listeners before any send
        // attempt, so it shows locally even when delivery is deferred.
        Message message = new Message(uuid, messageManager.userId, targetId, formatWarning, 0L, false, null, 0L, null, "security_warning", null, false, 0, 130032);
        messageManager.messages.add(message);
        messageManager.notifyMessageAdded(message);
        try {
            // Not ready, encryption error, refused send and any exception each queue the warning
            // with a reason; only a successful send records a pending entry.
            if (messageManager.isRtcReady()) {
                String encrypt;
                try {
                    encrypt = messageManager.cipher.encrypt(targetId, formatWarning);
                } catch (Exception e) {
                    // On encryption failure a handshake carrying the local public key is sent, and
                    // the warning waits in the queue instead of going out unencrypted.
                    messageManager.addLog("安全警告加密失败，尝试握手: " + e.getMessage());
                    String encodedPublicKey = messageManager.encodedPublicKey();
                    messageManager.addLog("握手请求发送结果: " + messageManager.transport.sendHandshake(targetId, encodedPublicKey));
                    MessageManager.queueSecurityWarning(messageManager, uuid, targetId, formatWarning, "等待握手");
                    return;
                }
                if (messageManager.transport.sendToTarget(targetId, encrypt, uuid)) {
                    // Writes lock on the map itself; the entry keeps the target, text and id so it
                    // can be matched later by uuid.
                    synchronized (messageManager.entryByKey) {
                        messageManager.entryByKey.put(uuid, new c8.h_2(targetId, formatWarning, uuid));
                    }
                    messageManager.addLog("安全警告发送请求已提交: messageId=".concat(uuid));
                } else {
                    MessageManager.queueSecurityWarning(messageManager, uuid, targetId, formatWarning, "sendMessageToTarget返回false");
                }
            } else {
                MessageManager.queueSecurityWarning(messageManager, uuid, targetId, formatWarning, "未连接");
            }
        } catch (Exception e) {
            messageManager.addLog("发送安全警告异常，已入队: " + e.getMessage());
            MessageManager.queueSecurityWarning(messageManager, uuid, targetId, formatWarning, "异常:" + e.getMessage());
        }
    }

    public final void setCurrentChatFriend(String friendId) {
        this.currentChatFriend = friendId;
        // A null friend means no chat screen is open.
        this.isInChatScreen = friendId != null;
        Log.d("ScreenProtectionManager", "当前聊天好友: " + friendId + ", isInChatScreen: " + this.isInChatScreen);
    }

    public final void startMonitoring() {
        Log.d("ScreenProtectionManager", "开始监控截屏/录屏");
        MainActivity mainActivity = this.activity;
        // This guard stops repeated calls from registering a duplicate observer.
        if (this.mediaObserver == null) {
            this.mediaObserver = new MediaStoreObserver(this, this.mainHandler, 1);
            ContentResolver contentResolver = mainActivity.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            MediaStoreObserver observer = this.mediaObserver;
            // true also reports changes under descendant URIs of the images collection.
            contentResolver.registerContentObserver(uri, true, observer);
            Log.d("ScreenProtectionManager", "已注册媒体库观察者");
        }
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                // When a callback is already registered this returns early, skipping the log; the
                // media observer above has still been ensured.
                if (this.recordingCallback != null) {
                    return;
                }
                Object systemService = mainActivity.getSystemService("window");
                this.windowManager = (WindowManager) systemService;
                // The type is looked up by name at run time; if it is absent, the exception is
                // caught and recording detection stays off.
                Class<?> cls = Class.forName("android.view.WindowManager$ScreenRecordingCallback");
                Class<?>[] interfaces = cls.getInterfaces();
                // The proxy type is the first interface of ScreenRecordingCallback if it has one,
                // otherwise the class itself; Proxy accepts only interfaces, so a plain class
                // makes newProxyInstance throw into the catch.
                Class callbackType = interfaces.length == 0 ? null : interfaces[0];
                if (callbackType == null) {
                    callbackType = cls;
                }
                Object newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{callbackType}, new ScreenRecordingHandler(this));
                Class<?>[] parameterTypes = {Executor.class, callbackType};
                // Looked up with the same callback type so that the proxy matches the parameter.
                Method method = WindowManager.class.getMethod("addScreenRecordingCallback", parameterTypes);
                WindowManager windowManager = this.windowManager;
                Object value = this.executorLazy.getValue();
                method.invoke(windowManager, (Executor) value, newProxyInstance);
                // Stored only after invoke succeeds, so a failure leaves this null and a later
                // start tries again.
                this.recordingCallback = newProxyInstance;
                Log.d("ScreenProtectionManager", "录屏检测已启动(API34 callback)");
            } catch (Exception e) {
                i0.z0_2.s(e, new StringBuilder("启动API34录屏回调失败，禁用录屏检测: "), "ScreenProtectionManager");
            }
        } else {
            Log.d("ScreenProtectionManager", "录屏检测已禁用(legacy) - Android 13及以下仅依赖FLAG_SECURE");
        }
    }

    public final void stopMonitoring() {
        Log.d("ScreenProtectionManager", "停止监控截屏/录屏");
        MediaStoreObserver observer = this.mediaObserver;
        if (observer != null) {
            // Unregisters the same instance that startMonitoring registered.
            this.activity.getContentResolver().unregisterContentObserver(observer);
        }
        this.mediaObserver = null;
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                WindowManager windowManager = this.windowManager;
                if (windowManager != null) {
                    Object callback = this.recordingCallback;
                    if (callback != null) {
                        Class<?> cls = Class.forName("android.view.WindowManager$ScreenRecordingCallback");
                        Class<?>[] interfaces = cls.getInterfaces();
                        Class callbackType = interfaces.length == 0 ? null : interfaces[0];
                        if (callbackType == null) {
                            callbackType = cls;
                        }
                        // Resolves the callback type the same way start does, so the proxy passes
                        // the parameter type check.
                        Method method = WindowManager.class.getMethod("removeScreenRecordingCallback", callbackType);
                        method.invoke(windowManager, callback);
                        // Cleared only after a successful removal; if invoke throws, the fields
                        // keep the callback, a later stop retries and start still returns early.
                        this.recordingCallback = null;
                        this.windowManager = null;
                        Log.d("ScreenProtectionManager", "录屏检测已停止(API34 callback)");
                    }
                }
            } catch (Exception e) {
                i0.z0_2.s(e, new StringBuilder("停止API34录屏回调失败: "), "ScreenProtectionManager");
            }
        }
        // These flags reset on every stop, even below API 34 or when the removal failed.
        this.captureActive = false;
        this.recordingDetected = false;
        Log.d("ScreenProtectionManager", "录屏检测已停止");
    }
}
