/*
 * Drives the main activity under Robolectric against a real local server. It covers the bottom
 * bar's pages, conversation order and search, the chat deep link, start permissions, device-risk
 * reports, the startup passcode, the agreement screen and the friends list. setUp starts the
 * server and writes the server URL, the accepted agreement and two friends into the app's
 * preferences. Each test then calls start, which builds the activity and waits until it has a
 * client id and has passed the device check. messageFrom acts as a second user over a raw
 * WebSocket, and tearDown destroys the activity and stops the server.
 */
package app.navigation;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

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
import java.util.function.BooleanSupplier;

import app.call.NavPage;
import server.ServerMain;
import standin.compose.Screen;

/** The main screen: the bottom bar's pages, the conversation list, search, deep link, permissions. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ServerMain server;
    private int port;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;

    /**
     * Runs before every test, so each gets a fresh server and the same two friends; tests that
     * need other preferences change them before calling start.
     */
    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        port = server.start(0);
        // The friend ids 20000001 and 20000002 are the ids messageFrom later sends as, so their
        // conversations carry these nicknames.
        prefs().edit().putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000001\",\"nickname\":\"小明\"},{\"id\":\"20000002\",\"nickname\":\"小红\"}]")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    /**
     * The SecureMessenger preferences file, where tests seed the app's settings and read back what
     * it stored.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
    }

    /**
     * The compose root is wrapped only once clientId is set, and the method then waits for
     * cameraOffState to become FALSE, taken as the end of the device check; activity and screen
     * are usable only after it returns.
     */
    private void start(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        await(() -> activity.clientId != null);
        screen = new Screen(activity.composeHost.root);
        // Past the start's device check (the verifying screen).
        await(() -> Boolean.FALSE.equals(activity.cameraOffState.getValue()));
    }


    /** Another user on the server who sends activity's user one text message. */
    private void messageFrom(String userId, String text) throws Exception {
        // The second client registers when the socket opens and sends its message only after a
        // reply containing "register arrives, so the message goes out from a registered user.
        WebSocketClient other = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"type\":\"register\",\"clientId\":\"" + userId + "\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
                if (message.contains("\"register")) {
                    // The JSON is built by concatenation, so text must hold no quotes or
                    // backslashes; the message id is the user id followed by -1.
                    send("{\"type\":\"message\",\"targetId\":\"" + activity.clientId + "\",\"senderId\":\"" + userId
                            + "\",\"content\":\"" + text + "\",\"messageId\":\"" + userId + "-1\"}");
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        // connectBlocking waits for the handshake, and the wait below needs the print to contain
        // the text and to differ from the earlier print, so text already on screen does not end
        // the wait early.
        other.connectBlocking();
        String before = screen.print();
        await(() -> screen.print().contains(text) && !screen.print().equals(before));
        // The socket closes only after the message shows, so the sender stays connected while it
        // is delivered.
        other.closeBlocking();
    }

    @Test
    public void bottomBarMovesBetweenTheThreePages() throws Exception {
        // Walks from contacts to settings and back to messages, checking the page and tab states
        // the activity exposes at each step.
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        screen.tap("联系人");
        await(() -> screen.print().contains("我的好友"));
        assertEquals(NavPage.Friends, activity.pageState.getValue());
        screen.tap("设置");
        await(() -> activity.pageState.getValue() == NavPage.Settings);
        assertEquals(Tab.SETTINGS, activity.tabState.getValue());
        screen.tap("消息");
        await(() -> screen.print().contains("搜索会话"));
        assertEquals(Tab.MESSAGES, activity.tabState.getValue());
    }

    @Test
    public void newestConversationIsOnTopSearchFindsItAndATapOpensTheChat() throws Exception {
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Each call waits until its message shows, so the one from 20000002 is certainly the
        // newer.
        messageFrom("20000001", "早上好");
        messageFrom("20000002", "晚上见");
        String list = screen.print();
        // The newer conversation prints first, so its text has the lower index in the print.
        assertTrue(list, list.indexOf("晚上见") < list.indexOf("早上好"));

        // Typing part of the newer message filters the list; the wait uses the clear-search label
        // as the sign that the query has taken effect.
        screen.type("搜索会话", "晚上");
        await(() -> screen.print().contains("清除搜索"));
        assertTrue(screen.print(), screen.print().contains("小红") && !screen.print().contains("早上好"));

        // The search leaves the matching conversation shown under its nickname, and tapping it
        // opens that friend's chat.
        screen.tap("小红");
        await(() -> activity.pageState.getValue() == NavPage.Chat);
        assertEquals("20000002", activity.chatFriendState.getValue());
    }

    @Test
    public void deepLinkOpensItsChat() throws Exception {
        // A view intent with the app's custom scheme and friendId 20000001; setClass aims it
        // straight at MainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("securemessenger://chat?friendId=20000001"));
        link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        start(link);
        await(() -> activity.pageState.getValue() == NavPage.Chat);
        assertEquals("20000001", activity.chatFriendState.getValue());
    }

    @Test
    public void startPermissionsSetTheCallAudioOnlyWhenAllAreGranted() throws Exception {
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The request code of the permission request made at start, reused so the results below
        // count as answers to it.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Declared in the manifest: a device refuses an undeclared one without asking.
        assertTrue(java.util.Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(java.util.Arrays.asList(MainActivity.PERMISSIONS)));
        // With one result denied, the volume stream must not be the voice-call stream; only the
        // all-granted answer below switches it.
        activity.onRequestPermissionsResult(code, MainActivity.PERMISSIONS,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Idling the main looper runs the work the result handler posted before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AudioManager.STREAM_VOICE_CALL != activity.getVolumeControlStream());
        activity.onRequestPermissionsResult(code, MainActivity.PERMISSIONS,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioManager.STREAM_VOICE_CALL, activity.getVolumeControlStream());
    }

    @Test
    public void riskyDeviceReportShowsTheRestrictedNoticeAndAWorseOneBlocks() throws Exception {
        // Turning ADB on before start makes the device check report usbDebuggingEnabled; the
        // conversation search still shows, so this finding only restricts.
        android.provider.Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "adb_enabled", 1);
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await(() -> screen.print().contains("usbDebuggingEnabled"));
        assertTrue(screen.print(), screen.print().contains("搜索会话"));
        // The server filed the report under the new user's id.
        String filed = new String(new java.net.URL("http://127.0.0.1:" + port + "/api/v1/device-risk/decision?clientId="
                + activity.clientId).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The decision endpoint is read over plain HTTP on the same port the WebSocket uses.
        assertTrue(filed, filed.contains("usbDebuggingEnabled"));

        // Developer options on top of ADB, with the check run again, must hide the main screen's
        // search while the new finding shows: the blocking case.
        android.provider.Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                "development_settings_enabled", 1);
        activity.checkDeviceRisk();
        await(() -> !screen.print().contains("搜索会话") && screen.print().contains("developerOptionsEnabled"));
    }

    /**
     * Idles after typing and again after the tap, so each step's recomposition and handlers have
     * run before the next.
     */
    private void enterPasscode(String digits) throws Exception {
        screen.type("请输入密码", digits);
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("确定");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startupPasscodeUnlocksTheApp() throws Exception {
        // A stored passcode makes the start show the passcode prompt before the main screen.
        prefs().edit().putString("app_lock_password", "2468").commit();
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await(() -> screen.print().contains("请输入启动密码"));
        enterPasscode("1357");
        // One wrong try leaves 5 in the remaining-tries text.
        await(() -> screen.print().contains("剩余尝试次数：5"));
        enterPasscode("2468");
        await(() -> screen.print().contains("联系人"));
        assertEquals(Boolean.TRUE, activity.unlockedState.getValue());
    }

    @Test
    public void startupPasscodeLocksAfterTheAllowedWrongTries() throws Exception {
        prefs().edit().putString("app_lock_password", "2468").commit();
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await(() -> screen.print().contains("请输入启动密码"));
        // Six wrong entries: the first, then the 5 shown as remaining after it.
        for (int i = 0; i < 6; i++) {
            enterPasscode("1111");
        }
        await(() -> screen.print().contains("已锁定"));
        assertEquals(Boolean.FALSE, activity.unlockedState.getValue());
    }

    @Test
    public void theAgreementIsReadAndAcceptedOnce() throws Exception {
        // Removing the acceptance flag brings the agreement screen back.
        prefs().edit().remove("user_agreement_accepted").commit();
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await(() -> screen.print().contains("同意并继续"));
        // The link starts the legal web view with the server's user-agreement page, built from the
        // same port.
        screen.tap("《用户协议》");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.secure.messenger.ui.components.LegalWebViewActivity", page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + port + "/legal/user-agreement", page.getStringExtra("url"));
        // The texts are fetched while the progress shows; then the button can be tapped.
        await(() -> !screen.print().contains("CircularProgressIndicator"));
        screen.tap("同意并继续");
        await(() -> screen.print().contains("联系人"));
        // Accepting is stored, so the agreement is not asked again.
        assertTrue(prefs().getBoolean("user_agreement_accepted", false));
    }

    @Test
    public void friendsPageListsTheFriendsAndSearchFindsOne() throws Exception {
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        screen.tap("联系人");
        await(() -> screen.print().contains("小明") && screen.print().contains("小红"));
        // Searching one nickname must drop the other friend from the list.
        screen.type("搜索", "小红");
        await(() -> !screen.print().contains("小明"));
        assertTrue(screen.print(), screen.print().contains("小红"));
    }
}
