package app.settings;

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

import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** The settings page's test pages: the blur test screen and the camera test page. */
@RunWith(RobolectricTestRunner.class)
public class TestPagesTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO");
        android.hardware.camera2.CameraCharacteristics front =
                org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowCameraCharacteristics>extract(front)
                .set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, 0);
        shadowOf((android.hardware.camera2.CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = controller.get();
        await(() -> activity.clientId != null);
        screen = new Screen(activity.composeHost.root);
        await(() -> Boolean.FALSE.equals(activity.cameraOffState.getValue()));
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        server.stop();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + (screen == null ? "" : screen.print()), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String text) {
        screen.tap(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsOpenTheBlurTestScreenAndTheCameraTestPage() throws Exception {
        tap("设置");
        await(() -> screen.print().contains("OpenGL背景虚化测试"));
        tap("OpenGL背景虚化测试");
        await(() -> screen.print().contains("OpenGL 背景虚化测试"));
        screen.slide("虚化强度", 30f);
        await(() -> screen.print().contains("虚化强度: 30.0"));
        tap("中度");
        await(() -> screen.print().contains("虚化强度: 25.0"));
        screen.slide("混合模式", 0.8f);
        await(() -> screen.print().contains("混合模式: 平滑"));
        // Robolectric's GLSurfaceView never creates the GL surface, so the camera it gives finds no texture.
        await(() -> screen.print().contains("SurfaceTexture未准备好"));
        tap("返回");
        await(() -> screen.print().contains("摄像头测试"));
        tap("摄像头测试");
        await(() -> screen.print().contains("摄像头数量: 1"));
        screen.toggle("高 (1280x720) HD");
        await(() -> screen.print().contains("分辨率选择: 1280x720"));
        tap("返回");
        await(() -> screen.print().contains("OpenGL背景虚化测试"));
    }
}
