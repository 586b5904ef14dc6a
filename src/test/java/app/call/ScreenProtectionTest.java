/*
 * Checks screen-capture protection against an in-process ServerMain and a raw friend client
 * registered as 20000002. The friend answers every frame whose type starts with "handshake" by
 * sending its own public key from friendCipher. It remembers the app's key from frames of type
 * "handshake", which lets it decrypt the app's messages and encrypt its own. Screenshots are
 * produced by inserting an image into MediaStore and notifying the content resolver. Recordings
 * are driven by calling ScreenRecordingHandler directly. The tests then check the relayed warning,
 * the on-screen text, the device-risk result, and the consent flag on screenProtectionManager.
 */
package app.call;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.secure.messenger.MainActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/**
 * Screen-capture protection: a screenshot in a chat warns the friend and is reported to the
 * server; a reported recording shows the warning and the cover; dismissing the warning keeps the
 * user's consent.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenProtectionTest {
    /** The shape of Android's recording callback, whose calls ScreenRecordingHandler receives. */
    public interface RecordingCallback {
        void onScreenRecordingStateChanged(Boolean visible);
    }

    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private WebSocketClient friend;
    private final List<String> received = new CopyOnWriteArrayList<>();
    /** The friend's keys (the same scheme as the app's), and the app's public key once sent. */
    private final app.compat.AppContext friendCipher = new app.compat.AppContext();
    /**
     * Volatile because it is set on the socket thread and read on the test thread.
     */
    private volatile String appKey;

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        // The single friend entry lists 20000002 as 小红.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"}]").commit();
        friend = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"type\":\"register\",\"clientId\":\"20000002\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
                received.add(message);
                // The friend's side of the key exchange: answer the app's key (or its request) with ours, as the app does.
                try {
                    org.json.JSONObject frame = new org.json.JSONObject(message);
                    if (frame.optString("type").startsWith("handshake")) {
                        // Other handshake-type frames, such as a request for the key, keep the key
                        // already stored.
                        appKey = frame.optString("type").equals("handshake") ? frame.optString("publicKey") : appKey;
                        // The reply is addressed to the frame's senderId.
                        send(new org.json.JSONObject().put("type", "handshake").put("targetId", frame.optString("senderId"))
                                .put("senderId", "20000002").put("publicKey", friendCipher.encodedPublicKey()).toString());
                    }
                } catch (org.json.JSONException e) {
                    // A malformed frame fails the socket thread loudly.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        friend.connectBlocking();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        friend.closeBlocking();
        server.stop();
    }


    /**
     * Builds the activity to resumed and waits for a registered clientId.
     */
    private MainActivity start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        return activity;
    }

    @Test
    public void screenshotInChatWarnsTheFriendAndIsReported() throws Exception {
        MainActivity activity = start();
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小红"));
        screen.tap("小红");
        await(() -> screen.print().contains("输入消息"));
        // Only after this flag is set is the screenshot inserted.
        await(() -> activity.screenProtectionManager.isInChatScreen);

        // A screenshot lands in the media store, which tells its observers.
        ContentValues values = new ContentValues();
        // The image's display name reads as a screenshot file; notifyChange then tells the
        // resolver's observers about the new row.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Screenshot_1.png");
        Uri image = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        activity.getContentResolver().notifyChange(image, null);

        // The first relayed message comes from the app. Its senderId is the app's id, under which
        // the app's key is added to friendCipher before decrypting the content.
        await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"message\"")));
        org.json.JSONObject relayed = new org.json.JSONObject(
                received.stream().filter(m -> m.contains("\"type\":\"message\"")).findFirst().get());
        friendCipher.addPeerKey(relayed.getString("senderId"), appKey);
        assertEquals("[安全警告] 对方正在进行截屏操作", friendCipher.decrypt(relayed.getString("senderId"),
                relayed.getString("content")));
        // The friend's screenshot warning, sent the same way, shows here in plain text.
        friend.send(new org.json.JSONObject().put("type", "message").put("targetId", activity.clientId)
                .put("messageId", "w-1").put("isEncrypted", true)
                .put("content", friendCipher.encrypt(relayed.getString("senderId"), "[安全警告] 对方正在进行录屏操作")).toString());
        await(() -> screen.print().contains("[安全警告] 对方正在进行录屏操作"));
        // The device-risk report of the screenshot reached the server, which answered it.
        await(() -> activity.callIdState.getValue() != null
                && ((app.risk.DeviceRiskResult) activity.callIdState.getValue()).matchedRules.contains("recentScreenshotDetected"));
    }

    @Test
    public void screenshotInChatReachesAFriendRunningTheAppAndShowsOnceOnEachSide() throws Exception {
        // Two installs of the app, as two users who are friends (both read the shared preferences at start).
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
        // The preferences are rewritten between the two starts: the first activity reads user
        // 10000001 with friend 10000003, the second reads 10000003 with friend 10000001.
        prefs.edit().putString("user_id", "10000001").putString("friends", "[{\"id\":\"10000003\",\"nickname\":\"小兰\"}]").commit();
        MainActivity activity = start();
        prefs.edit().putString("user_id", "10000003").putString("friends", "[{\"id\":\"10000001\",\"nickname\":\"小明\"}]").commit();
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity friendApp = other.get();
        // Waiting for the second id ensures it has started as 10000003 before the preferences
        // change again.
        await(() -> "10000003".equals(friendApp.clientId));
        // The screenshot is taken on the first device only.
        friendApp.getContentResolver().unregisterContentObserver(friendApp.screenProtectionManager.mediaObserver);
        Screen screen = new Screen(activity.composeHost.root);
        Screen friendScreen = new Screen(friendApp.composeHost.root);
        await(() -> screen.print().contains("小兰") && friendScreen.print().contains("小明"));
        screen.tap("小兰");
        friendScreen.tap("小明");
        await(() -> activity.screenProtectionManager.isInChatScreen && friendScreen.print().contains("输入消息"));

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Screenshot_2.png");
        Uri image = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        activity.getContentResolver().notifyChange(image, null);

        String warning = "[安全警告] 对方正在进行截屏操作";
        await(() -> friendScreen.print().contains(warning));
        // Gives any second copy of the warning three seconds of looper time to show before
        // counting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // Counts occurrences by splitting with limit -1, which keeps trailing empty pieces. For
        // example, "a W b W" splits on W into three pieces, giving 2. The warning must appear once
        // on each screen.
        assertEquals(1, friendScreen.print().split(java.util.regex.Pattern.quote(warning), -1).length - 1);
        assertEquals(1, screen.print().split(java.util.regex.Pattern.quote(warning), -1).length - 1);
        other.destroy();
    }

    @Test
    public void recordingShowsTheWarningAndTheCoverWhileItLastsAndDismissKeepsConsent() throws Exception {
        MainActivity activity = start();
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小红"));

        // Called with a null proxy, the reflected callback method and TRUE, as the platform's
        // callback would call it when recording becomes visible.
        new ScreenRecordingHandler(activity.screenProtectionManager).invoke(null,
                RecordingCallback.class.getMethod("onScreenRecordingStateChanged", Boolean.class),
                new Object[]{Boolean.TRUE});
        await(() -> screen.print().contains("检测到您正在进行录屏操作。") && screen.print().contains("屏幕录制中，内容已隐藏"));
        // Consent is not set just by showing the warning.
        assertFalse(activity.screenProtectionManager.isUserAgreed());

        // Dismissing with 我知道了 closes the warning and records consent.
        screen.tap("我知道了");
        await(() -> !screen.print().contains("检测到您正在进行录屏操作。"));
        assertTrue(activity.screenProtectionManager.isUserAgreed());

        // The recording ends: the cover goes.
        new ScreenRecordingHandler(activity.screenProtectionManager).invoke(null,
                RecordingCallback.class.getMethod("onScreenRecordingStateChanged", Boolean.class),
                new Object[]{Boolean.FALSE});
        await(() -> !screen.print().contains("屏幕录制中，内容已隐藏"));
    }
}
