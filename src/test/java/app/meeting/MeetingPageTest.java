/*
 * Drives the app's meeting page end to end against an in-process ServerMain. Two raw WebSocket
 * clients act as users 20000002 and 20000003, and the Robolectric MainActivity acts as the third
 * user. setUp points the app's preferences at the server before the activity is built, then waits
 * until all three users are online. openMeeting creates a group through the member socket, books a
 * meeting directly on the hub, and taps through the Compose screen to the join-by-number page.
 * Each test mixes UI taps with direct hub calls and checks both the hub's stored meeting JSON and
 * the screen or toasts.
 */
package app.meeting;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

import server.ServerMain;
import standin.compose.Screen;

/**
 * The meeting page, from a group chat's 会议号加入: the host starts a booked meeting, locks and
 * unlocks it, turns its recording on and off and ends it for all; a member joins by number, refused
 * while it is locked, and finds it ended once the host has ended it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingPageTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    private WebSocketClient member;
    private WebSocketClient third;
    /**
     * Filled by the member socket's thread and read by the test thread inside await lambdas; a
     * copy-on-write list lets those reads iterate while messages keep arriving.
     */
    private final List<String> toMember = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        // The port that start returns is used both for the app's server_url and for the two raw
        // clients, so all three talk to this one server.
        int port = server.start(0);
        // commit writes synchronously, so server_url and the accepted agreement are already stored
        // when MainActivity is built below.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
        // Both sockets connect before the activity, but their register messages go out from
        // onOpen, so being online is only checked by the await below.
        member = client(port, "20000002", toMember);
        third = client(port, "20000003", new CopyOnWriteArrayList<>());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // clientId is set asynchronously and each register is handled by the server on its own
        // schedule, so the test waits for all three users before using the screen.
        await(() -> activity.clientId != null && server.hub().onlineUsers().contains(activity.clientId)
                && server.hub().onlineUsers().containsAll(List.of("20000002", "20000003")));
        screen = new Screen(activity.composeHost.root);
    }

    /**
     * connectBlocking returns once the socket is open, but registration may still be in flight at
     * that point. Every message the socket receives is appended to received.
     */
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
        // The activity is torn down first, then the sockets are closed, and the server stops last.
        controller.destroy();
        member.closeBlocking();
        third.closeBlocking();
        server.stop();
    }

    /** A group of the member and this app's user, a meeting booked in it with host as its host, and its page opened by number. */
    private JsonObject openMeeting(String host) throws Exception {
        // The member creates the group and lists the app's user and 20000003. Creation is handled
        // asynchronously, so the hub is polled until the group exists before booking.
        member.send("{\"type\":\"create-group\",\"groupId\":\"group-1-abcdef\",\"name\":\"项目组\",\"creatorId\":\"20000002\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"]}");
        JsonObject booking = new JsonObject();
        booking.addProperty("title", "周会");
        booking.addProperty("groupId", "group-1-abcdef");
        booking.addProperty("hostUid", host);
        booking.addProperty("scheduledStartAt", 1L);
        booking.addProperty("scheduledEndAt", 2L);
        // Participants are whichever of the app's user and 20000002 is not the host. For example,
        // host "20000002" gives [app's id], and host = app's id gives ["20000002"].
        booking.add("participantUserIds", JsonParser.parseString("[\"" + (host.equals("20000002") ? activity.clientId : "20000002") + "\"]"));
        await(() -> server.hub().group("group-1-abcdef") != null);
        // The returned JSON carries meetingId and meetingNo, which the tests read.
        JsonObject meeting = server.hub().createMeeting(booking);
        // The group must be listed in the chat list before it can be tapped.
        await(() -> screen.print().contains("项目组"));
        screen.tap("项目组");
        await(() -> screen.print().contains("会议号加入"));
        screen.tap("会议号加入");
        await(() -> screen.print().contains("加入"));
        return meeting;
    }

    @Test
    public void theHostStartsLocksRecordsAndEndsTheMeeting() throws Exception {
        JsonObject meeting = openMeeting(activity.clientId);
        String id = meeting.get("meetingId").getAsString();
        screen.type("会议号", meeting.get("meetingNo").getAsString());
        screen.tap("加入");
        // When the host joins by number, the page offers 开始会议.
        await(() -> screen.print().contains("开始会议"));

        screen.tap("开始会议");
        // Both sides are checked: the hub's status must read live and the page must show 进行中.
        await(() -> "live".equals(server.hub().meeting(id).get("status").getAsString()) && screen.print().contains("进行中"));
        // Starting the meeting posts a group text that reaches the member socket and carries
        // "[会议开始]" and the title.
        await(() -> toMember.stream().anyMatch(m -> m.contains("[会议开始]") && m.contains("周会")));

        // The member joins through the hub, so the member list is non-empty when the host ends the
        // meeting.
        server.hub().joinMeeting(id, "20000002", meeting.get("meetingNo").getAsString());

        screen.tap("锁定会议");
        await(() -> server.hub().meeting(id).get("isLocked").getAsBoolean() && screen.print().contains("解除锁定"));
        assertEquals("会议已锁定", ShadowToast.getTextOfLatestToast());
        screen.tap("解除锁定");
        await(() -> !server.hub().meeting(id).get("isLocked").getAsBoolean() && screen.print().contains("锁定会议"));

        screen.tap("开启录制");
        await(() -> server.hub().meeting(id).getAsJsonObject("liveState").getAsJsonObject("recording").get("active").getAsBoolean()
                && screen.print().contains("关闭录制"));
        screen.tap("关闭录制");
        await(() -> !server.hub().meeting(id).getAsJsonObject("liveState").getAsJsonObject("recording").get("active").getAsBoolean()
                && screen.print().contains("开启录制"));

        screen.tap("结束会议");
        // After the end, the toast is shown and the page no longer prints "会议号 " (with its
        // trailing space).
        await(() -> ShadowToast.showedToast("会议已结束") && !screen.print().contains("会议号 "));
        JsonObject ended = server.hub().meeting(id);
        assertEquals("ended", ended.get("status").getAsString());
        // Ending empties liveState's members, including 20000002, who joined earlier.
        assertEquals(0, ended.getAsJsonObject("liveState").getAsJsonArray("members").size());
    }

    @Test
    public void aMemberJoinsByNumberUnlessTheMeetingIsLocked() throws Exception {
        // 20000002 hosts and the app's user is the participant.
        JsonObject meeting = openMeeting("20000002");
        String id = meeting.get("meetingId").getAsString();
        // With the number field still empty, tapping 加入 only gives the 请输入会议号 toast.
        screen.tap("加入");
        await(() -> "请输入会议号".equals(ShadowToast.getTextOfLatestToast()));
        // The meeting is started and locked on the server before the page looks it up, so the page
        // shows 进入会议 for a live, locked meeting.
        server.hub().startMeeting(id, "20000002");
        server.hub().lockMeeting(id, "20000002", true);
        screen.type("会议号", meeting.get("meetingNo").getAsString());
        screen.tap("加入");
        await(() -> screen.print().contains("进入会议"));

        screen.tap("进入会议");
        // The server's refusal reason is shown after the page's 加入会议失败: prefix.
        await(() -> "加入会议失败: 会议已锁定，无法加入".equals(ShadowToast.getTextOfLatestToast()));
        server.hub().lockMeeting(id, "20000002", false);
        screen.tap("进入会议");
        // In the meeting, but its call has no room yet (no group call bound to it): not entered.
        await(() -> "会议通话链路尚未准备完成，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // Although the page stayed out of the call, the server has already added the app's user to
        // the live members.
        assertTrue(server.hub().meeting(id).getAsJsonObject("liveState").getAsJsonArray("members").toString()
                .contains(activity.clientId));

        server.hub().endMeeting(id, "20000002");
        screen.tap("进入会议");
        // The same button, pressed again once the host has ended the meeting, gets the server's
        // 会议已结束 reason.
        await(() -> "加入会议失败: 会议已结束".equals(ShadowToast.getTextOfLatestToast()));
    }
}
