/*
 * Starts MainActivity against an in-process server and, while the messages page shows, saves the
 * group-chat feature flag as false. The test expects the 新建群聊 entry to disappear without any
 * restart or navigation.
 */
package app.groups;

import static standin.Await.await;

import android.content.Context;
import android.content.SharedPreferences;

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
 * The messages page follows the group-chat switch while it shows (the listener that ActionFunction
 * kind 4 registers): the operator's switch saved as off takes 新建群聊 away.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatSwitchTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;

    @Test
    public void theOperatorsSwitchOffHidesNewGroup() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger",
                Context.MODE_PRIVATE);
        prefs.edit().putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Waits for the feature settings to load as well as for the client id.
        await(() -> activity.clientId != null && activity.featureSettingsState.getValue() != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("新建群聊"));
        // apply() updates the in-memory preferences at once; the wait below allows time for the
        // page to recompose.
        prefs.edit().putBoolean("feature_server_group_chat_enabled", false).apply();
        await(() -> !screen.print().contains("新建群聊"));
    }

    @After
    public void tearDown() throws Exception {
        // The controller is set inside the test, so it is null if the test fails before building
        // the activity.
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }
}
