/*
 * Runs MainActivity under Robolectric against an in-process ServerMain on a free port, with a raw
 * WebSocket client registered as friend 20000003 acting as the other party. setUp writes the
 * server URL, the accepted agreement and a one-entry friends list into the app's preferences, so
 * each test builds the activity only after setUp. The callee's incoming frames collect in
 * received, and texts and got read the chat contents back out of it. Tests tap through the UI tree
 * with Screen and poll with await to check the busy notice, the sixty-second timeout, the
 * connected call's controls and the video settings. answer performs the callee's WebRTC signalling
 * over chat texts.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/**
 * Placing a 1:1 voice call from the chat: the busy probe finds the friend free, the request goes
 * out, the friend (a raw client doing the callee's side on the org.webrtc stand-in) answers, the
 * call reaches CONNECTED, the page's clock runs and the route button moves to the
 * speaker and the mic button mutes the local audio track.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPlaceTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private WebSocketClient callee;
    /**
     * Copy-on-write because the WebSocket thread appends while the test thread iterates it inside
     * texts().
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        // Port 0 lets the OS pick a free port; the returned port is used for both the app's server
        // URL and the callee's connection.
        int port = server.start(0);
        // commit() writes synchronously, so the values are in place before any test builds the
        // activity. The friend id matches the id the callee registers with, so the app's messages
        // to that friend reach the callee.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000003\",\"nickname\":\"小明\"}]").commit();
        callee = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Registration goes out on open, so messages the server routes to 20000003 land in
                // this client.
                send("{\"type\":\"register\",\"clientId\":\"20000003\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
                // Every raw frame is kept, not only chat messages; texts() does the filtering.
                received.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        // Blocks until the handshake completes, but the register frame sent from onOpen may still
        // be in flight when setUp returns.
        callee.connectBlocking();
    }

    @After
    public void tearDown() throws Exception {
        // Tests assign controller themselves, so it is still null if a test failed before building
        // the activity.
        if (controller != null) {
            controller.destroy();
        }
        // The activity is destroyed first, then the callee closes, and the server stops last,
        // after both connections are gone.
        callee.closeBlocking();
        server.stop();
    }


    /** The chat texts the callee got, in order. */
    private List<String> texts() {
        // The list is re-parsed on every call, so each call returns a fresh snapshot in arrival
        // order.
        List<String> texts = new ArrayList<>();
        for (String raw : received) {
            JsonObject message = JsonParser.parseString(raw).getAsJsonObject();
            // Frames without a type, with a type other than "message", or without content (for
            // example replies to register) are skipped.
            if (message.has("type") && "message".equals(message.get("type").getAsString()) && message.has("content")) {
                texts.add(message.get("content").getAsString());
            }
        }
        return texts;
    }

    private boolean got(String prefix) {
        // Prefix match, so a text such as "[SDP]{...}" counts for got("[SDP]").
        return texts().stream().anyMatch(t -> t.startsWith(prefix));
    }

    private void say(String to, String text) {
        // nanoTime gives each sent chat message a distinct messageId.
        callee.send(json("type", "message", "targetId", to, "messageId", "m" + System.nanoTime(), "content", text));
    }

    /**
     * Takes alternating key/value arguments: json("a", "x", "n", 3) yields {"a":"x","n":3}. Number
     * values stay numeric; any other value is cast to String, and an odd argument count overruns
     * the array.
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
        // getAsString also works on numeric elements, so an sdpMLineIndex of 0 comes back as "0"
        // for Integer.parseInt.
        return JsonParser.parseString(json).getAsJsonObject().get(name).getAsString();
    }

    @Test
    public void aVoiceCallFromTheChatConnectsItsClockRunsTheRouteSwitchesAndTheMicMutes() throws Exception {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // clientId is assigned asynchronously once the app has registered, so the test waits for
        // it before using it as the callee's target.
        await(() -> activity.clientId != null);
        String caller = activity.clientId;
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小明"));
        screen.tap("小明");
        await(() -> screen.print().contains("语音通话"));
        screen.tap("语音通话");
        // The request text reaching the callee shows that the busy probe passed and the call went
        // out.
        await(() -> got("[语音通话请求]"));
        assertEquals(NavPage.Call, activity.pageState.getValue());
        assertEquals(app.call2.CallState.CALLING, activity.callStates.get("callStateHolder").getValue());

        // answer accepts, answers the app's offer and feeds in the app's ICE candidates; the
        // returned callee connection is closed at the end of the test.
        org.webrtc.PeerConnection[] peer = {answer(caller)};
        await(() -> activity.callStates.get("callStateHolder").getValue() == app.call2.CallState.CONNECTED);
        assertTrue(activity.messageManager.inCall);
        // (?s) lets .* span line breaks. The pattern needs a quoted text that is an optional word
        // plus space and then 00:01 to 00:09, for example "\"通话中 00:03\"", so the clock has
        // advanced at least one second.
        await(() -> screen.print().matches("(?s).*\"(\\S+ )?00:0[1-9]\".*"));

        // The audio route button (AudioRouteAction 0): earpiece to speaker.
        screen.tap("听筒");
        // The route button's label flips from "听筒" to "扬声器", and the client's route must match it.
        await(() -> screen.print().contains("扬声器"));
        assertEquals(AudioRoute.SPEAKER, activity.rtcClient.audioRoute);
        screen.tap("静音麦克风");
        await(() -> screen.print().contains("取消静音"));
        // Muting disables the local audio track rather than removing it.
        assertTrue(!activity.rtcClient.localAudioTrack.enabled());
        peer[0].close();
    }

    /** Opens the chat with 小明 and taps 语音通话. */
    private Screen dial(MainActivity activity) throws InterruptedException {
        // Only reaches the tap on "语音通话"; each caller then waits for whichever outcome it tests.
        await(() -> activity.clientId != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小明"));
        screen.tap("小明");
        await(() -> screen.print().contains("语音通话"));
        screen.tap("语音通话");
        return screen;
    }

    @Test
    public void callingABusyFriendShowsTheBusyNoticeUntilConfirmed() throws Exception {
        // The friend is in a call with someone else (its heartbeat tells the server).
        callee.send(json("type", "call-heartbeat", "targetUserId", "20000009"));
        // The heartbeat is sent before the activity exists, so the server has the friend's busy
        // state before the app's probe.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screen screen = dial(activity);
        await(() -> screen.print().contains("对方正在忙线中，请稍后再拨"));
        // While the notice shows, no request text may have gone to the callee.
        assertTrue(!got("[语音通话请求]"));
        screen.tap("确定");
        // Tapping "确定" must dismiss the notice.
        await(() -> !screen.print().contains("对方正在忙线中"));
    }

    @Test
    public void anUnansweredCallEndsAfterSixtySeconds() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        dial(activity);
        await(() -> got("[语音通话请求]"));
        assertEquals(app.call2.CallState.CALLING, activity.callStates.get("callStateHolder").getValue());
        // idleFor advances the main looper's clock by 59 seconds and runs the tasks that fall due.
        // The call is still CALLING, so the timeout has not fired before sixty seconds.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(59));
        assertEquals(app.call2.CallState.CALLING, activity.callStates.get("callStateHolder").getValue());
        // Two more seconds (61 in total) pass the sixty-second mark; the hang-up text then reaches
        // the callee and the page leaves Call.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        await(() -> got("[通话挂断]"));
        await(() -> activity.pageState.getValue() != NavPage.Call);
    }

    /** The callee's side: accept, answer the offer, trade ICE. */
    private org.webrtc.PeerConnection answer(String caller) throws InterruptedException {
        // The accept goes out first; the test then waits for the offer to arrive as an "[SDP]"
        // text.
        say(caller, "[通话响应:接受]");
        await(() -> got("[SDP]"));
        // Shared no-op observer for set calls whose results the test does not check.
        org.webrtc.SdpObserver ignore = new org.webrtc.SdpObserver() {
            public void onCreateSuccess(org.webrtc.SessionDescription sdp) { }
            public void onSetSuccess() { }
            public void onCreateFailure(String error) { }
            public void onSetFailure(String error) { }
        };
        // A one-element array lets the anonymous observers reach the connection, which is assigned
        // only after createPeerConnection returns.
        org.webrtc.PeerConnection[] peer = new org.webrtc.PeerConnection[1];
        // An empty ICE server list is used. Each local candidate is relayed to the caller as
        // "[ICE]" plus JSON, with sdpMLineIndex sent as a number.
        peer[0] = org.webrtc.PeerConnectionFactory.builder().createPeerConnectionFactory().createPeerConnection(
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
        // The first "[SDP]" text is the offer; substring(5) strips the five-character "[SDP]"
        // prefix.
        String offer = texts().stream().filter(t -> t.startsWith("[SDP]")).findFirst().get();
        peer[0].setRemoteDescription(ignore, new org.webrtc.SessionDescription(org.webrtc.SessionDescription.Type.OFFER,
                field(offer.substring(5), "sdp")));
        // The local description is set only when creation succeeds, and the answer is then sent
        // back in the same "[SDP]" format.
        peer[0].createAnswer(new org.webrtc.SdpObserver() {
            public void onCreateSuccess(org.webrtc.SessionDescription sdp) {
                peer[0].setLocalDescription(ignore, sdp);
                say(caller, "[SDP]" + json("type", "answer", "sdp", sdp.description));
            }
            public void onSetSuccess() { }
            public void onCreateFailure(String error) { }
            public void onSetFailure(String error) { }
        }, new org.webrtc.MediaConstraints());
        // Waits for at least one candidate from the app, then adds every candidate received so
        // far; candidates that arrive after this loop are not added.
        await(() -> got("[ICE]"));
        for (String text : texts()) {
            if (text.startsWith("[ICE]")) {
                String ice = text.substring(5);
                // field returns strings, so the line index is parsed back to an int.
                peer[0].addIceCandidate(new org.webrtc.IceCandidate(field(ice, "sdpMid"),
                        Integer.parseInt(field(ice, "sdpMLineIndex")), field(ice, "candidate")));
            }
        }
        return peer[0];
    }

    /** A front and a back camera on the device. */
    private static void addCameras() {
        // Registers two cameras with Robolectric's shadow CameraManager. Each id is the string of
        // its LENS_FACING constant, so the front camera is "0" and the back camera is "1".
        android.hardware.camera2.CameraManager cameras = (android.hardware.camera2.CameraManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        for (int facing : new int[] {android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT,
                android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK}) {
            android.hardware.camera2.CameraCharacteristics characteristics =
                    org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, facing);
            shadowOf(cameras).addCamera(String.valueOf(facing), characteristics);
        }
    }

    @Test
    public void theVideoQualityChosenInTheSettingsIsTheSizeTheNextVideoCallsCameraOpensAt() throws Exception {
        // The cameras must exist before the activity is built.
        addCameras();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小明"));
        // Picks the low quality option under settings, then returns to the message tab to start a
        // video call.
        screen.tap("设置");
        await(() -> screen.print().contains("视频清晰度"));
        screen.tap("低 (480x360) SD");
        screen.tap("消息");
        await(() -> screen.print().contains("小明"));
        screen.tap("小明");
        await(() -> screen.print().contains("视频通话"));
        screen.tap("视频通话");
        // The RTC client and its video track are created asynchronously after the tap.
        await(() -> activity.rtcClient != null && activity.rtcClient.localVideoTrack != null);
        int[] size = new int[2];
        // The sink records each frame's buffer size. The test polls until a width is non-zero and
        // then checks the size against the 480x360 option.
        activity.rtcClient.localVideoTrack.addSink(frame -> {
            size[0] = frame.getBuffer().getWidth();
            size[1] = frame.getBuffer().getHeight();
        });
        await(() -> size[0] != 0);
        assertEquals(480, size[0]);
        assertEquals(360, size[1]);
    }

    @Test
    public void aVideoCallsCameraGoesOffSwitchesCameraCyclesTheVoiceBlursAndTakesAVirtualImage() throws Exception {
        addCameras();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小明"));
        screen.tap("小明");
        await(() -> screen.print().contains("视频通话"));
        screen.tap("视频通话");
        await(() -> got("[视频通话请求]"));
        // The app's clientId is the caller id, and the callee answers it the same way as in the
        // voice test.
        org.webrtc.PeerConnection peer = answer(activity.clientId);
        await(() -> activity.callStates.get("callStateHolder").getValue() == app.call2.CallState.CONNECTED);
        // The camera button only appears once the connected page shows.
        await(() -> screen.print().contains("关闭摄像头"));
        screen.tap("关闭摄像头");
        await(() -> screen.print().contains("打开摄像头"));
        // Turning the camera off disables the local video track.
        assertTrue(!activity.rtcClient.localVideoTrack.enabled());
        screen.tap("切换摄像头");
        // Switching moves the capturer to camera "1", the back-facing id registered by addCameras.
        await(() -> "1".equals(((org.webrtc.Camera2Capturer) activity.rtcClient.videoCapturer).getCameraName()));
        // The voice-effect button (AudioRouteAction 3) and the blur button (MainActivityCallback 2).
        screen.tap("变声：原声");
        await(() -> screen.print().contains("变声：机器人"));
        // One tap moves the effect from the original voice to ROBOT.
        assertEquals(app.effects.VoiceEffect.ROBOT, activity.rtcClient.voiceChanger.effect);
        screen.tap("背景虚化");
        await(() -> screen.print().contains("关闭背景虚化"));
        // Enabling blur sets backgroundMode to 1 and creates a blur processor.
        assertTrue(activity.rtcClient.blurProcessor != null && activity.rtcClient.backgroundMode == 1);
        // The blur's segmentation panel (AudioSettingsPanel 0 → VideoTuningCallback): 柔和 mode.
        screen.tap("柔和");
        // The "柔和" option sets the blur tuning's algorithmMode to 1.
        await(() -> activity.rtcClient.blurProcessor.tuning.algorithmMode == 1);
        // 虚拟背景 opens the picker (BackgroundSettingsPanel): a preset becomes the virtual image
        // (setVirtualImage, blur removed); 背景虚化 brings blur back (setVirtualBackground).
        screen.tap("虚拟背景");
        await(() -> screen.print().contains("办公室"));
        screen.tap("办公室");
        // Choosing the "办公室" preset creates the virtual image processor.
        await(() -> activity.rtcClient.virtualImageProcessor != null);
        // The virtual image replaces blur: the blur processor is dropped and backgroundMode
        // becomes 2.
        assertTrue(activity.rtcClient.blurProcessor == null && activity.rtcClient.backgroundMode == 2);
        screen.tap("背景虚化");
        await(() -> activity.rtcClient.blurProcessor != null);
        // Re-enabling blur drops the virtual image processor and restores backgroundMode 1.
        assertTrue(activity.rtcClient.virtualImageProcessor == null && activity.rtcClient.backgroundMode == 1);
        peer.close();
    }
}
