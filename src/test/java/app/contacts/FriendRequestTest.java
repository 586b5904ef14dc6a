/*
 * Runs MainActivity against an in-process ServerMain, with a raw WebSocket client registered as
 * 20000003 playing the other user. The tests cover both directions of a friend request. Requests
 * this side sends by id are seen and answered by the other client. Requests the other client sends
 * are accepted or rejected on this side. The other client's inbound messages land in received,
 * which the tests poll to see what the server forwarded.
 */
package app.contacts;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** Friends page: add a friend by id (an unknown id is reported), accept, reject and cancel requests. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    private WebSocketClient other;
    /**
     * Filled on the WebSocket thread and read by the test thread inside waits.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true).commit();
        other = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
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
        other.connectBlocking();
        // Built only after the server URL is committed and the other client has registered, so it
        // connects to this server.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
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


    @Test
    public void addByIdReachesTheUserAndAnUnknownIdIsReported() throws Exception {
        screen.type("用户ID", "29999999");
        screen.tap("添加好友");
        // An id the server does not know is reported in a toast that names it.
        await(() -> "用户不存在: 29999999".equals(ShadowToast.getTextOfLatestToast()));

        // The id field is now found by the text already in it.
        screen.type("29999999", "20000003");
        screen.tap("添加好友");
        // The server forwards the request to the online 20000003, while this side lists it as
        // sent.
        await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"friend-request\"")));
        await(() -> screen.print().contains("发送给 20000003 的好友请求"));

        // The other side accepts: the sender gets the friend and the request leaves its page.
        String request = received.stream().filter(m -> m.contains("\"type\":\"friend-request\"")).findFirst().get();
        // The forwarded request carries its id as messageId; the reply below echoes it as
        // requestId so this side can match it to the sent request.
        String requestId = new org.json.JSONObject(request).getString("messageId");
        other.send("{\"type\":\"friend-request-update\",\"targetId\":\"" + activity.clientId + "\",\"requestId\":\""
                + requestId + "\",\"status\":\"accepted\",\"senderId\":\"20000003\",\"nickname\":\"小刚\",\"avatar\":\"\"}");
        // Once the other side accepts, the sender gains exactly one friend.
        await(() -> activity.messageManager.friends.size() == 1);
        await(() -> !screen.print().contains("发送给 20000003"));
    }

    @Test
    public void anAcceptedRequestMakesTheSenderAFriend() throws Exception {
        other.send("{\"type\":\"friend-request\",\"targetId\":\"" + activity.clientId
                + "\",\"fromUserId\":\"20000003\",\"senderNickname\":\"小刚\",\"requestId\":\"req-1\"}");
        await(() -> screen.print().contains("来自 小刚 (20000003) 的好友请求"));
        screen.tap("接受");
        // This side's answer reaches the other client as an update marked accepted.
        await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"friend-request-update\"")
                && m.contains("accepted")));
        // The friend is already listed locally by the time that reply is seen.
        assertEquals(1, activity.messageManager.friends.size());
        await(() -> !screen.print().contains("来自 小刚"));
    }

    @Test
    public void aRejectedRequestIsAnsweredAndGone() throws Exception {
        other.send("{\"type\":\"friend-request\",\"targetId\":\"" + activity.clientId
                + "\",\"fromUserId\":\"20000003\",\"senderNickname\":\"小刚\",\"requestId\":\"req-2\"}");
        await(() -> screen.print().contains("来自 小刚 (20000003) 的好友请求"));
        screen.tap("拒绝");
        await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"friend-request-update\"")
                && m.contains("rejected")));
        await(() -> !screen.print().contains("来自 小刚"));
        // Rejecting adds no friend to the list.
        assertEquals(0, activity.messageManager.friends.size());
    }

    @Test
    public void aSentRequestCanBeCancelled() throws Exception {
        screen.type("用户ID", "20000003");
        screen.tap("添加好友");
        await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"friend-request\"")));
        await(() -> screen.print().contains("发送给 20000003 的好友请求"));
        screen.tap("取消请求");
        // Cancelling a sent request notifies the other client, and the sent row then leaves the
        // page.
        await(() -> received.stream().anyMatch(m -> m.contains("cancelled")));
        await(() -> !screen.print().contains("发送给 20000003"));
    }
}
