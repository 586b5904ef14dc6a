/*
 * Sends a chat message from the app to a friend's raw WebSocket client through a running
 * ServerMain, and checks that tapping send with an empty input sends nothing. setUp registers the
 * friend as 20000002, the id in the app's stored friend list, and collects every frame it
 * receives. The test opens that chat, taps send while the input is empty, types, sends, and counts
 * the message frames.
 */
package app.chat;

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

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** The chat page: a text goes to the friend, an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private WebSocketClient friend;
    /**
     * Filled from the client's thread while the test streams over it; copy-on-write lets both run
     * at once.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"}]").commit();
        friend = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Registers under the same id as the app's stored friend, so the app's messages to
                // that friend reach this socket.
                send("{\"type\":\"register\",\"clientId\":\"20000002\",\"requestId\":\"r1\"}");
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


    @Test
    public void textReachesTheFriendAndAnEmptyOneIsNotSent() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小红"));
        screen.tap("小红");
        await(() -> screen.print().contains("输入消息"));

        // Input is still empty here; this tap must send nothing.
        screen.tap("发送");
        await(() -> true);
        screen.type("输入消息", "你好，小红");
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("发送");
        await(() -> received.stream().anyMatch(m -> m.contains("你好，小红")));
        // Exactly one frame of type message: a send from the empty tap would make two. The whole
        // list is the failure message.
        assertEquals(received.toString(), 1, received.stream().filter(m -> m.contains("\"type\":\"message\"")).count());
        await(() -> screen.print().contains("你好，小红"));
        System.out.println(screen.print());
    }
}
