/*
 * Tests screen sharing in a live meeting through the meeting page, with a video CallManager built
 * in setUp for the activity. meeting(hostUid) creates the group, books, starts and joins the
 * non-host member on the hub. openPage then navigates to the page by number. allowCapture finds
 * the capture prompt the share button started and answers it with RESULT_OK. Robolectric only
 * records started services, so tests either run CallForegroundService themselves with the recorded
 * intent or send its failure broadcast. They then check the hub's screenShare object, toasts and
 * rtcClient's flags.
 */
package app.meeting;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.secure.messenger.CallForegroundService;
import com.secure.messenger.MainActivity;

import app.call.CallManager;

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
import java.util.List;

import server.ServerMain;
import standin.compose.Screen;

/**
 * Screen sharing in a live meeting from the meeting page: its share button (toggleScreenShare), the
 * capture prompt's result (ScreenShareResultHandler), CallForegroundService and its broadcasts to
 * the receivers the page registers, and the host's member list (授权共享 / 取消共享权).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenShareTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    private WebSocketClient host;
    private WebSocketClient third;
    private String meetingId;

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
        screen = new Screen(activity.composeHost.root);
        // a video call's media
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
        // For example, meeting("20000002") makes the app's user the one who joins, and
        // meeting(app's id) makes 20000002 join.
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
        // The meeting is live with the non-host joined; the host is not joined here.
        server.hub().joinMeeting(meetingId, other, server.hub().meeting(meetingId).get("meetingNo").getAsString());
    }

    /** The meeting page opened by the meeting's number in the group chat. */
    private void openPage() throws Exception {
        await(() -> screen.print().contains("项目组"));
        screen.tap("项目组");
        await(() -> screen.print().contains("会议号加入"));
        screen.tap("会议号加入");
        await(() -> screen.print().contains("加入"));
        screen.type("会议号", server.hub().meeting(meetingId).get("meetingNo").getAsString());
        screen.tap("加入");
        // Either label is accepted, because the page shows 停止共享 when a share is already running as
        // it opens.
        await(() -> screen.print().contains("共享屏幕") || screen.print().contains("停止共享"));
    }

    private JsonObject share() {
        return server.hub().meeting(meetingId).getAsJsonObject("liveState").getAsJsonObject("screenShare");
    }

    /** The user allows the capture in the system prompt that the share button opened. */
    private void allowCapture() throws Exception {
        // A one-element array is used because the lambda can only capture an effectively final
        // local, yet must hand the found intent out.
        Intent[] prompt = new Intent[1];
        await(() -> {
            // Each poll consumes one started-for-result intent, so the permission request is taken
            // and skipped, and a later poll reaches the capture prompt.
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            prompt[0] = started != null ? started.intent : null;
            // (the app's permission request, asked as the chat opens, comes first)
            return prompt[0] != null && !String.valueOf(prompt[0].getAction()).endsWith("REQUEST_PERMISSIONS");
        });
        // Feeds RESULT_OK with an empty data intent back to the activity, as if the user had
        // allowed capture.
        shadowOf(activity).receiveResult(prompt[0], Activity.RESULT_OK, new Intent());
    }

    @Test
    public void aGrantedMemberSharesTheScreenAndStops() throws Exception {
        meeting("20000002");
        openPage();
        screen.tap("共享屏幕");
        // Without a grant, the server refuses, and the page shows its reason after the 更新屏幕共享状态失败:
        // prefix.
        await(() -> "更新屏幕共享状态失败: 未获得共享权限，请等待主持人授权".equals(ShadowToast.getTextOfLatestToast()));

        server.hub().controlScreenShare(meetingId, "20000002", "grant_screen_share", activity.clientId);
        screen.tap("共享屏幕");
        allowCapture();
        // Allowing capture makes the app start CallForegroundService; peek waits without
        // consuming, then get takes the intent.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("screen_share", service.getStringExtra("mode"));
        // The service is created from the recorded intent and given one start command (flags 0,
        // startId 1). Its broadcast is what lets the page switch rtcClient to screen capture.
        Robolectric.buildService(CallForegroundService.class, service).create().startCommand(0, 1);
        await(() -> activity.rtcClient.screenSharing && screen.print().contains("停止共享"));
        // The video capturer has been replaced by a screen capturer.
        assertTrue(activity.rtcClient.videoCapturer instanceof ScreenCapturerAndroid);
        assertEquals(activity.clientId, share().get("ownerUid").getAsString());

        screen.tap("停止共享");
        // Stopping one's own share clears active on the server and shows 已结束屏幕共享.
        await(() -> !share().get("active").getAsBoolean() && "已结束屏幕共享".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.rtcClient.screenSharing);
    }

    @Test
    public void theHostForceStopsAndRevokesAnotherMembersShare() throws Exception {
        // The app's user hosts; 20000002 is granted and already sharing before the page opens, so
        // the page offers 停止共享 for someone else's share.
        meeting(activity.clientId);
        server.hub().controlScreenShare(meetingId, activity.clientId, "grant_screen_share", "20000002");
        server.hub().requestScreenShare(meetingId, "20000002");
        openPage();

        screen.tap("停止共享");
        // A host stopping another member's share gets a different toast from stopping its own.
        await(() -> !share().get("active").getAsBoolean() && "已停止当前屏幕共享".equals(ShadowToast.getTextOfLatestToast()));

        // The share is restarted so the revoke happens while it is active. Revoking also ends it
        // and empties allowedUserIds.
        server.hub().requestScreenShare(meetingId, "20000002");
        screen.tap("取消共享权");
        await(() -> "已取消共享权限".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(share().get("active").getAsBoolean());
        assertEquals(0, share().getAsJsonArray("allowedUserIds").size());
    }

    @Test
    public void aFailedServiceStartIsReportedToTheServer() throws Exception {
        // As host, the app's user needs no grant, so tapping 共享屏幕 goes straight to the capture
        // prompt.
        meeting(activity.clientId);
        openPage();
        screen.tap("共享屏幕");
        allowCapture();
        // Instead of running the service, the test sends its failure broadcast. The error text
        // becomes the toast, and the server records start_screen_share_failed.
        activity.sendBroadcast(new Intent(CallForegroundService.ACTION_SCREEN_SHARE_FAILED).setPackage(activity.getPackageName())
                .putExtra("mode", "screen_share").putExtra("error", "前台服务启动失败"));
        await(() -> !share().get("active").getAsBoolean());
        assertEquals("start_screen_share_failed", share().get("lastError").getAsString());
        assertEquals("前台服务启动失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.rtcClient.screenSharing);
    }
}
