/*
 * Exercises the settings page's two start locks against a local server. One test sets a startup
 * passcode, has it asked for after a restart, and another turns it off; the key file is created in
 * a document tree, asked for at start and removed. Unlike the other tests, this class keeps its
 * own await, type and tap helpers, and each of them idles the main looper so posted work runs
 * before the next step. start builds the activity and waits for a client id and the end of the
 * device check. The restart tests destroy the controller through pause and stop, then call start
 * again with the same preferences.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.provider.DocumentsContract;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** The settings page's start locks: the startup passcode and the key file. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        // Only the server URL and accepted agreement are seeded; each test adds its own lock
        // settings.
        prefs().edit().putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
    }

    private void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = controller.get();
        await(() -> activity.clientId != null);
        screen = new Screen(activity.composeHost.root);
        await(() -> Boolean.FALSE.equals(activity.cameraOffState.getValue()));
    }

    /**
     * Polls every 50 ms for at most 10 s, idling the main looper each round. A timeout fails with
     * the screen print when screen is set. A final idle runs work posted by the step that met the
     * condition.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + (screen == null ? "" : screen.print()), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String field, String text) {
        screen.type(field, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String text) {
        screen.tap(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passcodeSetOnTheSettingsPageIsAskedForAtTheNextStart() throws Exception {
        start();
        tap("设置");
        await(() -> screen.print().contains("设置启动密码"));
        type("设置启动密码", "2468");
        type("确认启动密码", "1357");
        tap("确定");
        // A confirmation that differs from the first entry is refused with a mismatch message, and
        // a matching one then sets the passcode.
        await(() -> screen.print().contains("两次输入的密码不一致"));
        type("确认启动密码", "2468");
        tap("确定");
        await(() -> screen.print().contains("启动密码已设置"));
        assertTrue(screen.print(), screen.print().contains("联系人"));
        // The stored value must not contain the typed digits, so the passcode is not kept as
        // typed.
        assertFalse(prefs().getString("app_lock_password", "").contains("2468"));

        // Full pause, stop and destroy before a new activity reads the same preferences, which now
        // hold the passcode.
        controller.pause().stop().destroy();
        start();
        await(() -> screen.print().contains("请输入启动密码"));
        type("请输入密码", "2468");
        tap("确定");
        await(() -> screen.print().contains("联系人"));
    }

    @Test
    public void passcodeIsTurnedOffAfterTypingItAgain() throws Exception {
        prefs().edit().putString("app_lock_password", "2468").commit();
        start();
        await(() -> screen.print().contains("请输入启动密码"));
        type("请输入密码", "2468");
        tap("确定");
        // Unlocking with a passcode stored as plain digits leaves a stored value without them.
        assertFalse(prefs().getString("app_lock_password", "").contains("2468"));
        tap("设置");
        await(() -> screen.print().contains("关闭启动密码"));
        tap("关闭启动密码");
        await(() -> screen.print().contains("请输入启动密码以关闭此功能"));
        // A wrong passcode first must show the error and keep the lock; only the right one turns
        // it off and removes the preference.
        type("密码", "1111");
        tap("确定");
        await(() -> screen.print().contains("密码错误"));
        type("密码", "2468");
        tap("确定");
        await(() -> screen.print().contains("启动密码已关闭"));
        assertTrue(screen.print(), screen.print().contains("设置启动密码"));
        assertFalse(prefs().contains("app_lock_password"));
    }

    @Test
    public void keyFileIsCreatedAskedForAtStartAndRemoved() throws Exception {
        // The key file is to be written into this temp directory.
        File dir = Files.createTempDirectory("keys").toFile();
        // The device's external storage documents, as the launcher's device has them.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        // Registers standin.Launcher.Storage as the content provider for that authority, so the
        // app's document calls on URIs with it reach the test's files.
        Robolectric.buildContentProvider(standin.Launcher.Storage.class).create(info);
        start();
        tap("设置");
        await(() -> screen.print().contains("生成密钥文件"));
        tap("生成密钥文件");
        await(() -> screen.print().contains("选择保存位置"));
        tap("选择保存位置");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri(info.authority, "primary:" + dir.getPath().substring(1))));
        await(() -> screen.print().contains("当前选择"));
        tap("下一步");
        await(() -> screen.print().contains("设置密钥密码"));
        type("设置密钥密码", "secret");
        tap("下一步");
        await(() -> screen.print().contains("生成"));
        tap("生成");
        await(() -> screen.print().contains("已启用"));
        // Exactly one file must be written, and its text contains a colon.
        File[] written = dir.listFiles();
        assertEquals(1, written.length);
        assertTrue(new String(Files.readAllBytes(written[0].toPath())).contains(":"));

        // From the next start the app asks for its key file.
        controller.pause().stop().destroy();
        start();
        // The start now shows the key-file prompt, and verifying reads the file still in dir.
        await(() -> screen.print().contains("请确保密钥文件可访问"));
        tap("验证");
        await(() -> screen.print().contains("联系人"));
        tap("设置");
        await(() -> screen.print().contains("解除密钥启动"));
        tap("解除密钥启动");
        await(() -> screen.print().contains("密钥验证成功"));
        tap("确认解除");
        await(() -> screen.print().contains("未启用"));
        // Removing the key lock deletes the file from dir and clears key_file_enabled.
        assertEquals(0, dir.listFiles().length);
        assertFalse(prefs().getBoolean("key_file_enabled", false));
    }

    @Test
    public void anUnreadableKeyFileAtStartCostsATry() throws Exception {
        // The URI is encoded with MessageManager.encodeSecret and names an authority with no
        // provider registered in this test, so the file can't be read.
        prefs().edit().putBoolean("key_file_enabled", true)
                .putString("key_file_uri", app.call.MessageManager.encodeSecret("content://test.folder/document/gone"))
                .commit();
        start();
        await(() -> screen.print().contains("请确保密钥文件可访问"));
        tap("验证");
        // One failed read leaves 4 in the remaining-tries text, along with the failure message.
        await(() -> screen.print().contains("剩余尝试次数: 4"));
        assertTrue(screen.print(), screen.print().contains("密钥验证失败"));
    }
}
