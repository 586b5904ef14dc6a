/*
 * Tests the chat background settings with a running ServerMain and no friend client. One test
 * picks a preset, sets blur and opacity and saves, then switches to a picked image file. It checks
 * the chat_background preferences and the Image node drawn behind the chat. The other test seeds
 * those preferences and checks that opening the chat draws them. Each test assigns screen before
 * its first await, because await prints it in its timeout message.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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

/** The chat background: a preset or a picked image, with blur and opacity, previewed and kept. */
@RunWith(RobolectricTestRunner.class)
public class ChatBackgroundTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    /**
     * Read by await on every retry, so it must be set before the first call.
     */
    private Screen screen;

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"}]").commit();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    /**
     * Polls every 50 ms for up to ten seconds of wall time, running the main looper's due tasks
     * between checks. The final idle runs whatever work the last step left queued.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + screen.print(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the tap's main-thread work at once, so the next check sees its effects.
     */
    private void tap(String text) {
        screen.tap(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetWithBlurAndOpacityIsPreviewedAndKept() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        screen = new Screen(activity.composeHost.root);
        await(() -> activity.clientId != null && screen.print().contains("小红"));
        tap("小红");
        await(() -> screen.print().contains("设置背景"));
        tap("设置背景");
        await(() -> screen.print().contains("聊天背景设置"));
        tap("蓝调");
        await(() -> screen.print().contains("模糊效果: 0"));
        // A slider is found by its current label, and the label changes as it moves. That is why
        // opacity is found at 100% and then read back as 60%.
        screen.slide("模糊效果: 0", 10f);
        screen.slide("透明度: 100%", 60f);
        await(() -> screen.print().contains("透明度: 60%") && screen.print().contains("背景预览"));
        tap("保存");
        await(() -> !screen.print().contains("聊天背景设置"));
        // Background settings live in their own preferences file, chat_background.
        SharedPreferences stored = activity.getSharedPreferences("chat_background", Context.MODE_PRIVATE);
        assertEquals(10, stored.getInt("chat_background_blur_radius", 0));
        assertEquals(60, stored.getInt("chat_background_opacity", 0));
        // The drawn background is the first Image node with a source prop; its opacity prop must
        // become 60.
        await(() -> findImage(activity.composeHost.root) != null
                && Integer.valueOf(60).equals(findImage(activity.composeHost.root).props.get("opacity")));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        java.io.File picked = new java.io.File(activity.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            // A real 400x300 PNG, so the app has a decodable image to keep.
            android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        tap("设置背景");
        await(() -> screen.print().contains("聊天背景设置"));
        tap("自定义");
        // Custom starts an activity for result; the reply carries the PNG's file Uri.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        await(() -> screen.print().contains("背景预览"));
        tap("保存");
        await(() -> !screen.print().contains("聊天背景设置"));
        String path = stored.getString("chat_background_image_path", null);
        // The picked image is kept as a file whose path is stored; the assert message shows that
        // path.
        assertTrue(path, path != null && new java.io.File(path).isFile());
        // The opacity saved with the preset is still 60 after switching to a custom image.
        assertEquals(60, stored.getInt("chat_background_opacity", 0));
    }

    /**
     * Depth-first search for the first Image node that has a source prop, or null; Image nodes
     * without one are skipped.
     */
    private static standin.compose.UiNode findImage(standin.compose.UiNode node) {
        if ("Image".equals(node.kind) && node.props.containsKey("source")) {
            return node;
        }
        for (standin.compose.UiNode child : node.children) {
            standin.compose.UiNode found = findImage(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void keptBackgroundIsDrawnBehindTheChat() throws Exception {
        // Seeds the same keys the first test checks after saving, so the activity starts as if a
        // blurred, 60% preset had been kept.
        RuntimeEnvironment.getApplication().getSharedPreferences("chat_background", Context.MODE_PRIVATE).edit()
                .putBoolean("chat_background_enabled", true).putString("chat_background_preset_type", "gradient_blue")
                .putInt("chat_background_blur_radius", 10).putInt("chat_background_opacity", 60).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        screen = new Screen(activity.composeHost.root);
        await(() -> activity.clientId != null && screen.print().contains("小红"));
        tap("小红");
        await(() -> findImage(activity.composeHost.root) != null);
        standin.compose.UiNode image = findImage(activity.composeHost.root);
        assertEquals("gradient_blue", image.props.get("source"));
        assertEquals(10, image.props.get("blurRadius"));
        assertEquals(60, image.props.get("opacity"));
        // The bitmap prop must hold a decoded Bitmap, not just the preset's name.
        assertTrue(image.props.get("bitmap") instanceof android.graphics.Bitmap);
    }
}
