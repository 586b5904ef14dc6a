/*
 * Runs voice messages in Robolectric against a real ServerMain and a raw friend client. Voice
 * content travels as text: a prefix, the duration in seconds and a colon, then the Base64 of the
 * audio bytes. record fills the app's recording file with SOUND, and friendGotTheVoice decodes the
 * friend's frames to compare them with SOUND. The server's directory and port are kept in fields,
 * so the offline test can start a new ServerMain on the same data and port and reconnect the
 * friend through connectFriend.
 */
package app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.secure.messenger.MainActivity;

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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/**
 * Voice messages between the app and a friend (a raw client): one is received and played, one is
 * recorded and sent, and one recorded while the server is away is kept and sent on reconnect.
 * Robolectric's recorder captures nothing, so the test puts the "microphone's" bytes into the
 * recording file.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageTest {
    /**
     * The exact bytes written as the recording and sent as the received clip; both directions are
     * compared against this array.
     */
    private static final byte[] SOUND = {0x23, 0x21, 0x41, 0x4d, 0x52, 0x0a, 1, 2, 3, 4, 5};
    /**
     * Kept so a restarted server is built on the same data directory.
     */
    private Path data;
    /**
     * Reused on restart, so the URL the app stored still points at the server.
     */
    private int port;
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private WebSocketClient friend;
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("server");
        server = new ServerMain(data);
        port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"}]").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        connectFriend();
    }

    /**
     * Builds a new client each time, so after the restart the field holds a fresh connection.
     */
    private void connectFriend() throws Exception {
        friend = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Registers under the same id as the app's stored friend.
                send("{\"type\":\"register\",\"clientId\":\"20000002\",\"requestId\":\"r1\"}");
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
        friend.connectBlocking();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        // In the offline test this closes the second client, the one now in the field.
        friend.closeBlocking();
        server.stop();
    }

    /** Waits in real time while the main looper's clock moves on with it. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves the looper clock 100 ms and sleeps only 20 ms, so app timers such as
            // the recording counter run ahead of wall time. The 20 s limit is wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the client id and the friend's row, opens that chat, and returns once the input
     * hint shows.
     */
    private Screen openChat(MainActivity activity) throws InterruptedException {
        await(() -> activity.clientId != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小红"));
        screen.tap("小红");
        await(() -> screen.print().contains("输入消息"));
        return screen;
    }

    /** Records for two seconds: an empty send starts, the next one stops and sends. */
    private void record(Screen screen) throws Exception {
        // Lower bound used to pick this run's recording from older files in the temp directory.
        long before = System.currentTimeMillis();
        screen.tap("发送");
        await(() -> screen.print().contains("录音中 0s"));
        // Takes the newest voice_*.3gp file in java.io.tmpdir modified no earlier than one second
        // before the tap; the second of slack covers coarse file timestamps. get() throws if no
        // file matches.
        File recording = Arrays.stream(new File(System.getProperty("java.io.tmpdir")).listFiles(
                        (dir, name) -> name.startsWith("voice_") && name.endsWith(".3gp")))
                .filter(f -> f.lastModified() >= before - 1000).max(Comparator.comparingLong(File::lastModified)).get();
        // Overwrites the empty recording with SOUND before the stop.
        Files.write(recording.toPath(), SOUND);
        // Stopping at two seconds makes the sent duration 2, which is the prefix friendGotTheVoice
        // expects.
        await(() -> screen.print().contains("录音中 2s"));
        screen.tap("发送");
    }

    /**
     * True once any frame's content has the 2-second voice prefix and its tail decodes (flag 0,
     * the default) to exactly SOUND. Frames that are not JSON, or whose tail does not decode,
     * count as misses.
     */
    private boolean friendGotTheVoice() {
        return received.stream().anyMatch(m -> {
            try {
                String content = new JSONObject(m).optString("content");
                return content.startsWith("[语音消息] 2:")
                        && Arrays.equals(SOUND, Base64.decode(content.substring("[语音消息] 2:".length()), 0));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void aVoiceMessageIsPlayedAndOneIsRecordedAndSent() throws Exception {
        // Every media source reports a 3000 ms duration, so playback ends after three seconds of
        // looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screen screen = openChat(activity);

        // The friend sends the app's id a 3-second voice in the same content format the app uses.
        friend.send(new JSONObject().put("type", "message").put("targetId", activity.clientId)
                .put("content", "[语音消息] 3:" + Base64.encodeToString(SOUND, 0)).toString());
        await(() -> screen.print().contains("语音消息") && screen.print().contains("3s"));
        screen.tap("播放");
        await(() -> screen.print().contains("暂停"));
        // Playback writes the decoded clip to a temp_voice file in the cache dir, and its bytes
        // must equal SOUND.
        File played = activity.getCacheDir().listFiles((dir, name) -> name.startsWith("temp_voice"))[0];
        assertArrayEquals(SOUND, Files.readAllBytes(played.toPath()));
        // The clip ends after 3 s; the player is let go and its file dropped.
        await(() -> !screen.print().contains("暂停"));
        assertFalse(played.exists());

        record(screen);
        await(this::friendGotTheVoice);
        System.out.println(screen.print());
    }

    @Test
    public void aVoiceMessageRecordedOfflineIsSentOnReconnect() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screen screen = openChat(activity);
        // The server goes away under the open chat, and the app must see the connection drop
        // before recording.
        server.stop();
        await(() -> !activity.messageManager.isConnected());

        record(screen);
        // The voice recorded offline is queued, and the chat shows a pending count of one.
        await(() -> screen.print().contains("待发送语音 1 条"));
        // The queue is kept in preferences under pending_voice_messages, and its entry names the
        // friend's id.
        assertTrue(activity.messageManager.prefs.getString("pending_voice_messages", "").contains("20000002"));

        // A new server on the same data and port; the app reconnects without any test step and
        // sends the queued voice.
        server = new ServerMain(data);
        server.start(port);
        connectFriend();
        await(this::friendGotTheVoice);
        // Once the voice is sent, the pending notice is gone and the stored queue is an empty JSON
        // array.
        await(() -> !screen.print().contains("待发送语音")
                && activity.messageManager.prefs.getString("pending_voice_messages", "").equals("[]"));
    }
}
