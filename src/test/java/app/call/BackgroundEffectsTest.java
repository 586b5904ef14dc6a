package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.function.Predicate;

import app.background.BlurIntensity;
import server.ServerMain;

/** Background blur and the virtual image on the call's own camera frames. */
@RunWith(RobolectricTestRunner.class)

public class BackgroundEffectsTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /** The luma plane of the latest frame the local video track showed, with its size. */
    private volatile byte[] luma;
    private volatile int width;
    private volatile int height;
    /** The capture time of the latest shown frame, and whether a shown frame was older than the one before. */
    private volatile long shownTimestampNs;
    private volatile boolean shownOutOfOrder;

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        prefs().edit().putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putInt("video_quality", 1).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO");
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadow.<ShadowCameraCharacteristics>extract(front).set(CameraCharacteristics.LENS_FACING, 0);
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE))
                .addCamera("1", front);
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        if (activity.rtcClient != null) {
            activity.rtcClient.stopVideoCapture();
        }
        controller.destroy();
        server.stop();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
    }

    /** Waits for a shown frame that passes check. */
    private void awaitFrame(String what, Predicate<int[]> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            byte[] frame = luma;
            if (frame != null) {
                int[] row = new int[width];
                for (int x = 0; x < width; x++) {
                    row[x] = frame[(height / 2) * width + x] & 0xff;
                }
                if (check.test(row)) {
                    return;
                }
            }
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Whether the row is the camera's: the striped backdrop with the dark figure in the middle. */
    private static boolean camera(int[] row) {
        return stripes(row) >= 12 && row[row.length / 2] < 60;
    }

    /** The spread of the backdrop's luma at the row's left end (the stripes). */
    private static int stripes(int[] row) {
        int min = 255;
        int max = 0;
        for (int x = 8; x < 64; x++) {
            min = Math.min(min, row[x]);
            max = Math.max(max, row[x]);
        }
        return max - min;
    }

    @Test
    public void blurThenVirtualImageThenBlurAgain() throws Exception {
        // A video call's media engine: the camera runs at the saved quality's size.
        CallManager call = new CallManager(activity, new SurfaceViewRenderer(activity), new SurfaceViewRenderer(activity));
        activity.rtcClient = call;
        assertTrue(call.initWebRtc());
        call.localVideoTrack.addSink(frame -> {
            shownOutOfOrder |= frame.getTimestampNs() < shownTimestampNs;
            shownTimestampNs = frame.getTimestampNs();
            VideoFrame.I420Buffer planes = frame.getBuffer().toI420();
            ByteBuffer y = planes.getDataY();
            byte[] copy = new byte[planes.getWidth() * planes.getHeight()];
            for (int row = 0; row < planes.getHeight(); row++) {
                for (int x = 0; x < planes.getWidth(); x++) {
                    copy[row * planes.getWidth() + x] = y.get(row * planes.getStrideY() + x);
                }
            }
            planes.release();
            width = planes.getWidth();
            height = planes.getHeight();
            luma = copy;
        });
        awaitFrame("camera frames", BackgroundEffectsTest::camera);
        assertEquals(480, width);
        assertEquals(360, height);

        // Robolectric's legacy graphics draw nothing on a Canvas, so a composed frame is not the
        // picture a device would show; what is checked is that the shown frames are the
        // processor's, not the camera's.
        call.setVirtualBackground(1, true);
        assertEquals(1, call.backgroundMode);
        awaitFrame("processed frames", row -> !camera(row));
        call.setVirtualBackground(3, true);
        assertEquals(BlurIntensity.HEAVY, call.blurProcessor.level);

        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(90, 90, 90));
        File file = new File(activity.getFilesDir(), "backdrop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        call.setVirtualImage(file.getPath());
        assertNull(call.blurProcessor);
        assertEquals(2, call.backgroundMode);
        luma = null;
        awaitFrame("virtual image frames", row -> !camera(row));

        // Back to blur: the virtual image is removed (it used to stay attached).
        call.setVirtualBackground(2, true);
        assertNull(call.virtualImageProcessor);
        assertEquals(1, call.backgroundMode);
        assertEquals(BlurIntensity.MEDIUM, call.blurProcessor.level);
        luma = null;
        awaitFrame("processed frames", row -> !camera(row));
        call.setVirtualBackground(2, false);
        luma = null;
        awaitFrame("camera frames again", BackgroundEffectsTest::camera);
        assertFalse("a processed frame was shown after a later camera frame", shownOutOfOrder);
    }
}
