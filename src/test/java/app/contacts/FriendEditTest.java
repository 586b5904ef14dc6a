/*
 * Drives the real MainActivity under Robolectric against an in-process ServerMain on a free port.
 * A raw WebSocket client registered as 20000003 plays the other user. Each test first makes the
 * two friends through a request the other side sends and this side accepts. It then works the
 * friend's long-press menu and checks the printed screen, the activity's friend list, saved
 * preferences and the server hub. setUp writes the server URL and connects the other client before
 * the activity is built, so the activity starts against that server with the other user already
 * registered.
 */
package app.contacts;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** Friends page: delete a friend, edit a friend (remark, star, phone), hide and reveal, unlock. */
@RunWith(RobolectricTestRunner.class)
public class FriendEditTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    private WebSocketClient other;
    /**
     * Written from the WebSocket client's own thread in onMessage and streamed by the test thread
     * inside waits, hence a copy-on-write list.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Done before the activity is built, because the phone-number test expects the stored
        // number to be encrypted with a key from the key store.
        standin.keystore.AndroidKeyStoreProvider.install();
        server = new ServerMain();
        // Port 0 lets the system pick a free port; the activity and the other client both connect
        // to the port returned here.
        int port = server.start(0);
        // commit() writes synchronously, so the URL and the accepted agreement are in place when
        // setup() below starts the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true).commit();
        other = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Registers under the fixed id 20000003 as soon as the socket opens; every test
                // refers to the other user by this id.
                send("{\"type\":\"register\",\"clientId\":\"20000003\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
                received.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        // Blocks until the handshake completes, so the register message goes out before the
        // activity is even built.
        other.connectBlocking();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Startup counts as done once the activity has its client id and the camera-off state has
        // settled to false.
        await(() -> activity.clientId != null && Boolean.FALSE.equals(activity.cameraOffState.getValue()));
        screen = new Screen(activity.composeHost.root);
        screen.tap("联系人");
        await(() -> screen.print().contains("我的好友"));
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        other.closeBlocking();
        server.stop();
    }


    /** The other user asks, this user accepts: they are friends on both sides and on the server. */
    private void befriend() throws Exception {
        // The request is addressed to the activity's own id and names 20000003 as sender; the
        // prompt below shows nickname and id together.
        other.send("{\"type\":\"friend-request\",\"targetId\":\"" + activity.clientId
                + "\",\"fromUserId\":\"20000003\",\"senderNickname\":\"小刚\",\"requestId\":\"req-1\"}");
        await(() -> screen.print().contains("来自 小刚 (20000003) 的好友请求"));
        screen.tap("接受");
        await(() -> !screen.print().contains("来自 小刚"));
    }

    /** Opens the friend's menu (a long press on the row) and picks an item. */
    private void menu(String row, String item) throws Exception {
        // The row is found by its visible text, which is the id until a remark replaces it.
        screen.longPress(row);
        await(() -> screen.print().contains(item));
        screen.tap(item);
        // The condition is already true, so this wait checks nothing; it only passes once through
        // the await helper after the tap.
        await(() -> true);
    }

    @Test
    public void aFriendGetsARemarkAStarAndAPhoneNumberWhichCanBeCleared() throws Exception {
        befriend();
        // Before a remark the row reads 20000003; after it, the later menu calls find the row by
        // the remark 阿刚.
        menu("20000003", "设置好友昵称");
        screen.type("输入昵称", "阿刚");
        screen.tap("确定");
        await(() -> screen.print().contains("阿刚"));

        menu("阿刚", "设为星标");
        await(() -> screen.print().contains("星标好友"));

        menu("阿刚", "呼叫上线设置");
        screen.type("手机号码", "12345");
        screen.tap("保存");
        // Five digits are refused with the 11-digit message, and the sheet stays open.
        await(() -> screen.print().contains("请输入有效的11位手机号码"));
        // The field is now found by its current text 12345; the spaced number is accepted, and the
        // sheet later shows it as 13800138000.
        screen.type("12345", "138 0013 8000");
        screen.tap("保存");
        await(() -> !screen.print().contains("设置手机号码"));
        // Kept encrypted with the key in the key store; the sheet shows it in clear.
        String stored = activity.messageManager.friends.get(0).phoneNumber;
        assertTrue(!stored.isEmpty() && !stored.contains("13800138000"));
        menu("阿刚", "呼叫上线设置");
        assertTrue(screen.print().contains("\"13800138000\""));
        screen.tap("清除号码");
        await(() -> !screen.print().contains("设置手机号码"));
        // Clearing leaves an empty string in the friend record, not encrypted text.
        assertEquals("", activity.messageManager.friends.get(0).phoneNumber);
        // The star survives in the friends JSON saved to SharedPreferences, not only in memory.
        assertTrue(activity.getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).getString("friends", "")
                .contains("\"isStarred\":true"));
    }

    @Test
    public void aFriendHiddenBehindAPasswordShowsOnlyForThatPasswordInTheSearch() throws Exception {
        befriend();
        menu("20000003", "设置加密");
        screen.type("密码", "abc");
        screen.tap("确定");
        // Setting a password hides the friend, so its row vanishes from the list.
        await(() -> !screen.print().contains("20000003"));
        // In the search field, a leading ** marks the rest as a password; abd does not match abc,
        // so the friend stays hidden.
        screen.type("搜索", "**abd");
        await(() -> screen.print().contains("密码不匹配，未找到加密好友"));
        assertTrue(!screen.print().contains("20000003"));
        // The search field is now found by its own text; the right password reveals exactly one
        // hidden friend, marked 加密好友.
        screen.type("**abd", "**abc");
        await(() -> screen.print().contains("已显示 1 个加密好友"));
        assertTrue(screen.print().contains("20000003") && screen.print().contains("加密好友"));
    }

    @Test
    public void aHiddenFriendOpensWithItsPasswordAndAWrongOneUsesATry() throws Exception {
        befriend();
        menu("20000003", "设置加密");
        screen.type("密码", "abc");
        screen.tap("确定");
        await(() -> !screen.print().contains("20000003"));
        screen.type("搜索", "**abc");
        await(() -> screen.print().contains("已显示 1 个加密好友"));
        screen.tap("20000003");
        await(() -> screen.print().contains("该好友已加密，请输入密码"));
        screen.type("请输入好友密码", "abd");
        await(() -> true);
        screen.tap("确定");
        // A wrong password keeps the prompt open and reports 5 tries left.
        await(() -> screen.print().contains("密码错误，剩余尝试次数：5 次"));
        screen.type("abd", "abc");
        await(() -> true);
        screen.tap("确定");
        // The right password switches the page state to Chat with 20000003 as the chat partner.
        await(() -> activity.pageState.getValue() == app.call.NavPage.Chat);
        assertEquals("20000003", activity.chatFriendState.getValue());
        await(() -> screen.print().contains("输入消息"));
    }

    @Test
    public void aPickedPictureBecomesTheFriendsAvatar() throws Exception {
        befriend();
        menu("20000003", "更换好友头像");
        screen.tap("从相册选择");
        // Picking from the album launches an ACTION_GET_CONTENT intent for a result, which is
        // captured here without a real picker.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4x4 PNG written to the cache directory serves as the picked picture.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The friend's avatar ends up as a path under the app's files directory, not the picked
        // cache-file URI.
        await(() -> activity.messageManager.friends.get(0).avatar.startsWith(activity.getFilesDir().getPath()));
        await(() -> screen.print().contains("Image \"好友头像\""));
    }

    @Test
    public void aDeletedFriendLeavesBothSidesAndTheServer() throws Exception {
        befriend();
        assertEquals(List.of(activity.clientId), server.hub().friendsOf("20000003"));
        screen.longPress("20000003");
        await(() -> true);
        screen.tap("删除好友");
        await(() -> screen.print().contains("确定要删除好友 20000003 吗？"));
        // 取消 closes the confirmation without deleting, so the friend is still there for the real
        // deletion below.
        screen.tap("取消");
        await(() -> !screen.print().contains("确定要删除好友"));
        menu("20000003", "删除好友");
        screen.tap("确定");
        // The other user is told over the socket with a message carrying removed.
        await(() -> received.stream().anyMatch(m -> m.contains("removed")));
        await(() -> !screen.print().contains("20000003"));
        assertEquals(List.of(), server.hub().friendsOf("20000003"));
    }

    @Test
    public void aFriendWhoDeletesThisUserLeavesTheList() throws Exception {
        befriend();
        // The other side announces the removal with a friend-request-update whose status is
        // removed; the activity drops the friend, and the server forgets the link for this id.
        other.send("{\"type\":\"friend-request-update\",\"targetId\":\"" + activity.clientId
                + "\",\"requestId\":\"remove_1\",\"status\":\"removed\",\"nickname\":\"\",\"avatar\":\"\"}");
        await(() -> !screen.print().contains("20000003"));
        assertEquals(0, activity.messageManager.friends.size());
        assertEquals(List.of(), server.hub().friendsOf(activity.clientId));
    }
}
