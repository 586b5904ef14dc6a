/*
 * Runs MainActivity against a real ServerMain on loopback, with server_url written beforehand so
 * the app connects as soon as it is set up. One test stops the server and starts a new one on the
 * same port and data directory, then checks that the app comes back online with the id it already
 * had. The other test sends a check-online request while connected and again after the server is
 * gone. Each wait goes through await, which polls a condition while running due main-looper tasks.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.secure.messenger.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ServerMain;

/** The app connects to the server stand-in at the stored address, registers and reconnects. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls every 50 ms and runs due main-looper tasks between checks. It fails with "timed out"
     * once millis of wall time have passed. The condition is tested before the deadline, so a
     * condition that is already true returns at once.
     */
    private static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * server_url must be written before the activity is built because setup is when the app reads
     * it; the controller is kept so tearDown can destroy the activity.
     */
    private MainActivity start(int port) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE)
                .edit().putString("server_url", "ws://127.0.0.1:" + port).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void registersWithAnAssignedIdAndComesBackOnlineAfterServerRestart() throws Exception {
        // Both ServerMain instances use this directory, so the restarted server keeps what the
        // first one stored about the assigned id.
        Path data = Files.createTempDirectory("server");
        server = new ServerMain(data);
        int port = server.start(0);
        MainActivity activity = start(port);

        await(() -> activity.clientId != null, 10000);
        String id = activity.clientId;
        assertEquals(id, activity.messageManager.prefs.getString("user_id", null));
        await(() -> server.hub().onlineUsers().contains(id), 5000);

        server.stop();
        // Waiting for the disconnect first makes the later isConnected check prove a reconnect
        // rather than see the old connection.
        await(() -> !activity.messageManager.isConnected(), 5000);
        server = new ServerMain(data);
        // The new server must listen on the first port because the app only has the stored URL
        // that contains it.
        server.start(port);
        await(() -> server.hub().onlineUsers().contains(id) && activity.messageManager.isConnected(), 20000);
        assertEquals(id, activity.clientId);
    }

    @Test
    public void requestGetsTheServersReply() throws Exception {
        server = new ServerMain();
        MainActivity activity = start(server.start(0));
        await(() -> activity.clientId != null, 10000);

        // The callback runs off the test thread, so it writes into an array that the lambda can
        // fill and the await condition can read.
        Object[] reply = new Object[3];
        activity.messageManager.sendRequest("check-online", java.util.Map.of("targetId", activity.clientId), null,
                (success, message, json) -> {
                    reply[0] = success;
                    reply[1] = message;
                    reply[2] = json;
                    // The callback is a Kotlin function type returning Unit, so the Java lambda
                    // has to return Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                });
        await(() -> reply[0] != null, 5000);
        assertEquals(Boolean.TRUE, reply[0]);
        assertNotNull(reply[2]);
        // The target is the app's own registered id, so the reply's data.online must be true.
        assertTrue(((org.json.JSONObject) reply[2]).getJSONObject("data").getBoolean("online"));

        server.stop();
        await(() -> !activity.messageManager.isConnected(), 5000);
        Object[] offline = new Object[2];
        // With the server stopped, the request must still call back, with success false, within 5
        // s instead of hanging.
        activity.messageManager.sendRequest("check-online", java.util.Map.of("targetId", "x"), null,
                (success, message, json) -> {
                    offline[0] = success;
                    offline[1] = message;
                    return kotlin.Unit.INSTANCE;
                });
        await(() -> offline[0] != null, 5000);
        assertEquals(Boolean.FALSE, offline[0]);
    }
}
