/*
 * Covers friend links made through a group whose creator lets members add each other. This user's
 * id is fixed as 10000001 in preferences, and only red (20000002) is seeded as a friend, so gang
 * (20000003) is a stranger. The activity is built inside the helper rather than in setUp. In one
 * test this side sends the link request and gang accepts. In the other, gang asks and this side
 * agrees. Each outcome is confirmed in the server hub's friend lists.
 */
package app.groups;

import static standin.Await.await;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** Friend links in a group that lets its members add each other: asked for and answered. */
@RunWith(RobolectricTestRunner.class)
public class GroupFriendLinkTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private WebSocketClient red;
    private WebSocketClient gang;
    private final List<String> toRed = new CopyOnWriteArrayList<>();
    private final List<String> toGang = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain(java.nio.file.Files.createTempDirectory("server"));
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("user_id", "10000001")
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"}]").commit();
        red = client(port, "20000002", toRed);
        gang = client(port, "20000003", toGang);
    }

    private static WebSocketClient client(int port, String id, List<String> received) throws Exception {
        WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"type\":\"register\",\"clientId\":\"" + id + "\",\"requestId\":\"r1\"}");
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
        client.connectBlocking();
        return client;
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        red.closeBlocking();
        gang.closeBlocking();
        server.stop();
    }


    /** 小红 makes 读书会 with me and 小刚 (not my friend), members may add each other; 小刚 speaks. */
    private Screen openGroupWithAStranger() throws Exception {
        // Built here, so controller stays null until a test calls this helper.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Red's create-group goes out only once the server has this user online, so the new group
        // reaches the activity.
        await(() -> server.hub().onlineUsers().contains("10000001"));
        red.send("{\"type\":\"create-group\",\"requestId\":\"c1\",\"groupId\":\"group-1-abcdef\",\"name\":\"读书会\","
                + "\"creatorId\":\"20000002\",\"members\":[\"10000001\",\"20000003\"],\"allowMemberAddFriend\":true}");
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("读书会"));
        screen.tap("读书会");
        await(() -> screen.print().contains("输入消息"));
        // Gang's message puts a stranger's post on the chat screen, where the first test then taps
        // 申请互加好友.
        gang.send("{\"type\":\"group-message\",\"groupId\":\"group-1-abcdef\",\"messageId\":\"g-1\",\"content\":\"有人一起读吗\"}");
        await(() -> screen.print().contains("有人一起读吗"));
        return screen;
    }

    @Test
    public void iAskAGroupMemberAndTheAcceptanceMakesUsFriends() throws Exception {
        Screen screen = openGroupWithAStranger();
        screen.tap("申请互加好友");
        // The request reaches gang and names this user as requester.
        await(() -> toGang.stream().anyMatch(m -> m.contains("group-friend-link-request") && m.contains("10000001")));
        await(() -> screen.print().contains("已发起互加好友申请"));
        // Gang's acceptance names requester and target; the server then lists the two as friends.
        gang.send("{\"type\":\"group-friend-link-response\",\"requestId\":\"a1\",\"requesterId\":\"10000001\","
                + "\"targetId\":\"20000003\",\"accepted\":true}");
        await(() -> server.hub().friendsOf("10000001").contains("20000003"));
        // Now a friend: listed on the friends page.
        await(() -> controller.get().messageManager.hasFriend("20000003"));
        // Back on the main page, the contacts tab lists the new friend by id.
        screen.tap("返回");
        await(() -> screen.print().contains("联系人"));
        screen.tap("联系人");
        await(() -> screen.print().contains("20000003"));
    }

    @Test
    public void aMemberAsksMeAndIAgree() throws Exception {
        Screen screen = openGroupWithAStranger();
        gang.send("{\"type\":\"group-friend-link-request\",\"requestId\":\"gflr-1\",\"groupId\":\"group-1-abcdef\","
                + "\"requesterId\":\"20000003\",\"targetId\":\"10000001\"}");
        // Gang's request shows as a prompt on this side's screen.
        await(() -> screen.print().contains("请求通过群聊添加你为好友"));
        screen.tap("同意");
        await(() -> server.hub().friendsOf("20000003").contains("10000001"));
        // Agreeing records the friendship on the server and sends gang a response marked accepted.
        await(() -> toGang.stream().anyMatch(m -> m.contains("group-friend-link-response") && m.contains("\"accepted\":true")));
        // The prompt goes away once it is answered.
        await(() -> !screen.print().contains("请求通过群聊添加你为好友"));
    }
}
