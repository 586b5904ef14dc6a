/*
 * Tests group calls in the group GROUP against an in-process ServerMain. setUp fixes the app's id
 * as 30000001 and connects two Member clients, 20000002 (red) and 20000003 (gang). red then
 * creates the group with the app and gang, and setUp waits until the app lists it. Each Member
 * reacts to server frames in onFrame: it joins on an invite unless answersLater is set, answers
 * offers, and applies answers and candidates. The tests therefore only place, leave or end calls.
 * They read the outcome from the server's record through inCall() and hub().groupCall, and from
 * the app's rtcClient, callStates and pageState.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Await.await;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.secure.messenger.MainActivity;

import java.net.URI;
import java.time.Duration;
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

import server.ServerMain;
import standin.compose.Screen;

/**
 * Group calls: three users in the group 周末小组 (the app, 30000001, and two raw members that take
 * an invite up and do their side of the peer connections on the org.webrtc stand-in; the member
 * with the smaller id offers).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCallTest {
    /**
     * Fixed group id used both in create-group and in every group-call frame the members send.
     */
    private static final String GROUP = "group-1-call";
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    /**
     * Read by Member.newPeer and sending for the app's id, so it must be set before any member
     * builds a peer.
     */
    private MainActivity activity;
    private Screen screen;
    private Member red;
    private Member gang;

    /** A raw group member: joins when invited; offers to the app (the smaller id offers) and takes its answer and ICE. */
    private final class Member {
        final String id;
        /**
         * Copy-on-write because the socket thread appends while the test thread streams over it.
         */
        final List<JSONObject> received = new CopyOnWriteArrayList<>();
        final WebSocketClient ws;
        /**
         * Volatile because it is assigned on the test thread (offerToApp) or the socket thread
         * (answerApp) and read from the socket thread's handlers.
         */
        volatile PeerConnection peer;
        /** Set: the member answers an invite by the test's join, not at once. */
        boolean answersLater;

        /**
         * Blocks until the socket is open and a register-response frame has arrived, so the member
         * is online before the group is created or a call is placed.
         */
        Member(int port, String id) throws Exception {
            this.id = id;
            this.ws = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
                @Override
                public void onOpen(ServerHandshake handshake) {
                    send("{\"type\":\"register\",\"clientId\":\"" + id + "\",\"requestId\":\"r1\"}");
                }

                @Override
                public void onMessage(String message) {
                    try {
                        // Any failure in handling a frame is rethrown unchecked on the socket
                        // thread.
                        onFrame(new JSONObject(message));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                }

                @Override
                public void onError(Exception error) {
                }
            };
            ws.connectBlocking();
            await(() -> got("register-response"));
        }

        void onFrame(JSONObject frame) throws Exception {
            // Stored before handling, so got() sees a frame even if handling it fails.
            received.add(frame);
            String type = frame.optString("type");
            if (type.equals("group-call-invite") && !answersLater) {
                // The join echoes the invite's groupId and roomId.
                send(new JSONObject().put("type", "group-call-join").put("groupId", frame.getString("groupId"))
                        .put("roomId", frame.getString("roomId")));
            } else if (type.equals("group-call-offer")) {
                answerApp(frame.getString("sdp"));
            } else if (type.equals("group-call-answer")) {
                // Applies the app's answer to the peer that offerToApp built.
                peer.setRemoteDescription(IGNORE, new SessionDescription(SessionDescription.Type.ANSWER, frame.getString("sdp")));
            } else if (type.equals("group-call-candidate")) {
                // sdpMid is optional in the frame; sdpMLineIndex is read as an int.
                peer.addIceCandidate(new IceCandidate(frame.optString("sdpMid"), frame.getInt("sdpMLineIndex"),
                        frame.getString("candidate")));
            }
        }

        void offerToApp() {
            // Replaces any previous peer, so only the latest connection receives later answers and
            // candidates.
            peer = newPeer();
            peer.createOffer(sending("group-call-offer"), new org.webrtc.MediaConstraints());
        }

        /** The app's offer (it offers to a larger id) is answered. */
        void answerApp(String offer) {
            // Also replaces any earlier peer before taking the app's offer.
            peer = newPeer();
            peer.setRemoteDescription(IGNORE, new SessionDescription(SessionDescription.Type.OFFER, offer));
            peer.createAnswer(sending("group-call-answer"), new org.webrtc.MediaConstraints());
        }

        private PeerConnection newPeer() {
            // The app's id is captured when the peer is built; every candidate is addressed to it
            // within GROUP.
            String app = activity.clientId;
            return PeerConnectionFactory.builder().createPeerConnectionFactory().createPeerConnection(
                    new PeerConnection.RTCConfiguration(new ArrayList<>()), new PeerConnection.Observer() {
                        public void onSignalingChange(PeerConnection.SignalingState s) { }
                        public void onIceConnectionChange(PeerConnection.IceConnectionState s) { }
                        public void onIceConnectionReceivingChange(boolean b) { }
                        public void onIceGatheringChange(PeerConnection.IceGatheringState s) { }
                        public void onIceCandidate(IceCandidate c) {
                            send(json("type", "group-call-candidate", "groupId", GROUP, "targetId", app, "candidate", c.sdp,
                                    "sdpMid", c.sdpMid, "sdpMLineIndex", c.sdpMLineIndex));
                        }
                        public void onIceCandidatesRemoved(IceCandidate[] c) { }
                        public void onAddStream(org.webrtc.MediaStream s) { }
                        public void onRemoveStream(org.webrtc.MediaStream s) { }
                        public void onDataChannel(org.webrtc.DataChannel d) { }
                        public void onRenegotiationNeeded() { }
                    });
        }

        /** Sets the description made and sends it to the app as type. */
        private SdpObserver sending(String type) {
            return new SdpObserver() {
                public void onCreateSuccess(SessionDescription sdp) {
                    peer.setLocalDescription(IGNORE, sdp);
                    send(json("type", type, "groupId", GROUP, "targetId", activity.clientId, "sdp", sdp.description));
                }
                public void onSetSuccess() { }
                public void onCreateFailure(String error) { }
                public void onSetFailure(String error) { }
            };
        }

        void send(JSONObject frame) {
            ws.send(frame.toString());
        }

        /**
         * Compares the type of every stored frame; clearing received resets it.
         */
        boolean got(String type) {
            return received.stream().anyMatch(f -> type.equals(f.optString("type")));
        }
    }

    /**
     * Shared by all members to receive set-description outcomes, which are not checked.
     */
    private static final SdpObserver IGNORE = new SdpObserver() {
        public void onCreateSuccess(SessionDescription sdp) { }
        public void onSetSuccess() { }
        public void onCreateFailure(String error) { }
        public void onSetFailure(String error) { }
    };

    /**
     * Values are stored as given, so a JSONArray such as the member list stays an array.
     * org.json's checked exception is wrapped so the varargs helper can be used inside lambdas.
     */
    private static JSONObject json(Object... pairs) {
        try {
            JSONObject object = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                object.put((String) pairs[i], pairs[i + 1]);
            }
            return object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        // user_id fixes the app's id to 30000001, smaller than both members' ids except 40000004.
        // The two friend entries name them 小红 and 小刚.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("user_id", "30000001")
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"},{\"id\":\"20000003\",\"nickname\":\"小刚\"}]")
                .commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Waits for RTC readiness as well as registration, so a call can start immediately.
        await(() -> activity.clientId != null && activity.messageManager.isRtcReady());
        screen = new Screen(activity.composeHost.root);
        // The home screen must be up before the group is created, so the app's list can show the
        // new group.
        await(() -> screen.print().contains("新建群聊"));
        red = new Member(port, "20000002");
        gang = new Member(port, "20000003");
        // The members list names the app and 20000003, and the creator is 20000002, giving three
        // users in the group. Seeing 周末小组 on screen means the app has received the group.
        red.ws.send("{\"type\":\"create-group\",\"groupId\":\"" + GROUP + "\",\"name\":\"周末小组\",\"creatorId\":\"20000002\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"],\"allowMemberAddFriend\":false}");
        await(() -> screen.print().contains("周末小组"));
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        red.ws.closeBlocking();
        gang.ws.closeBlocking();
        server.stop();
    }

    /**
     * Returns an empty list when the server has no call for the group. Otherwise it returns the
     * uids in the server's member order, which the assertion after a member leaves relies on.
     */
    private List<String> inCall() {
        List<String> uids = new ArrayList<>();
        JsonObject call = server.hub().groupCall(GROUP);
        if (call != null) {
            for (JsonElement member : call.getAsJsonArray("members")) {
                uids.add(member.getAsJsonObject().get("uid").getAsString());
            }
        }
        return uids;
    }

    /** From the group chat, 语音通话 or 视频通话: both members join and their peers connect with the app's. */
    private void startCallFromTheGroup(String button) throws Exception {
        screen.tap("周末小组");
        await(() -> screen.print().contains(button));
        screen.tap(button);
        // Three members in the server's record and a built rtcClient must both exist before the
        // members offer, so their offers meet the app's call.
        await(() -> inCall().size() == 3 && activity.rtcClient != null);
        red.offerToApp();
        gang.offerToApp();
        // connectedUids counts the members whose peer connections with the app have come up.
        await(() -> activity.rtcClient.connectedUids.size() == 2);
        await(() -> activity.callStates.get("callStateHolder").getValue() == app.call2.CallState.CONNECTED);
    }

    @Test
    public void aGroupVoiceCallFromTheGroupChatConnectsBothMembers() throws Exception {
        startCallFromTheGroup("语音通话");
        // The one who started the call from the group is recorded as host, and the voice button
        // gives mode audio.
        assertEquals(activity.clientId, server.hub().groupCall(GROUP).get("hostUid").getAsString());
        assertEquals("audio", server.hub().groupCall(GROUP).get("mode").getAsString());
        assertEquals(NavPage.Call, activity.pageState.getValue());
        // The call page names the group as the conversation list does.
        assertTrue(screen.print(), screen.print().contains("周末小组"));
    }

    @Test
    public void aMemberLeavingAGroupVideoCallIsSeenByTheOthers() throws Exception {
        startCallFromTheGroup("视频通话");
        assertEquals("video", server.hub().groupCall(GROUP).get("mode").getAsString());
        assertEquals(CallType.VIDEO, activity.callStates.get("mediaTypeState").getValue());

        // Sent as red's own frame; the server, the app and gang must all drop 20000002.
        red.send(json("type", "group-call-leave", "groupId", GROUP));
        await(() -> !activity.rtcClient.peerConnections.containsKey("20000002"));
        // The remaining order is the app, then 20000003.
        assertEquals(List.of(activity.clientId, "20000003"), inCall());
        List members = (List) activity.callStates.get("groupMembersState").getValue();
        assertEquals(2, members.size());
        // gang's member update must no longer mention 20000002 anywhere in the frame.
        await(() -> gang.received.stream().anyMatch(f -> f.optString("type").equals("group-call-member-update")
                && !f.toString().contains("20000002")));

        // The app hangs up too: it leaves the room, and the call of one that is left ends.
        screen.tap("挂断");
        await(() -> activity.pageState.getValue() == NavPage.Welcome);
        // With only gang left after the app hangs up, the server ends the call, tells gang, and
        // removes its record.
        await(() -> gang.got("group-call-ended"));
        assertNull(server.hub().groupCall(GROUP));
    }

    @Test
    public void aMemberWhoHungUpConnectsInTheNextCallItPlaces() throws Exception {
        // A fourth member, with a larger id than the app's: the app offers to it.
        Member dan = new Member(server.port(), "40000004");
        // dan gets invites but does not join them, so each round can join it by hand.
        dan.answersLater = true;
        red.send(json("type", "add-group-members", "groupId", GROUP, "members", new org.json.JSONArray().put(dan.id)));
        // Waits until the app's copy of the group lists all four members, so the next call also
        // invites dan.
        await(() -> activity.messageManager.groups.stream().anyMatch(g -> g.members.size() == 4));
        // Two rounds, so the second shows that a member who was in the first call connects again
        // after the app hung up.
        for (int call = 1; call <= 2; call++) {
            screen.tap("周末小组");
            await(() -> screen.print().contains("语音通话"));
            screen.tap("语音通话");
            // Three means the app, red and gang, who joined on the invite; dan has not joined yet.
            await(() -> inCall().size() == 3 && activity.rtcClient != null);
            // The member answers once the app's media is up, as one who taps 接听 a moment later.
            dan.send(json("type", "group-call-join", "groupId", GROUP, "roomId", server.hub().groupCall(GROUP).get("roomId").getAsString()));
            await(() -> activity.rtcClient.connectedUids.contains(dan.id));
            // 挂断 leaves the room; the others' call ends after it.
            screen.tap("挂断");
            // After the app leaves, red, gang and dan remain, so the room is still three strong.
            await(() -> activity.pageState.getValue() == NavPage.Welcome && inCall().size() == 3);
            red.send(json("type", "group-call-end", "groupId", GROUP));
            // Both conditions show the round's call is fully gone before the next round starts
            // one.
            await(() -> dan.got("group-call-ended") && server.hub().groupCall(GROUP) == null);
            // Cleared so the next round's check sees only that round's ended frame.
            dan.received.clear();
        }
        dan.ws.closeBlocking();
    }

    @Test
    public void aMemberDroppedFromTheCallJoinsAgainAtItsNextHeartbeat() throws Exception {
        screen.tap("周末小组");
        await(() -> screen.print().contains("语音通话"));
        screen.tap("语音通话");
        await(() -> inCall().size() == 3);

        // The connection is lost: the server drops the app from the call; the app connects again.
        activity.messageManager.transport.forceReconnect();
        await(() -> inCall().size() == 2);
        // The app must be registered and RTC-ready again before the heartbeat is fired.
        await(() -> server.hub().onlineUsers().contains(activity.clientId) && activity.messageManager.isRtcReady());
        // The group-call heartbeat (15 s) is answered "kicked", and the app joins again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        await(() -> inCall().contains(activity.clientId));
        assertEquals(NavPage.Call, activity.pageState.getValue());
        // reduce keeps the last member update red received, which must list the app again.
        await(() -> red.received.stream().filter(f -> f.optString("type").equals("group-call-member-update"))
                .reduce((a, b) -> b).get().toString().contains(activity.clientId));
    }

    @Test
    public void theCallersEndClosesTheCallForAll() throws Exception {
        // red places the call, so the app gets an incoming invite in audio mode and shows 接听.
        red.send(json("type", "group-call-invite", "groupId", GROUP, "mode", "audio"));
        await(() -> activity.pageState.getValue() == NavPage.Call && screen.print().contains("接听"));
        assertTrue(screen.print(), screen.print().contains("周末小组"));
        screen.tap("接听");
        await(() -> inCall().size() == 3);

        gang.send(json("type", "group-call-end", "groupId", GROUP));
        // gang did not place the call, so its end is refused with reason not_host and the call
        // goes on.
        await(() -> gang.received.stream().anyMatch(f -> "not_host".equals(f.optString("reason"))));
        // red placed this call, and its end closes it for every member.
        red.send(json("type", "group-call-end", "groupId", GROUP));
        await(() -> activity.pageState.getValue() == NavPage.Welcome);
        assertNull(server.hub().groupCall(GROUP));
        assertEquals(app.call2.CallState.IDLE, activity.callStates.get("callStateHolder").getValue());
        assertTrue(gang.got("group-call-ended"));
    }
}
