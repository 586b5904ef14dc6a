/*
 * Runs the messenger's 1:1 voice call against an in-process ServerMain. setUp starts the server on
 * a free port, points the app's preferences at it, and connects a raw WebSocket client that
 * registers as friend 20000003. That client stores every frame it receives in received.
 * connectedCall launches MainActivity, taps through to a voice call and plays the callee's side of
 * the signalling until the app's call state is CONNECTED. The signalling travels as chat messages
 * whose content starts with [通话响应:接受], [SDP] or [ICE]. Each test then cuts the socket by stopping
 * the server, or changes the audio outputs, and checks the app's page, call state and screen text.
 */
package app.call;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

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
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.ServerMain;
import standin.compose.Screen;

/**
 * A connected 1:1 voice call (the friend is a raw client doing the callee's side on the org.webrtc
 * stand-in) across a socket drop (the server restarts): on re-registering the app gets the
 * server's restore status and goes on with the call, or ends it with the timeout notice when the
 * friend stayed away past the deadline. And the audio route follows a wired headset.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRestoreTest {
    /**
     * Restarted on the same port in dropAndReconnect, so the server_url the app saved still
     * reaches it.
     */
    private ServerMain server;
    /**
     * Port chosen by start(0), reused by connectCallee and by the restart in dropAndReconnect.
     */
    private int port;
    private ActivityController<MainActivity> controller;
    /**
     * Replaced by a fresh connection in the restore test, so tearDown closes whichever connection
     * is current.
     */
    private WebSocketClient callee;
    /**
     * Stays null when a test fails before connectedCall builds it, which is why tearDown checks
     * it.
     */
    private org.webrtc.PeerConnection peer;
    /**
     * Copy-on-write because the client's socket thread appends while the test thread iterates
     * through texts().
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        port = server.start(0);
        // Written with commit before the activity is built, so MainActivity starts with this
        // server URL, the agreement accepted, and 20000003 listed as the friend 小明.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000003\",\"nickname\":\"小明\"}]").commit();
        // Connected before the app exists, so the friend is already registered when the call
        // request arrives.
        callee = connectCallee();
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test failed before connectedCall built the activity.
        if (controller != null) {
            controller.destroy();
        }
        if (peer != null) {
            peer.close();
        }
        callee.closeBlocking();
        server.stop();
    }

    /**
     * connectBlocking waits for the socket to open but not for the server's reply to the register
     * frame that onOpen sends. The fixed clientId matches the friend entry written in setUp.
     */
    private WebSocketClient connectCallee() throws InterruptedException, java.net.URISyntaxException {
        WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"type\":\"register\",\"clientId\":\"20000003\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
                // Frames of every type are kept; texts() does the filtering.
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

    /**
     * Re-parses the whole list on each call, so each await sees frames that arrived since the last
     * check. A frame without a type is compared as "" and skipped. For example,
     * {"type":"message","content":"[SDP]{…}"} contributes "[SDP]{…}".
     */
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (String raw : received) {
            JsonObject message = JsonParser.parseString(raw).getAsJsonObject();
            if ("message".equals(message.has("type") ? message.get("type").getAsString() : "") && message.has("content")) {
                texts.add(message.get("content").getAsString());
            }
        }
        return texts;
    }

    private boolean got(String prefix) {
        // Matches on the content prefix only, so any earlier message with that prefix also counts.
        return texts().stream().anyMatch(t -> t.startsWith(prefix));
    }

    private void say(String to, String text) {
        // messageId is made distinct per send from System.nanoTime(); the content goes out
        // unencrypted as given.
        callee.send(json("type", "message", "targetId", to, "messageId", "m" + System.nanoTime(), "content", text));
    }

    /**
     * Takes alternating keys and values. Number values stay numeric; anything else is cast to
     * String. For example, json("candidate", "c", "sdpMLineIndex", 0) yields
     * {"candidate":"c","sdpMLineIndex":0}. A value of another type throws ClassCastException, and
     * an odd count of arguments runs past the array.
     */
    private static String json(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) {
                object.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            } else {
                object.addProperty((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return object.toString();
    }

    private static String field(String json, String name) {
        // getAsString also accepts a JSON number, which lets the numeric sdpMLineIndex be read
        // here and parsed with Integer.parseInt.
        return JsonParser.parseString(json).getAsJsonObject().get(name).getAsString();
    }

    /** Launches the app, calls 小明 from the chat and lets the callee answer until CONNECTED. */
    private MainActivity connectedCall() throws InterruptedException {
        // setup() takes the activity through create, start and resume. A non-null clientId means
        // the app has registered with the server.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小明"));
        screen.tap("小明");
        await(() -> screen.print().contains("语音通话"));
        screen.tap("语音通话");
        // The callee must first receive the app's call request, then answer with the accept
        // message. After that the app sends its offer.
        await(() -> got("[语音通话请求]"));
        String caller = activity.clientId;
        say(caller, "[通话响应:接受]");
        await(() -> got("[SDP]"));
        // Receives the outcomes of setting descriptions, which the test does not check.
        org.webrtc.SdpObserver ignore = new org.webrtc.SdpObserver() {
            public void onCreateSuccess(org.webrtc.SessionDescription sdp) { }
            public void onSetSuccess() { }
            public void onCreateFailure(String error) { }
            public void onSetFailure(String error) { }
        };
        // Built only after the offer has arrived. Each local ICE candidate goes back to the app as
        // an [ICE] message carrying candidate, sdpMid and a numeric sdpMLineIndex.
        peer = org.webrtc.PeerConnectionFactory.builder().createPeerConnectionFactory().createPeerConnection(
                new org.webrtc.PeerConnection.RTCConfiguration(new ArrayList<>()), new org.webrtc.PeerConnection.Observer() {
                    public void onSignalingChange(org.webrtc.PeerConnection.SignalingState s) { }
                    public void onIceConnectionChange(org.webrtc.PeerConnection.IceConnectionState s) { }
                    public void onIceConnectionReceivingChange(boolean b) { }
                    public void onIceGatheringChange(org.webrtc.PeerConnection.IceGatheringState s) { }
                    public void onIceCandidate(org.webrtc.IceCandidate c) {
                        say(caller, "[ICE]" + json("candidate", c.sdp, "sdpMid", c.sdpMid, "sdpMLineIndex", c.sdpMLineIndex));
                    }
                    public void onIceCandidatesRemoved(org.webrtc.IceCandidate[] c) { }
                    public void onAddStream(org.webrtc.MediaStream s) { }
                    public void onRemoveStream(org.webrtc.MediaStream s) { }
                    public void onDataChannel(org.webrtc.DataChannel d) { }
                    public void onRenegotiationNeeded() { }
                });
        // The first [SDP] text is the app's offer; substring(5) strips the five-character "[SDP]"
        // prefix before reading its sdp field.
        String offer = texts().stream().filter(t -> t.startsWith("[SDP]")).findFirst().get();
        peer.setRemoteDescription(ignore, new org.webrtc.SessionDescription(org.webrtc.SessionDescription.Type.OFFER,
                field(offer.substring(5), "sdp")));
        // On success the answer is set as the local description and sent back as an [SDP] message
        // of type answer.
        peer.createAnswer(new org.webrtc.SdpObserver() {
            public void onCreateSuccess(org.webrtc.SessionDescription sdp) {
                peer.setLocalDescription(ignore, sdp);
                say(caller, "[SDP]" + json("type", "answer", "sdp", sdp.description));
            }
            public void onSetSuccess() { }
            public void onCreateFailure(String error) { }
            public void onSetFailure(String error) { }
        }, new org.webrtc.MediaConstraints());
        // Waits for at least one candidate from the app, then adds all that have arrived so far.
        // Candidates arriving after this loop are not added.
        await(() -> got("[ICE]"));
        for (String text : texts()) {
            if (text.startsWith("[ICE]")) {
                String ice = text.substring(5);
                peer.addIceCandidate(new org.webrtc.IceCandidate(field(ice, "sdpMid"),
                        Integer.parseInt(field(ice, "sdpMLineIndex")), field(ice, "candidate")));
            }
        }
        // The activity exposes its call state through the callStates map under the key
        // callStateHolder.
        await(() -> activity.callStates.get("callStateHolder").getValue() == app.call2.CallState.CONNECTED);
        return activity;
    }

    /** The socket drops (the server restarts) and the app registers again. */
    private void dropAndReconnect(MainActivity activity) throws Exception {
        // Stopping the server also drops the callee's connection. Waiting for isConnected() to
        // turn false makes sure the app has seen the drop before the server returns on the same
        // port. The app then reconnects and registers again by itself.
        server.stop();
        await(() -> !activity.messageManager.isConnected());
        server.start(port);
    }

    @Test
    public void aConnectedCallGoesOnAfterTheSocketReconnects() throws Exception {
        MainActivity activity = connectedCall();
        Screen screen = new Screen(activity.composeHost.root);
        dropAndReconnect(activity);
        // The old callee socket died with the server, so the friend registers again; its presence
        // decides the restore status the app receives.
        callee = connectCallee();
        // The registration's restore status "calling" (the friend is online again): the call page
        // stays on the call and tells of it; its clock runs on.
        await(() -> screen.print().contains("恢复通话: 20000003"));
        assertEquals(NavPage.Call, activity.pageState.getValue());
        assertEquals(app.call2.CallState.CONNECTED, activity.callStates.get("callStateHolder").getValue());
        assertTrue(activity.messageManager.inCall);
        // (?s) lets . cross line breaks. The clock must read 00:01 to 00:09 inside the quoted
        // label, which shows it has moved past zero since the restore.
        await(() -> screen.print().matches("(?s).*\"恢复通话: 20000003 00:0[1-9]\".*"));
    }

    @Test
    public void aCallWhoseFriendStaysAwayPastTheDeadlineEndsWithTheTimeoutNotice() throws Exception {
        // A 1000 ms deadline lets the timeout fire quickly. The callee is closed before the drop
        // and never comes back.
        server.hub().callRestoreDeadlineMs = 1000L;
        MainActivity activity = connectedCall();
        // Closed on purpose, so the friend stays away past the deadline.
        callee.closeBlocking();
        dropAndReconnect(activity);
        // ShadowToast records the last toast the app showed.
        await(() -> "通话恢复超时".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(NavPage.Welcome, activity.pageState.getValue());
        assertEquals(app.call2.CallState.IDLE, activity.callStates.get("callStateHolder").getValue());
        assertTrue(!activity.messageManager.inCall);
    }

    @Test
    public void aCallEndsWhenTheSocketStaysDownForTwelveSeconds() throws Exception {
        MainActivity activity = connectedCall();
        // The server stays down for the rest of this test.
        server.stop();
        long down = System.currentTimeMillis();
        // ReconnectWatchdog polls each second (the main looper's clock) and counts the wall clock.
        while (activity.pageState.getValue() == NavPage.Call && System.currentTimeMillis() - down < 16000) {
            Thread.sleep(500);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        assertTrue(System.currentTimeMillis() - down >= 12000);
        assertEquals(NavPage.Welcome, activity.pageState.getValue());
        // statusTextState holds the text shown when the call ended.
        assertEquals("网络中断，通话已自动结束", activity.callStates.get("statusTextState").getValue());
    }

    @Test
    public void theRouteFollowsAWiredHeadsetPluggedInAtConnectAndDuringTheCall() throws Exception {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The headset is added before the call so it is present when the call connects. Adding or
        // removing it with true notifies the registered device callbacks.
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        shadowOf(audio).addOutputDevice(headset, true);
        MainActivity activity = connectedCall();
        Screen screen = new Screen(activity.composeHost.root);
        // Connected with a headset (AudioRouteAction 1): the headset route.
        await(() -> screen.print().contains("耳机"));
        assertEquals(AudioRoute.HEADSET, activity.rtcClient.audioRoute);
        // Unplugged (AudioDeviceListener → CallManager.onAudioDeviceChange): a voice call goes to the earpiece.
        shadowOf(audio).removeOutputDevice(headset, true);
        // After unplugging, this voice call is expected on the earpiece route (听筒).
        await(() -> screen.print().contains("听筒"));
        assertEquals(AudioRoute.EARPIECE, activity.rtcClient.audioRoute);
        // Plugged in again during the call: the headset route.
        shadowOf(audio).addOutputDevice(headset, true);
        await(() -> screen.print().contains("耳机"));
        assertEquals(AudioRoute.HEADSET, activity.rtcClient.audioRoute);
    }
}
