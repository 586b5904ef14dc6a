package app.call;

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

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;

/**
 * A 1:1 call request through the chat signalling: the first caller's request opens the call page
 * (RECEIVING); a second caller meanwhile gets "[通话响应:忙线]" and a missed-call entry is kept; the
 * caller's hang-up while it rings closes the page again.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRequestTest {
    private ServerMain server;
    private int port;
    private ActivityController<MainActivity> controller;
    private WebSocketClient first;
    private WebSocketClient second;
    private final List<String> secondReceived = new CopyOnWriteArrayList<>();

    private WebSocketClient client(String id, List<String> received) throws Exception {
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

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
        first = client("20000003", new CopyOnWriteArrayList<>());
        second = client("20000002", secondReceived);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        first.closeBlocking();
        second.closeBlocking();
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String chat(String to, String text) {
        return "{\"type\":\"message\",\"targetId\":\"" + to + "\",\"messageId\":\"m" + System.nanoTime()
                + "\",\"content\":\"" + text + "\"}";
    }

    @Test
    public void aRequestRingsAndASecondCallerGetsBusy() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);

        first.send(chat(activity.clientId, "[语音通话请求]"));
        await(() -> activity.pageState.getValue() == NavPage.Call);
        assertEquals(app.call2.CallState.RECEIVING, activity.callStates.get("callStateHolder").getValue());
        assertEquals("20000003", activity.messageManager.currentPartner);

        second.send(chat(activity.clientId, "[视频通话请求]"));
        await(() -> secondReceived.stream().anyMatch(m -> m.contains("[通话响应:忙线]")));
        await(() -> activity.messageManager.messages.stream()
                .anyMatch(m -> "[未接来电] 视频 - 忙线未接听".equals(m.content)));
        assertEquals(NavPage.Call, activity.pageState.getValue());
    }

    @Test
    public void theCallerHangingUpWhileItRingsClosesTheCallPage() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        first.send(chat(activity.clientId, "[语音通话请求]"));
        await(() -> activity.pageState.getValue() == NavPage.Call);

        first.send(chat(activity.clientId, "[通话挂断]"));
        await(() -> activity.pageState.getValue() == NavPage.Welcome);
        assertEquals(app.call2.CallState.IDLE, activity.callStates.get("callStateHolder").getValue());
        assertTrue(!activity.messageManager.inCall);
    }
}
