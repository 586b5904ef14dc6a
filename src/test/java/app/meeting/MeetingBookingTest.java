/*
 * Books a meeting for a group from the app's group chat against an in-process ServerMain. setUp
 * registers six raw users, 20000002 to 20000007, and keeps only 20000002's frames, in toRed. It
 * then starts the app and waits for its message page. The test has 20000002 create a group of the
 * app's user and the other five, and opens 预约会议 from that chat. It first ticks all six ids and
 * expects a refusal, then unticks one and expects a booking whose number the toast gives. Last, it
 * checks the booking against the hub's stored meeting and the frame announcing it in the group.
 */
package app.meeting;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** Meetings: book one for a group from its chat (at most five invited besides the host). */
@RunWith(RobolectricTestRunner.class)
public class MeetingBookingTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    /**
     * Raw users in id order, so index 0 is 20000002, the one whose frames go to toRed.
     */
    private final List<WebSocketClient> members = new ArrayList<>();
    private final List<String> toRed = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
        // k from 2 to 7 builds the ids 20000002 to 20000007. Only k == 2 records into toRed; the
        // others record into lists nothing reads.
        for (int k = 2; k <= 7; k++) {
            members.add(client(port, "2000000" + k, k == 2 ? toRed : new CopyOnWriteArrayList<>()));
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Boolean.FALSE.equals keeps a still-null cameraOffState from passing the wait.
        await(() -> activity.clientId != null && Boolean.FALSE.equals(activity.cameraOffState.getValue()));
        screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("新建群聊"));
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
        for (WebSocketClient member : members) {
            member.closeBlocking();
        }
        server.stop();
    }


    @Test
    public void aMeetingIsBookedForTheGroupAndSixInviteesAreRefused() throws Exception {
        // The register frames are handled after connectBlocking returns, so the test waits for the
        // last user to be online before creating the group.
        await(() -> server.hub().onlineUsers().contains("20000007"));
        members.get(0).send("{\"type\":\"create-group\",\"groupId\":\"group-1-abcdef\",\"name\":\"项目组\",\"creatorId\":\"20000002\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\",\"20000004\",\"20000005\",\"20000006\",\"20000007\"]}");
        await(() -> screen.print().contains("项目组"));
        screen.tap("项目组");
        await(() -> screen.print().contains("预约会议"));
        screen.tap("预约会议");
        await(() -> screen.print().contains("会议主题"));
        screen.type("会议主题", "周会");
        // The ids are ticked one at a time, each applied by draining the looper, so that no tick
        // is lost before the next one.
        for (int k = 2; k <= 7; k++) {
            screen.toggle("2000000" + k);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.tap("预约");
        // Six invitees plus the host make seven, one over the six allowed, so 预约 only shows the
        // refusal toast.
        await(() -> "会议人数不能超过6人（含主持人）".equals(ShadowToast.getTextOfLatestToast()));

        // Unticking 20000007 leaves five invitees plus the host, six in all, which is within the
        // limit.
        screen.toggle("20000007");
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("预约");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("会议已预约"));
        // The booking is announced in the group: red receives a frame tagged [会议预约] with the
        // title.
        await(() -> toRed.stream().anyMatch(m -> m.contains("[会议预约]") && m.contains("周会")));
        // Stripping every non-digit from the success toast leaves the meeting number, which must
        // be 11 digits and finds the meeting in the hub.
        String number = ShadowToast.getTextOfLatestToast().replaceAll("\\D", "");
        assertEquals(11, number.length());
        JsonObject meeting = server.hub().meetingByNo(number);
        assertEquals(activity.clientId, meeting.get("hostUid").getAsString());
        // Six participant ids are stored, one more than the five ticked, and the host is the app's
        // user.
        assertEquals(6, meeting.getAsJsonArray("participantUserIds").size());
        // After booking, the form with its 会议主题 field is no longer on screen.
        assertTrue(!screen.print().contains("会议主题"));
    }
}
