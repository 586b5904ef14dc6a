/*
 * Feeds a generated 440 Hz tone through Robolectric's AudioRecord into a CallManager built on a
 * live, registered activity with the voice changer enabled, then compares what the call's
 * AudioSource received with the bytes the microphone gave. setUp seeds the preferences, grants
 * camera and microphone, installs the tone source and waits for registration. tearDown stops the
 * call's recording, destroys the activity, stops the server and clears the source. The microphone
 * buffer and the sample counter are written on the recording thread and read by the test, all
 * under the buffer's lock.
 */
package app.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.secure.messenger.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.effects.VoiceEffect;
import server.ServerMain;

/** The voice changer: the microphone's audio goes to the call's audio source through the chosen effect. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChangerTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /** What the microphone gave: a 440 Hz tone, 16-bit little-endian. */
    private final ByteArrayOutputStream microphone = new ByteArrayOutputStream();
    /**
     * A running sample index across reads, so each read continues the sine wave where the previous
     * read stopped instead of restarting it.
     */
    private long sample;

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        prefs().edit().putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putBoolean("voice_changer_enabled", true).commit();
        // Both permissions are granted before the activity is built so the call can open the
        // camera and microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO");
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                synchronized (microphone) {
                    // The condition i + 1 < size fills whole 16-bit samples only; an odd trailing
                    // byte is left as it was, but it is still copied into microphone.
                    for (int i = 0; i + 1 < size; i += 2) {
                        // The amplitude is 8000 and the rate 48000 per second. For example, sample
                        // 0 gives 0 and sample 1 gives 8000 × sin(2π·440/48000) ≈ 460.
                        short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * (sample++) / 48000.0));
                        // The low byte is written first, then the high byte, so 460 (0x01CC)
                        // becomes 0xCC, 0x01.
                        data[offset + i] = (byte) (value & 0xff);
                        data[offset + i + 1] = (byte) (value >> 8);
                    }
                    // Records exactly the bytes handed to the app, under the same lock that
                    // microphone() uses, so the comparisons see the same stream.
                    microphone.write(data, offset, size);
                }
                try {
                    // The 10 ms pause paces the reads. On interruption the flag is restored and
                    // the read still returns its data.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = controller.get();
        await(() -> activity.clientId != null);
    }

    @After
    public void tearDown() throws Exception {
        // The recording started by the call is stopped before the activity and server go away. The
        // null checks cover a test that failed before rtcClient was set.
        if (activity.rtcClient != null && activity.rtcClient.voiceChangerAudio != null) {
            activity.rtcClient.voiceChangerAudio.stopRecording();
        }
        controller.destroy();
        server.stop();
        ShadowAudioRecord.clearSource();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Copies under the lock so a write from the recording thread cannot land halfway through the
     * copy.
     */
    private byte[] microphone() {
        synchronized (microphone) {
            return microphone.toByteArray();
        }
    }

    @Test
    public void cyclingTheEffectChangesTheAudioSent() throws Exception {
        // The call's media engine, as a call sets it up, with the voice changer on in the settings.
        CallManager call = new CallManager(activity, null, null);
        // initWebRtc must succeed before createOffer, which sets up audioSource.
        assertTrue(call.initWebRtc());
        // Stored on the activity so tearDown can reach its voice changer recording.
        activity.rtcClient = call;
        call.createOffer("20000001");
        org.webrtc.AudioSource source = call.audioSource;
        // 4800 bytes is 2400 16-bit samples, which is 50 ms at the 48000 rate the tone uses.
        await(() -> source.pushedAudio().length > 4800);
        // The saved effect is the original voice: the audio goes out as the microphone gave it.
        byte[] sent = source.pushedAudio();
        // With the original effect, the pushed bytes must match the microphone's first bytes
        // exactly. This also shows the two streams line up byte for byte from the start.
        assertArrayEquals(Arrays.copyOf(microphone(), sent.length), sent);

        app.state.t0_2 effect = i0.q_2.L(VoiceEffect.ORIGINAL);
        // Executing the action must move the effect from ORIGINAL to ROBOT and save id 1 under
        // voice_effect_id.
        new AudioRouteAction(activity, effect, 3).execute();
        assertEquals(VoiceEffect.ROBOT, effect.getValue());
        assertEquals(1, prefs().getInt("voice_effect_id", 0));
        // The compared window starts 9600 bytes (100 ms) past what was already pushed, so it lies
        // after the switch took effect. Because the two streams line up, the same offsets in
        // microphone and in pushed audio hold the same input; with the robot effect the two
        // windows must differ.
        int from = source.pushedAudio().length + 9600;
        await(() -> source.pushedAudio().length > from + 4800);
        byte[] robot = Arrays.copyOfRange(source.pushedAudio(), from, from + 4800);
        assertFalse(Arrays.equals(Arrays.copyOfRange(microphone(), from, from + 4800), robot));
    }
}
