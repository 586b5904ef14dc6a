/*
 * Tests a meeting's group call between the app and a raw host over an in-process ServerMain.
 * Groups and meetings are set up directly in the server's hub, with createMeeting, startMeeting,
 * bindGroupCall, joinMeeting and endMeeting. The app is driven through the Screen, and the tests
 * wait on the hub's groupCall record and on the activity's rtcClient, pageState and callStates.
 * The raw host keeps every frame it receives, parsed, in toHost. Its onMessage feeds
 * group-call-answer and group-call-candidate frames into the test-side PeerConnection that
 * offerToApp builds, so offerToApp must run before the app answers. The two tests swap roles:
 * first the raw user hosts, then the app's user does.
 */
package app.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static standin.Await.await;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.secure.messenger.MainActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import app.call.NavPage;
import app.call2.CallState;
import server.ServerMain;
import standin.compose.Screen;

/**
 * A meeting's group call: a raw host (20000002) starts the meeting, runs its group call and binds
 * it to the meeting; the app's user joins by number from the meeting page and enters the call (the
 * host, with the smaller id, offers on the org.webrtc stand-in); the host's end closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingCallTest {
    /**
     * Both tests create their group under this fixed id and look its call up by it.
     */
    private static final String GROUP = "group-1-meet";
    private static final String HOST = "20000002";
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    private WebSocketClient host;
    private WebSocketClient third;
    /**
     * Frames as parsed JSONObjects, read by lastToHost to pick out the newest frame of a given
     * type.
     */
    private final List<JSONObject> toHost = new CopyOnWriteArrayList<>();
    /**
     * peer is set on the test thread in offerToApp and read on the WebSocket client's thread in
     * onMessage, so it is volatile.
     */
    private volatile PeerConnection peer;

    /**
     * Used where the outcome of setting a description does not matter to the tests; every callback
     * does nothing.
     */
    private static final SdpObserver IGNORE = new SdpObserver() {
        public void onCreateSuccess(SessionDescription sdp) { }
        public void onSetSuccess() { }
        public void onCreateFailure(String error) { }
        public void onSetFailure(String error) { }
    };

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("user_id", "30000001").commit();
        host = client(port, HOST, toHost);
        third = client(port, "20000003", new CopyOnWriteArrayList<>());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Besides a client id, the app's RTC side must be ready before any call is set up.
        await(() -> activity.clientId != null && activity.messageManager.isRtcReady());
        screen = new Screen(activity.composeHost.root);
    }

    /** A raw user; the host answers the app's answer and ICE on its peer connection. */
    private WebSocketClient client(int port, String id, List<JSONObject> received) throws Exception {
        // optString returns an empty string for a frame without a type, so such a frame is only
        // recorded.
        WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"type\":\"register\",\"clientId\":\"" + id + "\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
                // Each frame is stored before dispatch, so lastToHost also sees the answer and
                // candidate frames.
                JSONObject frame = json(message);
                received.add(frame);
                if (frame.optString("type").equals("group-call-answer")) {
                    peer.setRemoteDescription(IGNORE, new SessionDescription(SessionDescription.Type.ANSWER, frame.optString("sdp")));
                } else if (frame.optString("type").equals("group-call-candidate")) {
                    peer.addIceCandidate(new IceCandidate(frame.optString("sdpMid"), frame.optInt("sdpMLineIndex"),
                            frame.optString("candidate")));
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        client.connectBlocking();
        // Waiting for the hub to list id as online means the register frame has been handled when
        // client returns.
        await(() -> server.hub().onlineUsers().contains(id));
        return client;
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        host.closeBlocking();
        third.closeBlocking();
        server.stop();
    }

    /** The JSON object of text with the pairs put in. */
    private static JSONObject json(String text, Object... pairs) {
        try {
            JSONObject object = new JSONObject(text);
            for (int i = 0; i < pairs.length; i += 2) {
                object.put((String) pairs[i], pairs[i + 1]);
            }
            return object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private JSONObject lastToHost(String type) {
        // reduce((a, b) -> b) keeps the last match, so the newest frame of that type is returned,
        // or null if none came.
        return toHost.stream().filter(f -> type.equals(f.optString("type"))).reduce((a, b) -> b).orElse(null);
    }

    /** The host offers to the app, as the member with the smaller id does. */
    private void offerToApp() {
        // Every offer and candidate below is addressed to the app's client id.
        String app = activity.clientId;
        // An empty list of ICE servers in the RTCConfiguration. Each local candidate is relayed to
        // the app as a group-call-candidate frame.
        peer = PeerConnectionFactory.builder().createPeerConnectionFactory().createPeerConnection(
                new PeerConnection.RTCConfiguration(new ArrayList<>()), new PeerConnection.Observer() {
                    public void onSignalingChange(PeerConnection.SignalingState s) { }
                    public void onIceConnectionChange(PeerConnection.IceConnectionState s) { }
                    public void onIceConnectionReceivingChange(boolean b) { }
                    public void onIceGatheringChange(PeerConnection.IceGatheringState s) { }
                    public void onIceCandidate(IceCandidate c) {
                        host.send(json("{}", "type", "group-call-candidate", "groupId", GROUP, "targetId", app, "candidate", c.sdp,
                                "sdpMid", c.sdpMid, "sdpMLineIndex", c.sdpMLineIndex).toString());
                    }
                    public void onIceCandidatesRemoved(IceCandidate[] c) { }
                    public void onAddStream(org.webrtc.MediaStream s) { }
                    public void onRemoveStream(org.webrtc.MediaStream s) { }
                    public void onDataChannel(org.webrtc.DataChannel d) { }
                    public void onRenegotiationNeeded() { }
                });
        // On success the offer becomes the local description and goes to the app as
        // group-call-offer. The app's answer comes back through onMessage, which sets it as the
        // remote description.
        peer.createOffer(new SdpObserver() {
            public void onCreateSuccess(SessionDescription sdp) {
                peer.setLocalDescription(IGNORE, sdp);
                host.send(json("{}", "type", "group-call-offer", "groupId", GROUP, "targetId", app, "sdp", sdp.description).toString());
            }
            public void onSetSuccess() { }
            public void onCreateFailure(String error) { }
            public void onSetFailure(String error) { }
        }, new org.webrtc.MediaConstraints());
    }

    @Test
    public void aMemberJoinsByNumberEntersTheMeetingsCallUntilTheHostEndsIt() throws Exception {
        // The raw host creates the group with the app's user and 20000003, so the app can reach
        // the meeting from that group's chat.
        host.send("{\"type\":\"create-group\",\"groupId\":\"" + GROUP + "\",\"name\":\"项目组\",\"creatorId\":\"" + HOST + "\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"]}");
        await(() -> server.hub().group(GROUP) != null);
        JsonObject booking = new JsonObject();
        booking.addProperty("title", "周会");
        booking.addProperty("groupId", GROUP);
        booking.addProperty("hostUid", HOST);
        booking.addProperty("mode", "video");
        booking.addProperty("scheduledStartAt", 1L);
        booking.addProperty("scheduledEndAt", 2L);
        // The app's user is the only invited participant, and HOST hosts.
        booking.add("participantUserIds", JsonParser.parseString("[\"" + activity.clientId + "\"]"));
        JsonObject meeting = server.hub().createMeeting(booking);
        String id = meeting.get("meetingId").getAsString();
        String number = meeting.get("meetingNo").getAsString();

        // The host starts the meeting and its group call, and makes the call the meeting's room.
        server.hub().startMeeting(id, HOST);
        // The invite names only the host and carries meetingId and meetingNo. The
        // group-call-joined reply gives roomId, roomToken and sessionVersion, which bindGroupCall
        // then records on the meeting.
        host.send(new JSONObject().put("type", "group-call-invite").put("groupId", GROUP).put("mode", "video")
                .put("meetingId", id).put("meetingNo", number).put("inviteeUserIds", new org.json.JSONArray().put(HOST)).toString());
        await(() -> lastToHost("group-call-joined") != null);
        JSONObject room = lastToHost("group-call-joined");
        server.hub().bindGroupCall(id, HOST, room.getString("roomId"), room.getString("roomToken"), room.getInt("sessionVersion"));

        // The member joins by number from the group chat's meeting page.
        joinByNumber(number);
        // 进入会议 appears once the number is accepted for the already started meeting.
        await(() -> screen.print().contains("进入会议"));
        screen.tap("进入会议");
        // The hub's group call must list the app's id, and the app must have an rtcClient, before
        // the host offers.
        await(() -> server.hub().groupCall(GROUP).toString().contains(activity.clientId) && activity.rtcClient != null);
        assertEquals(NavPage.Call, activity.pageState.getValue());
        // The host offers only now: peer exists from here on, so the app's answer and ICE have
        // somewhere to go.
        offerToApp();
        // HOST among connectedUids and CONNECTED in the callStateHolder entry of callStates
        // together show the media path is set up.
        await(() -> activity.rtcClient.connectedUids.contains(HOST));
        await(() -> activity.callStates.get("callStateHolder").getValue() == CallState.CONNECTED);
        // The printed screen is passed as the failure message, so a failing run shows what was
        // drawn.
        assertTrue(screen.print(), screen.print().contains("项目组"));

        // The host ends the meeting for all: the member's call ends.
        server.hub().endMeeting(id, HOST);
        // After the hub ends the meeting, the host's group-call-end frame ends the call. The app
        // must then return to Welcome with its call state IDLE, and the hub must drop the group
        // call.
        host.send(new JSONObject().put("type", "group-call-end").put("groupId", GROUP).toString());
        await(() -> activity.pageState.getValue() == NavPage.Welcome);
        assertEquals(CallState.IDLE, activity.callStates.get("callStateHolder").getValue());
        assertNull(server.hub().groupCall(GROUP));
    }

    /** The meeting page of the group chat, the number typed and 加入 tapped. */
    private void joinByNumber(String number) throws Exception {
        await(() -> screen.print().contains("项目组"));
        screen.tap("项目组");
        await(() -> screen.print().contains("会议号加入"));
        screen.tap("会议号加入");
        // The appearance of a TextField shows the join-by-number form is open.
        await(() -> screen.print().contains("TextField"));
        screen.type("会议号", number);
        screen.tap("加入");
    }

    @Test
    public void theAppsHostStartsTheMeetingInItsCallAndAMemberJoinsIt() throws Exception {
        // Here the app's user is the host, and 20000002 a member who joins by number.
        host.send("{\"type\":\"create-group\",\"groupId\":\"" + GROUP + "\",\"name\":\"项目组\",\"creatorId\":\"" + HOST + "\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"]}");
        await(() -> server.hub().group(GROUP) != null);
        JsonObject booking = new JsonObject();
        booking.addProperty("title", "周会");
        booking.addProperty("groupId", GROUP);
        // The app's user hosts this time, and HOST is the only invited participant.
        booking.addProperty("hostUid", activity.clientId);
        booking.addProperty("mode", "video");
        booking.addProperty("scheduledStartAt", 1L);
        booking.addProperty("scheduledEndAt", 2L);
        booking.add("participantUserIds", JsonParser.parseString("[\"" + HOST + "\"]"));
        JsonObject meeting = server.hub().createMeeting(booking);
        String id = meeting.get("meetingId").getAsString();
        String number = meeting.get("meetingNo").getAsString();
        joinByNumber(number);
        // For the host, the number leads to 开始会议 rather than 进入会议.
        await(() -> screen.print().contains("开始会议"));

        // 开始会议: the host is in the meeting's group call, and the call is the meeting's room.
        screen.tap("开始会议");
        // 进行中 on screen and a non-empty roomId on the meeting show the app started its group call
        // and bound it to the meeting.
        await(() -> screen.print().contains("进行中") && !server.hub().meeting(id).get("roomId").getAsString().isEmpty());
        assertEquals(NavPage.Call, activity.pageState.getValue());
        // The meeting's room is the group call's room, and the app's user hosts that call.
        assertEquals(server.hub().groupCall(GROUP).get("roomId"), server.hub().meeting(id).get("roomId"));
        assertEquals(activity.clientId, server.hub().groupCall(GROUP).get("hostUid").getAsString());

        // The member joins by number and enters the room; their peers connect.
        server.hub().joinMeeting(id, HOST, number);
        host.send(new JSONObject().put("type", "group-call-join").put("groupId", GROUP)
                .put("roomId", server.hub().meeting(id).get("roomId").getAsString()).toString());
        // HOST must be listed in the hub's group call before the host offers, as in the first
        // test.
        await(() -> server.hub().groupCall(GROUP).toString().contains(HOST) && activity.rtcClient != null);
        offerToApp();
        await(() -> activity.rtcClient.connectedUids.contains(HOST));
        await(() -> activity.callStates.get("callStateHolder").getValue() == CallState.CONNECTED);

        // 结束会议 ends the call for both.
        screen.tap("结束会议");
        // The raw host is sent group-call-ended and the app returns to Welcome. The hub drops the
        // group call and marks the meeting ended.
        await(() -> lastToHost("group-call-ended") != null && activity.pageState.getValue() == NavPage.Welcome);
        assertNull(server.hub().groupCall(GROUP));
        assertEquals("ended", server.hub().meeting(id).get("status").getAsString());
    }
}
