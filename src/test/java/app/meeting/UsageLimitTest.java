/*
 * Checks that a user whose server registration is older than the operator's trial length gets the
 * locked usage screen, and that the lock stays once the server is gone. The test writes feature
 * settings and one stored user into a temp data folder and starts the server on it. It points the
 * app's preferences at that server with the same user id, then drives the activity through its
 * composed screen. tearDown releases the activity and the server.
 */
package app.meeting;

import static standin.Await.await;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.secure.messenger.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** The usage limit: a user whose trial on the server has run out gets the usage screen, also offline. */
@RunWith(RobolectricTestRunner.class)
public class UsageLimitTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;

    /**
     * controller is checked for null because the test may fail before it builds the activity.
     */
    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }


    @Test
    public void anExhaustedTrialShowsTheUsageScreen() throws Exception {
        // The operator limits new users to a 7-day trial; this user first registered 8 days ago.
        Path data = Files.createTempDirectory("server");
        // Turns the limit on with a 7-day trial, in the folder handed to the server below.
        Files.writeString(data.resolve("feature-settings.json"),
                "{\"newUserUsageLimitEnabled\":true,\"newUserTrialDays\":7}", StandardCharsets.UTF_8);
        // One day is 86,400,000 ms, so 8 days is 691,200,000 ms ago, one day past the 7-day trial.
        long registeredAt = System.currentTimeMillis() - 8 * 86_400_000L;
        // The stored user has the same id the app is given below; registration and last seen share
        // the timestamp, and nothing is pending.
        Files.writeString(data.resolve("state.json"), "{\"users\":{\"30000001\":{\"clientId\":\"30000001\",\"nickname\":\"\","
                + "\"avatar\":\"\",\"registeredAt\":" + registeredAt + ",\"lastSeen\":" + registeredAt + "}},\"pending\":{}}",
                StandardCharsets.UTF_8);
        server = new ServerMain(data);
        int port = server.start(0);
        // commit writes synchronously, so the URL, agreement flag and user id are in place before
        // setup reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("user_id", "30000001").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = new Screen(controller.get().composeHost.root);
        // The wait gives the app time to reach the server and learn the trial has run out.
        await(() -> screen.print().contains("免费使用时长已用完"));
        assertTrue(screen.print(), screen.print().contains("试用已到期"));

        // Without the server a refresh falls back to the saved status: the lock stays.
        server.stop();
        // With the server stopped the refresh shows the network-error text, yet the exhausted text
        // remains, so the lock comes from the saved status.
        screen.tap("手动刷新");
        await(() -> screen.print().contains("网络异常"));
        assertTrue(screen.print(), screen.print().contains("免费使用时长已用完"));
    }
}
