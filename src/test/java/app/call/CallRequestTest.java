/*
 * Two raw WebSocket clients, registered as 20000003 and 20000002, act as other users against
 * MainActivity on an in-process ServerMain; each client's frames go into its own list. Tests send
 * call texts such as "[语音通话请求]" to the app's clientId. They then check the page, the call state,
 * the stored messages and what the raw clients get back. answeredCall carries a full caller-side
 * exchange over chat texts (request, the app's accept, offer, answer, ICE) until the call is
 * CONNECTED, and the two connected hang-up tests build on it.
 */
package app.call;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;

/**
 * A 1:1 call request through the chat signalling: the first caller's request opens the call page
 * (RECEIVING); a second caller meanwhile gets "[通话响应:忙线]" and a missed-call entry is kept; the
 * caller's hang-up while it rings closes the page again.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRequestTest {
    private ServerMain server;
    /**
     * Kept as a field because client() builds its URI from it, so setUp must start the server
     * before creating any client.
     */
    private int port;
    private ActivityController<MainActivity> controller;
    private WebSocketClient first;
    private WebSocketClient second;
    /**
     * Copy-on-write because each client's WebSocket thread appends while test threads read the
     * list.
     */
    private final List<String> secondReceived = new CopyOnWriteArrayList<>();
    private final List<String> firstReceived = new CopyOnWriteArrayList<>();

    /**
     * Registers under the given id on open and stores every incoming frame in the given list.
     */
    private WebSocketClient client(String id, List<String> received) throws Exception {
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

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        port = server.start(0);
        // Unlike the placing tests, no friends list is written, so the calls here arrive from ids
        // the app has not been given as friends.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
        // first is the caller in every test; second only appears in the busy case.
        first = client("20000003", firstReceived);
        second = client("20000002", secondReceived);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        first.closeBlocking();
        second.closeBlocking();
        server.stop();
    }


    /**
     * The text goes into the JSON verbatim, so it must contain no quote or backslash characters.
     */
    private static String chat(String to, String text) {
        return "{\"type\":\"message\",\"targetId\":\"" + to + "\",\"messageId\":\"m" + System.nanoTime()
                + "\",\"content\":\"" + text + "\"}";
    }

    @Test
    public void aRequestRingsAndASecondCallerGetsBusy() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);

        // An incoming request takes the app to the call page in the RECEIVING state.
        first.send(chat(activity.clientId, "[语音通话请求]"));
        await(() -> activity.pageState.getValue() == NavPage.Call);
        assertEquals(app.call2.CallState.RECEIVING, activity.callStates.get("callStateHolder").getValue());
        // The request's sender becomes the current partner.
        assertEquals("20000003", activity.messageManager.currentPartner);

        // A second request while the first is still ringing gets "[通话响应:忙线]". It is also stored as
        // a missed call whose entry says "视频", taken from the video request.
        second.send(chat(activity.clientId, "[视频通话请求]"));
        await(() -> secondReceived.stream().anyMatch(m -> m.contains("[通话响应:忙线]")));
        await(() -> activity.messageManager.messages.stream()
                .anyMatch(m -> "[未接来电] 视频 - 忙线未接听".equals(m.content)));
        // The busy reply leaves the ringing call's page in place.
        assertEquals(NavPage.Call, activity.pageState.getValue());
    }

    @Test
    public void theCallerHangingUpWhileItRingsClosesTheCallPage() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        first.send(chat(activity.clientId, "[语音通话请求]"));
        await(() -> activity.pageState.getValue() == NavPage.Call);

        first.send(chat(activity.clientId, "[通话挂断]"));
        // A hang-up during ringing returns to Welcome, resets the state to IDLE and clears inCall.
        await(() -> activity.pageState.getValue() == NavPage.Welcome);
        assertEquals(app.call2.CallState.IDLE, activity.callStates.get("callStateHolder").getValue());
        assertTrue(!activity.messageManager.inCall);
    }

    /** The chat texts the caller got, in order ("content" of each relayed message). */
    private List<String> callerTexts() throws Exception {
        // optString returns an empty string when "type" is absent, so such frames are skipped
        // rather than throwing.
        List<String> texts = new java.util.ArrayList<>();
        for (String raw : firstReceived) {
            org.json.JSONObject message = new org.json.JSONObject(raw);
            if ("message".equals(message.optString("type")) && message.has("content")) {
                texts.add(message.getString("content"));
            }
        }
        return texts;
    }

    /**
     * Always sends from first, the 20000003 client.
     */
    private void sendToCallee(String to, String text) throws Exception {
        first.send(new org.json.JSONObject().put("type", "message").put("targetId", to)
                .put("messageId", "m" + System.nanoTime()).put("content", text).toString());
    }

    /** A voice call from the raw caller, answered on the page and connected; the caller's peer connection. */
    private org.webrtc.PeerConnection[] answeredCall(MainActivity activity) throws Exception {
        await(() -> activity.clientId != null);
        String callee = activity.clientId;
        sendToCallee(callee, "[语音通话请求]");
        await(() -> activity.pageState.getValue() == NavPage.Call);
        standin.compose.Screen screen = new standin.compose.Screen(activity.composeHost.root);
        await(() -> screen.print().contains("接听"));
        // Tapping "接听" sends the accept back to the caller, and the offer only goes out after it.
        screen.tap("接听");
        await(() -> firstReceived.stream().anyMatch(m -> m.contains("[通话响应:接受]")));

        // The caller's side as the app does it: the offer after the answer, then SDP and ICE in chat texts.
        org.webrtc.PeerConnection[] caller = new org.webrtc.PeerConnection[1];
        // Shared no-op observer for set calls whose results are not checked.
        org.webrtc.SdpObserver ignore = new org.webrtc.SdpObserver() {
            public void onCreateSuccess(org.webrtc.SessionDescription sdp) { }
            public void onSetSuccess() { }
            public void onCreateFailure(String error) { }
            public void onSetFailure(String error) { }
        };
        // The caller connection uses an empty ICE server list and relays each local candidate to
        // the app as "[ICE]" plus JSON. The checked JSON exception is wrapped because the observer
        // method cannot throw it.
        caller[0] = org.webrtc.PeerConnectionFactory.builder().createPeerConnectionFactory().createPeerConnection(
                new org.webrtc.PeerConnection.RTCConfiguration(new java.util.ArrayList<>()), new org.webrtc.PeerConnection.Observer() {
                    public void onSignalingChange(org.webrtc.PeerConnection.SignalingState s) { }
                    public void onIceConnectionChange(org.webrtc.PeerConnection.IceConnectionState s) { }
                    public void onIceConnectionReceivingChange(boolean b) { }
                    public void onIceGatheringChange(org.webrtc.PeerConnection.IceGatheringState s) { }
                    public void onIceCandidate(org.webrtc.IceCandidate c) {
                        try {
                            sendToCallee(callee, "[ICE]" + new org.json.JSONObject().put("candidate", c.sdp)
                                    .put("sdpMid", c.sdpMid).put("sdpMLineIndex", c.sdpMLineIndex));
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                    public void onIceCandidatesRemoved(org.webrtc.IceCandidate[] c) { }
                    public void onAddStream(org.webrtc.MediaStream s) { }
                    public void onRemoveStream(org.webrtc.MediaStream s) { }
                    public void onDataChannel(org.webrtc.DataChannel d) { }
                    public void onRenegotiationNeeded() { }
                });
        // On success, the local description is set before the offer goes out as an "[SDP]" text
        // with type "offer".
        caller[0].createOffer(new org.webrtc.SdpObserver() {
            public void onCreateSuccess(org.webrtc.SessionDescription sdp) {
                caller[0].setLocalDescription(ignore, sdp);
                try {
                    sendToCallee(callee, "[SDP]" + new org.json.JSONObject().put("type", "offer").put("sdp", sdp.description));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            public void onSetSuccess() { }
            public void onCreateFailure(String error) { }
            public void onSetFailure(String error) { }
        }, new org.webrtc.MediaConstraints());
        // callerTexts() throws a checked Exception, so the condition wraps it to fit the await
        // lambda. It waits for an "[SDP]" text containing "answer".
        await(() -> {
            try {
                return callerTexts().stream().anyMatch(t -> t.startsWith("[SDP]") && t.contains("answer"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Only texts received by the caller are in firstReceived, so the first "[SDP]" there is
        // the app's answer; substring(5) drops the prefix.
        String answer = callerTexts().stream().filter(t -> t.startsWith("[SDP]")).findFirst().get();
        caller[0].setRemoteDescription(ignore, new org.webrtc.SessionDescription(org.webrtc.SessionDescription.Type.ANSWER,
                new org.json.JSONObject(answer.substring(5)).getString("sdp")));
        // The app's candidates may arrive after its answer, so the test waits for at least one of
        // them.
        await(() -> {
            try {
                return callerTexts().stream().anyMatch(t -> t.startsWith("[ICE]"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Adds every candidate received so far; later ones are not added.
        for (String text : callerTexts()) {
            if (text.startsWith("[ICE]")) {
                org.json.JSONObject ice = new org.json.JSONObject(text.substring(5));
                caller[0].addIceCandidate(new org.webrtc.IceCandidate(ice.getString("sdpMid"), ice.getInt("sdpMLineIndex"),
                        ice.getString("candidate")));
            }
        }
        // Returns only once the app reports CONNECTED. The array is returned so the test can close
        // the caller's connection.
        await(() -> activity.callStates.get("callStateHolder").getValue() == app.call2.CallState.CONNECTED);

        return caller;
    }

    @Test
    public void anAnsweredVoiceCallConnectsAndItsHangUpSendsTheSummary() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        org.webrtc.PeerConnection[] caller = answeredCall(activity);
        standin.compose.Screen screen = new standin.compose.Screen(activity.composeHost.root);
        // Hanging up a connected call from the page sends the caller a "[通话结束]" summary and also
        // keeps it among the app's own messages.
        screen.tap("挂断");
        await(() -> activity.pageState.getValue() == NavPage.Welcome);
        await(() -> firstReceived.stream().anyMatch(m -> m.contains("[通话结束] 语音 通话时间: ")));
        assertTrue(activity.messageManager.messages.stream()
                .anyMatch(m -> m.content != null && m.content.startsWith("[通话结束] 语音 通话时间: ")));
        caller[0].close();
    }

    @Test
    public void theCallerHangingUpAConnectedCallLeavesTheCallWithTheSummary() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        org.webrtc.PeerConnection[] caller = answeredCall(activity);
        // What the caller's page sends on 挂断 once connected (CallStateHandler2): the summary.
        sendToCallee(activity.clientId, "[通话结束] 语音 通话时间: 10:00:00 - 10:00:05 (00:05)");
        // The summary sent by the caller is stored verbatim, and its arrival ends the call: page
        // Welcome, state IDLE, inCall cleared.
        await(() -> activity.pageState.getValue() == NavPage.Welcome);
        assertEquals(app.call2.CallState.IDLE, activity.callStates.get("callStateHolder").getValue());
        assertTrue(activity.messageManager.messages.stream()
                .anyMatch(m -> "[通话结束] 语音 通话时间: 10:00:00 - 10:00:05 (00:05)".equals(m.content)));
        assertTrue(!activity.messageManager.inCall);
        caller[0].close();
    }

    @Test
    public void aRejectedCallTellsTheCaller() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        sendToCallee(activity.clientId, "[视频通话请求]");
        await(() -> activity.pageState.getValue() == NavPage.Call);
        standin.compose.Screen screen = new standin.compose.Screen(activity.composeHost.root);
        await(() -> screen.print().contains("拒绝"));
        // Rejecting a video request sends "[通话响应:拒绝]" to the caller and leaves the call page.
        screen.tap("拒绝");
        await(() -> firstReceived.stream().anyMatch(m -> m.contains("[通话响应:拒绝]")));
        await(() -> activity.pageState.getValue() == NavPage.Welcome);
        assertTrue(!activity.messageManager.inCall);
    }
}
