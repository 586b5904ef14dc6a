/*
 * Checks that server-side meeting changes reach the app's state without the user acting. setUp
 * starts the server with host (20000002) and 20000003 sockets, builds the activity, creates the
 * group and books a meeting whose id and number are kept in fields. Most tests skip the UI join:
 * enterMeeting starts and joins the meeting on the hub and writes a parsed MeetingDetail into
 * callStates' activeMeetingState. Each test then changes the meeting on the server through the hub
 * or the host socket and polls the app's state or toasts. The last test builds the call media and
 * both screen-share receivers by hand, then fires a broadcast at them.
 */
package app.meeting;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.secure.messenger.CallForegroundService;
import com.secure.messenger.MainActivity;

import app.call.CallManager;
import app.call.NavPage;
import app.call.ScreenShareErrorReceiver;
import app.call.ScreenShareReceiver;
import app.state.ComposeStates;
import app.state.SnapshotPolicy;
import app.state.t0_2;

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
import org.webrtc.SurfaceViewRenderer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;
import server.ServerMain;
import standin.compose.Screen;

/**
 * The meeting's sync: a group's "[会议开始]" text makes the app read its meetings again
 * (StartCallCoroutine); in the meeting's call the 3 s loop (shareStartJob) picks up a share another
 * member started, and so does the host's invite to the meeting's call (callUpdateJob); a capture
 * that does not start in the call is reported to the server (shareErrorReporter).
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingSyncTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    private WebSocketClient host;
    private WebSocketClient third;
    private String meetingId;
    private String meetingNo;

    /**
     * Wraps value via ComposeStates.mutableStateOf with SnapshotPolicy.DEFAULT into the t0_2
     * holder type that the receivers' constructors take.
     */
    private static t0_2 state(Object value) {
        return ComposeStates.mutableStateOf(value, SnapshotPolicy.DEFAULT);
    }

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true).commit();
        host = client(port, "20000002");
        third = client(port, "20000003");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // All three users must be registered before the host's create-group can reach the app's
        // user.
        await(() -> activity.clientId != null && server.hub().onlineUsers().containsAll(List.of(activity.clientId, "20000002", "20000003")));
        screen = new Screen(activity.composeHost.root);

        // a group of the host (20000002), this app's user and 20000003, with a meeting booked by the host
        host.send("{\"type\":\"create-group\",\"groupId\":\"group-1-abcdef\",\"name\":\"项目组\",\"creatorId\":\"20000002\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"]}");
        await(() -> server.hub().group("group-1-abcdef") != null);
        JsonObject booking = new JsonObject();
        booking.addProperty("title", "周会");
        booking.addProperty("groupId", "group-1-abcdef");
        booking.addProperty("hostUid", "20000002");
        booking.addProperty("scheduledStartAt", 1L);
        booking.addProperty("scheduledEndAt", 2L);
        // Both non-host users are participants.
        booking.add("participantUserIds", JsonParser.parseString("[\"" + activity.clientId + "\",\"20000003\"]"));
        JsonObject meeting = server.hub().createMeeting(booking);
        meetingId = meeting.get("meetingId").getAsString();
        meetingNo = meeting.get("meetingNo").getAsString();
    }

    /**
     * These sockets ignore what they receive; they only send as their users.
     */
    private static WebSocketClient client(int port, String id) throws Exception {
        WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"type\":\"register\",\"clientId\":\"" + id + "\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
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
        host.closeBlocking();
        third.closeBlocking();
        server.stop();
    }

    /** The meeting as this app holds it once it has entered the meeting (the join keeps it in activeMeetingState). */
    private void enterMeeting() throws Exception {
        // The server state comes first (live, and the app's user joined). The page state is then
        // set directly, as if the join had gone through the UI.
        server.hub().startMeeting(meetingId, "20000002");
        server.hub().joinMeeting(meetingId, activity.clientId, meetingNo);
        // The snapshot is read after the join, so its liveState already lists the app's user.
        activity.callStates.get("activeMeetingState").setValue(meeting());
    }

    /**
     * Re-reads the hub's meeting, passes its Gson text through org.json into
     * MeetingApi.parseMeeting, and pairs the result with an empty list. Each call gives a fresh
     * snapshot.
     */
    private MeetingDetail meeting() throws Exception {
        return new MeetingDetail(MeetingApi.INSTANCE.parseMeeting(new org.json.JSONObject(server.hub().meeting(meetingId).toString())),
                new ArrayList());
    }

    /**
     * Read fresh on every call, so the await lambdas see the server's latest share state.
     */
    private JsonObject share() {
        return server.hub().meeting(meetingId).getAsJsonObject("liveState").getAsJsonObject("screenShare");
    }

    @Test
    public void aMeetingStartTextInTheGroupRefreshesTheShownMeeting() throws Exception {
        await(() -> screen.print().contains("项目组"));
        screen.tap("项目组");
        await(() -> screen.print().contains("会议号加入"));
        screen.tap("会议号加入");
        await(() -> screen.print().contains("加入"));
        screen.type("会议号", meetingNo);
        screen.tap("加入");
        // Before the start, the page shows 未开始.
        await(() -> screen.print().contains("未开始"));

        // The start happens only on the server. The test then has the host post the group text
        // that must make the page read the meeting again.
        server.hub().startMeeting(meetingId, "20000002");
        // The text begins with [会议开始] and carries the topic and the meeting number.
        host.send("{\"type\":\"group-message\",\"groupId\":\"group-1-abcdef\",\"messageId\":\"g-1\",\"content\":\"[会议开始]\\n主题：周会\\n会议号："
                + meetingNo + "\"}");
        await(() -> screen.print().contains("进行中"));
    }

    @Test
    public void theCallPagesSyncPicksUpAnotherMembersShare() throws Exception {
        enterMeeting();
        // The sync loop belongs to the call page, so the page is switched to Call before the other
        // member's share begins.
        activity.pageState.setValue(NavPage.Call);
        server.hub().joinMeeting(meetingId, "20000003", meetingNo);
        // The host grants 20000003 first, because a request without a grant is refused.
        server.hub().controlScreenShare(meetingId, "20000002", "grant_screen_share", "20000003");
        server.hub().requestScreenShare(meetingId, "20000003");
        // The app's held snapshot predates the share, so the owner only changes once the app's own
        // sync reads the meeting again.
        await(() -> "20000003".equals(((MeetingDetail) activity.callStates.get("activeMeetingState").getValue())
                .meeting.liveState.screenShare.ownerUid));
    }

    @Test
    public void theHostsMeetingCallInviteSyncsTheActiveMeeting() throws Exception {
        enterMeeting();
        // The host's share starts after enterMeeting took its snapshot, so only a refresh
        // triggered by the invite can show 20000002 as owner.
        server.hub().requestScreenShare(meetingId, "20000002");
        // The invite names this meeting's id and number in audio mode.
        host.send("{\"type\":\"group-call-invite\",\"groupId\":\"group-1-abcdef\",\"mode\":\"audio\",\"meetingId\":\""
                + meetingId + "\",\"meetingNo\":\"" + meetingNo + "\"}");
        // Both the invite toast and the refreshed share owner must show before the test passes.
        await(() -> "主持人已启动会议，请点击进入会议室".equals(ShadowToast.getTextOfLatestToast())
                && "20000002".equals(((MeetingDetail) activity.callStates.get("activeMeetingState").getValue())
                        .meeting.liveState.screenShare.ownerUid));
    }

    @Test
    public void aShareThatDoesNotStartInTheVoiceCallIsReported() throws Exception {
        enterMeeting();
        // The app's user is granted and then requests, so the server holds an active share owned
        // by the app's user.
        server.hub().controlScreenShare(meetingId, "20000002", "grant_screen_share", activity.clientId);
        server.hub().requestScreenShare(meetingId, activity.clientId);
        // the meeting's voice call, and the page's share states once the capture prompt was allowed
        activity.rtcClient = new CallManager(activity, new SurfaceViewRenderer(activity), new SurfaceViewRenderer(activity));
        activity.rtcClient.initWebRtc();
        activity.rtcClient.setAudioOnly(true);
        // MainScope is cast to ContextScope so that its getCoroutineContext can be passed as a
        // method reference.
        ContextScope scope = (ContextScope) CoroutineScopeKt.MainScope();
        // latestMeeting, projectionGranted, pendingMeetingId and stopRequested are passed to both
        // receivers, so both read and write the same holders. Every other argument gets its own
        // fresh holder.
        t0_2 latestMeeting = state(meeting());
        t0_2 projectionGranted = state(false);
        t0_2 pendingMeetingId = state(null);
        t0_2 stopRequested = state(false);
        MainActivity.registerScreenShareReceivers(activity,
                new ScreenShareReceiver(activity, scope::getCoroutineContext, state(meetingId), state(new Intent()), state(true),
                        state(null), projectionGranted, pendingMeetingId, stopRequested, latestMeeting, state(null), state(null),
                        state(true), state(false)),
                new ScreenShareErrorReceiver(activity, scope, state(meetingId), state(null), state(false),
                        (q8.c_2) work -> ((Function0) work).invoke(), latestMeeting, state(null), state(null), projectionGranted,
                        pendingMeetingId, stopRequested));

        // Only the started broadcast is sent; setPackage limits it to this app.
        activity.sendBroadcast(new Intent(CallForegroundService.ACTION_SCREEN_SHARE_STARTED).setPackage(activity.getPackageName())
                .putExtra("mode", "screen_share"));
        // The receivers' failure path must reach the server, which clears active and records
        // lastError. The app shows the toast and does not keep sharing.
        await(() -> !share().get("active").getAsBoolean());
        assertEquals("start_screen_share_failed", share().get("lastError").getAsString());
        assertEquals("启动屏幕共享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.rtcClient.screenSharing);
    }
}
