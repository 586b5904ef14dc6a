/*
 * Calls the app's MeetingApi suspend functions from Java against an in-process ServerMain, with a
 * raw HTTP POST for the joins by number of user 20000002. setUp starts the app and two raw users
 * and waits until all three are online. book has 20000002 create a group and the hub store a
 * meeting in it hosted by the app's user. api runs one suspend call to completion and flattens its
 * outcome, so a refusal compares as its message string and a success casts to MeetingInfo. The two
 * tests then walk through the host-only rules one refusal at a time.
 */
package app.meeting;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.ServerMain;

/**
 * Meetings: the host starts a booked meeting and locks it over the app's MeetingApi; only the host
 * locks, a locked meeting refuses a new join by number, unlocked it lets the member in. Screen
 * sharing: only the host grants, revokes or force-stops; a granted member starts and stops a share;
 * the host ends the meeting for all.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingHostTest {
    private ServerMain server;
    /**
     * Kept past setUp, because join builds its HTTP address from it.
     */
    private int port;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebSocketClient member;
    private WebSocketClient third;

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
        member = client("20000002");
        third = client("20000003");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The raw users' register frames are handled asynchronously, so setUp waits until the hub
        // lists all three ids.
        await(() -> activity.clientId != null && server.hub().onlineUsers().containsAll(
                java.util.List.of(activity.clientId, "20000002", "20000003")));
    }

    /**
     * These raw users only need to be registered and online; their frames are discarded.
     */
    private WebSocketClient client(String id) throws Exception {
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
        member.closeBlocking();
        third.closeBlocking();
        server.stop();
    }


    /** Runs a MeetingApi call; its Result's value, or the failure's message. */
    private interface Call {
        /**
         * This has the shape a Kotlin suspend function takes from Java, with the Continuation last
         * and Object returned, so a lambda such as c -> MeetingApi.INSTANCE.startMeeting(url, id,
         * host, c) fits.
         */
        Object run(kotlin.coroutines.Continuation<? super Object> continuation);
    }

    private static Object api(Call call) throws Exception {
        Object result;
        try {
            // The block hands the coroutine's continuation to call.run. runBlocking then returns
            // what the call produces, resuming it if it suspended.
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.run(continuation));
        } catch (IllegalStateException suspendedFailure) {
            // A call that suspended hands its failed Result on as the failure itself.
            return suspendedFailure.getMessage();
        }
        // A kotlin.Result that arrives boxed is unwrapped reflectively through its unbox-impl
        // method.
        Object value = result instanceof kotlin.Result ? result.getClass().getMethod("unbox-impl").invoke(result) : result;
        // A Result.Failure yields its exception's message. For example, a lock by 20000002 yields
        // 仅主持人可以锁定会议; any other value is returned as it is.
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception.getMessage() : value;
    }

    /** The second user joins by number with a plain POST; the server's answer. */
    private JsonObject join(String meetingId, String meetingNo) throws Exception {
        // POSTs userId 20000002 and the meeting number to the meeting's join endpoint and parses
        // the JSON reply.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/api/v1/meetings/" + meetingId + "/join").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"userId\":\"20000002\",\"meetingNo\":\"" + meetingNo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // A status of 400 or above is read from the error stream, so refusals still parse, with
        // their message field.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A group of the three users and a meeting booked in it by this app's user as host; its id. */
    private String book() throws Exception {
        member.send("{\"type\":\"create-group\",\"groupId\":\"group-1-abcdef\",\"name\":\"项目组\",\"creatorId\":\"20000002\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"]}");
        await(() -> server.hub().group("group-1-abcdef") != null);
        JsonObject booking = new JsonObject();
        booking.addProperty("title", "周会");
        booking.addProperty("groupId", "group-1-abcdef");
        booking.addProperty("hostUid", activity.clientId);
        booking.addProperty("scheduledStartAt", 1L);
        booking.addProperty("scheduledEndAt", 2L);
        // Only 20000002 is invited; the app's user is the host.
        booking.add("participantUserIds", JsonParser.parseString("[\"20000002\"]"));
        return server.hub().createMeeting(booking).get("meetingId").getAsString();
    }

    @Test
    public void theHostStartsAndLocksAndALockedMeetingRefusesJoins() throws Exception {
        String id = book();
        String number = server.hub().meeting(id).get("meetingNo").getAsString();
        String url = activity.serverUrl;

        // Joining before the host starts the meeting is refused with 会议尚未开始.
        assertEquals("会议尚未开始", join(id, number).get("message").getAsString());
        // The host's start returns a MeetingInfo whose status is live.
        MeetingInfo started = (MeetingInfo) api(c -> MeetingApi.INSTANCE.startMeeting(url, id, activity.clientId, c));
        assertEquals("live", started.status);
        // A lock by 20000002, who is not the host, comes back as the refusal message.
        assertEquals("仅主持人可以锁定会议", api(c -> MeetingApi.INSTANCE.lockMeeting(url, id, "20000002", true, c)));
        // An address ending in /ws adds port 8080 candidates, which nothing answers here: the server's refusal still shows.
        assertEquals("仅主持人可以锁定会议", api(c -> MeetingApi.INSTANCE.lockMeeting(url + "/ws", id, "20000002", true, c)));
        // The host's lock succeeds, and after it a join by number is refused.
        assertTrue(((MeetingInfo) api(c -> MeetingApi.INSTANCE.lockMeeting(url, id, activity.clientId, true, c))).isLocked);
        assertEquals("会议已锁定，无法加入", join(id, number).get("message").getAsString());

        // Unlocking lets the same join succeed.
        api(c -> MeetingApi.INSTANCE.lockMeeting(url, id, activity.clientId, false, c));
        assertTrue(join(id, number).get("success").getAsBoolean());
        // A recording started by 20000002 is stored in the meeting's liveState with 20000002 as
        // startedBy. liveState then lists two members, the host and the one who joined.
        MeetingInfo recording = (MeetingInfo) api(c -> MeetingApi.INSTANCE.setRecording(url, id, "20000002", true, c));
        assertEquals("20000002", server.hub().meeting(id).getAsJsonObject("liveState").getAsJsonObject("recording").get("startedBy").getAsString());
        assertEquals(2, server.hub().meeting(id).getAsJsonObject("liveState").getAsJsonArray("members").size());
    }

    /**
     * Casts an api result to MeetingInfo, so it is only used where success is expected; a refusal
     * string would fail the cast.
     */
    private ScreenShareState share(Object meeting) {
        return ((MeetingInfo) meeting).liveState.screenShare;
    }

    @Test
    public void onlyTheHostGrantsRevokesForceStopsAndEndsTheMeeting() throws Exception {
        String id = book();
        String number = server.hub().meeting(id).get("meetingNo").getAsString();
        String url = activity.serverUrl;
        String host = activity.clientId;
        api(c -> MeetingApi.INSTANCE.startMeeting(url, id, host, c));
        // 20000002 joins the live meeting, so share requests come from a member.
        join(id, number);

        // Without a grant the member's request is refused, and the member cannot grant itself.
        assertEquals("未获得共享权限，请等待主持人授权", api(c -> MeetingApi.INSTANCE.requestScreenShare(url, id, "20000002", c)));
        assertEquals("仅主持人可以管理屏幕共享", api(c -> MeetingApi.INSTANCE.setScreenShareGranted(url, id, "20000002", "20000002", true, c)));
        api(c -> MeetingApi.INSTANCE.setScreenShareGranted(url, id, host, "20000002", true, c));
        // Once granted by the host, the member's request makes it the share's owner, and its own
        // stop leaves the share inactive.
        assertEquals("20000002", share(api(c -> MeetingApi.INSTANCE.requestScreenShare(url, id, "20000002", c))).ownerUid);
        assertFalse(share(api(c -> MeetingApi.INSTANCE.stopScreenShare(url, id, "20000002", c))).active);

        api(c -> MeetingApi.INSTANCE.requestScreenShare(url, id, "20000002", c));
        // A force stop by the member is refused; the host's force stop ends the share.
        assertEquals("仅主持人可以管理屏幕共享", api(c -> MeetingApi.INSTANCE.forceStopScreenShare(url, id, "20000002", c)));
        assertFalse(share(api(c -> MeetingApi.INSTANCE.forceStopScreenShare(url, id, host, c))).active);
        // The grant outlasts a force stop: a new request is active again.
        assertTrue(share(api(c -> MeetingApi.INSTANCE.requestScreenShare(url, id, "20000002", c))).active);
        // Revoking while sharing ends the share and empties allowedUserIds.
        ScreenShareState revoked = share(api(c -> MeetingApi.INSTANCE.setScreenShareGranted(url, id, host, "20000002", false, c)));
        assertFalse(revoked.active);
        assertTrue(revoked.allowedUserIds.isEmpty());

        // Only the host can end the meeting; after that, a join by number is refused with 会议已结束.
        assertEquals("仅主持人可以结束会议", api(c -> MeetingApi.INSTANCE.endMeeting(url, id, "20000002", c)));
        assertEquals("ended", ((MeetingInfo) api(c -> MeetingApi.INSTANCE.endMeeting(url, id, host, c))).status);
        assertEquals("会议已结束", join(id, number).get("message").getAsString());
    }
}
