package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.secure.messenger.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ServerMain;
import standin.compose.Screen;

/**
 * The first screen of a new install: without a server address the app shows the server address
 * screen, refuses an address that is not IP:port and saves a valid one, then registers there and shows the messages page.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAddressScreenTest {
    /**
     * Both fields stay null if the test fails before assigning them, which is why tearDown checks
     * each one.
     */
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
     * Runs only the tasks already due on the main looper; it does not move the looper's clock
     * forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusesAnInvalidAddressAndConnectsToTheTypedOne() throws Exception {
        server = new ServerMain();
        // Port 0 asks for any free port; start returns the port actually bound, which is typed
        // into the address field later.
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putBoolean("user_agreement_accepted", true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Screen screen = new Screen(controller.get().composeHost.root);
        // With no stored server_url, registration cannot succeed, so this failure text is what the
        // first screen must show; the whole print is the assertion message so a failure shows the
        // screen.
        assertTrue(screen.print(), screen.print().contains("用户ID分配失败"));

        // "1.2.3" has no colon and port, so it must be refused and nothing may be written under
        // server_url.
        screen.type("服务器地址（IP:端口）", "1.2.3");
        idle();
        assertTrue(screen.print(), screen.print().contains("地址格式错误"));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
        assertFalse(prefs.contains("server_url"));

        screen.type("服务器地址（IP:端口）", "127.0.0.1:" + port);
        idle();
        screen.tap("重试");
        idle();
        assertEquals("ws://127.0.0.1:" + port, prefs.getString("server_url", null));
        // The activity was recreated: it registers there and shows the messages page.
        MainActivity recreated = controller.get();
        Screen main = new Screen(recreated.composeHost.root);
        // Registration goes over a real socket off the main thread, so this polls up to 100 times
        // with 100 ms sleeps (about 10 s) and stops early once the id is set and the
        // empty-conversations text is shown.
        for (int i = 0; i < 100 && (recreated.clientId == null || !main.print().contains("暂无会话")); i++) {
            Thread.sleep(100);
            idle();
        }
        // The id assigned at registration must be both persisted as user_id and listed as online
        // by the server's hub.
        assertEquals(prefs.getString("user_id", null), recreated.clientId);
        assertTrue(server.hub().onlineUsers().contains(recreated.clientId));
        assertTrue(main.print(), main.print().contains("暂无会话"));
    }
}
