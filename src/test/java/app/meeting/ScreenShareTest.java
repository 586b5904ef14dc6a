package app.meeting;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.JsonObject;
import com.secure.messenger.CallForegroundService;
import com.secure.messenger.MainActivity;

import app.call.CallManager;
import app.call.MeetingContentLambda;
import app.call.ScreenShareErrorReceiver;
import app.call.ScreenShareReceiver;
import app.call.ScreenShareResultHandler;
import app.call.ShareToggleSuspendKt;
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
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceViewRenderer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;
import server.ServerMain;

/**
 * Screen sharing in a meeting, driven from the meeting page's own pieces (the page itself is not
 * built yet): the share toggle (toggleScreenShare), the capture prompt's result
 * (ScreenShareResultHandler), CallForegroundService and its broadcasts to ScreenShareReceiver /
 * ScreenShareErrorReceiver, and the host's permission switch (MeetingContentLambda kind 0).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenShareTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebSocketClient host;
    private WebSocketClient third;
    private String meetingId;
    private final ContextScope scope = (ContextScope) CoroutineScopeKt.MainScope();
    private final f9.d pageScope = scope::getCoroutineContext;
    // the meeting page's share states
    private final t0_2 latestMeeting = state(null);
    private final t0_2 projectionGranted = state(false);
    private final t0_2 pendingMeetingId = state(null);
    private final t0_2 shareMeeting = state("");
    private final t0_2 shareError = state(null);
    private final t0_2 cleanupPending = state(false);
    private final t0_2 userEnabled = state(false);
    private final t0_2 stopRequested = state(false);
    private final t0_2 stopTrace = state(null);
    private final t0_2 lastRequest = state(null);
    private final t0_2 stopTraceId = state(null);
    private final t0_2 clientMsgId = state(null);
    private final t0_2 resultIntent = state(null);
    private final t0_2 loading = state(false);
    private final t0_2 fallback = state(false);
    private final q8.c_2 postToActivity = work -> ((Function0) work).invoke();
    private b.ImageCallback launcher;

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
        await(() -> activity.clientId != null && server.hub().onlineUsers().containsAll(List.of(activity.clientId, "20000002", "20000003")));

        // the meeting page: the prompt's launcher, the service's receivers, a video call's media
        ScreenShareResultHandler result = new ScreenShareResultHandler(activity, scope, shareMeeting, loading, resultIntent,
                cleanupPending, stopTrace, projectionGranted, pendingMeetingId, stopRequested, latestMeeting, lastRequest,
                stopTraceId, fallback);
        launcher = activity.getActivityResultRegistry().register("screen_share",
                new ActivityResultContracts.StartActivityForResult(), result::invoke);
        MainActivity.registerScreenShareReceivers(activity,
                new ScreenShareReceiver(activity, pageScope, shareMeeting, resultIntent, cleanupPending,
                        stopTrace, projectionGranted, pendingMeetingId, stopRequested,
                        latestMeeting, lastRequest, stopTraceId, loading, fallback),
                new ScreenShareErrorReceiver(activity, scope, shareMeeting, resultIntent,
                        cleanupPending, postToActivity, latestMeeting,
                        lastRequest, stopTraceId,
                        projectionGranted, pendingMeetingId,
                        stopRequested));
        activity.rtcClient = new CallManager(activity, new SurfaceViewRenderer(activity), new SurfaceViewRenderer(activity));
        activity.rtcClient.initWebRtc();
    }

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

    /** A live meeting of a group (this app's user, 20000002, 20000003), hosted by hostUid, the other of the two joined. */
    private void meeting(String hostUid) throws Exception {
        String other = hostUid.equals("20000002") ? activity.clientId : "20000002";
        host.send("{\"type\":\"create-group\",\"groupId\":\"group-1-abcdef\",\"name\":\"项目组\",\"creatorId\":\"20000002\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"]}");
        await(() -> server.hub().group("group-1-abcdef") != null);
        JsonObject booking = new JsonObject();
        booking.addProperty("title", "周会");
        booking.addProperty("groupId", "group-1-abcdef");
        booking.addProperty("hostUid", hostUid);
        booking.addProperty("scheduledStartAt", 1L);
        booking.addProperty("scheduledEndAt", 2L);
        booking.add("participantUserIds", com.google.gson.JsonParser.parseString("[\"" + other + "\"]"));
        meetingId = server.hub().createMeeting(booking).get("meetingId").getAsString();
        server.hub().startMeeting(meetingId, hostUid);
        server.hub().joinMeeting(meetingId, other, server.hub().meeting(meetingId).get("meetingNo").getAsString());
        latestMeeting.setValue(new MeetingDetail(MeetingApi.INSTANCE.parseMeeting(new org.json.JSONObject(server.hub().meeting(meetingId).toString())),
                new ArrayList()));
    }

    private JsonObject share() {
        return server.hub().meeting(meetingId).getAsJsonObject("liveState").getAsJsonObject("screenShare");
    }

    /** The page's share button: toggleScreenShare in the page's scope, until it is done. */
    private void toggle(boolean on) throws Exception {
        Job job = a9.y_2.n(scope, null, (q8.e_2) (s, continuation) -> ShareToggleSuspendKt.toggleScreenShare(activity, meetingId, on,
                latestMeeting, projectionGranted, pendingMeetingId, launcher, shareMeeting, shareError, cleanupPending, userEnabled,
                stopRequested, stopTrace, scope, lastRequest, stopTraceId, clientMsgId, postToActivity,
                (kotlin.coroutines.Continuation) continuation), 3);
        await(job::isCompleted);
    }

    /** The user allows the capture in the system prompt that the toggle opened. */
    private void allowCapture() {
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void aGrantedMemberSharesTheScreenAndStops() throws Exception {
        meeting("20000002");
        toggle(true);
        assertEquals("更新屏幕共享状态失败: 未获得共享权限，请等待主持人授权", ShadowToast.getTextOfLatestToast());

        server.hub().controlScreenShare(meetingId, "20000002", "grant_screen_share", activity.clientId);
        toggle(true);
        allowCapture();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("screen_share", service.getStringExtra("mode"));
        Robolectric.buildService(CallForegroundService.class, service).create().startCommand(0, 1);
        await(() -> activity.rtcClient.screenSharing);
        assertTrue(activity.rtcClient.videoCapturer instanceof ScreenCapturerAndroid);
        assertEquals(activity.clientId, share().get("ownerUid").getAsString());
        assertEquals(meetingId, pendingMeetingId.getValue());

        toggle(false);
        assertFalse(share().get("active").getAsBoolean());
        assertFalse(activity.rtcClient.screenSharing);
        assertEquals("已结束屏幕共享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHostForceStopsAndRevokesAnotherMembersShare() throws Exception {
        meeting(activity.clientId);
        server.hub().controlScreenShare(meetingId, activity.clientId, "grant_screen_share", "20000002");
        server.hub().requestScreenShare(meetingId, "20000002");
        MainActivity.fetchSession(activity, latestMeeting, scope, lastRequest, stopTraceId, projectionGranted, pendingMeetingId, stopRequested);
        await(() -> ((MeetingDetail) latestMeeting.getValue()).meeting.liveState.screenShare.active);

        toggle(false);
        assertFalse(share().get("active").getAsBoolean());
        assertEquals("已停止当前屏幕共享", ShadowToast.getTextOfLatestToast());

        server.hub().requestScreenShare(meetingId, "20000002");
        new MeetingContentLambda(pageScope, latestMeeting, activity, pendingMeetingId,
                projectionGranted, stopRequested, stopTrace, postToActivity).B("20000002", false);
        await(() -> "已取消共享权限".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(share().get("active").getAsBoolean());
        assertEquals(0, share().getAsJsonArray("allowedUserIds").size());
    }

    @Test
    public void aFailedServiceStartIsReportedToTheServer() throws Exception {
        meeting(activity.clientId);
        toggle(true);
        allowCapture();
        activity.sendBroadcast(new Intent(CallForegroundService.ACTION_SCREEN_SHARE_FAILED).setPackage(activity.getPackageName())
                .putExtra("mode", "screen_share").putExtra("error", "前台服务启动失败"));
        await(() -> !share().get("active").getAsBoolean());
        assertEquals("start_screen_share_failed", share().get("lastError").getAsString());
        assertEquals("前台服务启动失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.rtcClient.screenSharing);
    }
}
