/*
 * Checks the settings page against a local server. It covers feature switches and watermark
 * settings served from a data folder, theme and font size, the call-up phrase and number mode, and
 * the launcher icon aliases. It also covers feedback kept offline and sent online, the update
 * handed to an installer, auto sleep, the avatar picker and granted storage folders. Each test
 * calls openSettings, which starts the server on the given folder and points the app's preferences
 * at it. It then builds the activity, waits out the device check and opens settings once the
 * feature settings have loaded; tests that need server files write them first, and tearDown
 * destroys the activity and stops the server.
 */
package app.settings;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.secure.messenger.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import app.call.NavPage;
import server.ServerMain;
import standin.compose.Screen;

/** The settings page: feature switches from the server, theme and font size, call-up phrase, launcher icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;

    /**
     * The server is created in openSettings, which every test calls, so it is set by the time
     * tearDown runs.
     */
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


    /** Starts the app against a server with the given data folder (null: in memory) and opens the settings page. */
    private void openSettings(Path data) throws Exception {
        server = new ServerMain(data);
        int port = server.start(0);
        prefs().edit().putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        await(() -> activity.clientId != null);
        screen = new Screen(activity.composeHost.root);
        await(() -> Boolean.FALSE.equals(activity.cameraOffState.getValue()));
        screen.tap("设置");
        // The wait covers both the settings page and the arrival of feature settings, so
        // switch-governed items are in their final state when a test reads the page.
        await(() -> activity.pageState.getValue() == NavPage.Settings && activity.featureSettingsState.getValue() != null);
    }

    @Test
    public void featureSwitchesFromTheServerHideWhatTheyGovern() throws Exception {
        Path data = Files.createTempDirectory("server");
        // Two switches turned off; the theme section stays, both governed items vanish, and the
        // call-phrase preference holds the server's false, since the check's default of true would
        // fail.
        Files.writeString(data.resolve("feature-settings.json"),
                "{\"callOnlinePhraseEnabled\":false,\"appIconCustomizationEnabled\":false}", StandardCharsets.UTF_8);
        openSettings(data);
        String page = screen.print();
        assertTrue(page, page.contains("主题"));
        assertFalse(page, page.contains("呼叫口令"));
        assertFalse(page, page.contains("应用图标"));
        assertFalse(prefs().getBoolean("feature_server_call_online_phrase_enabled", true));
    }

    @Test
    public void theOperatorsWatermarkIsPreviewedAndChanged() throws Exception {
        Path data = Files.createTempDirectory("server");
        // The server's watermark settings hide the opponent id at first, while the preview still
        // shows this client's own id.
        Files.writeString(data.resolve("watermark-settings.json"), "{\"showOpponentId\":false}", StandardCharsets.UTF_8);
        openSettings(data);
        await(() -> screen.print().contains("水印预览"));
        assertTrue(screen.print(), screen.print().contains("ID: " + activity.clientId));
        assertFalse(screen.print(), screen.print().contains("Text \"对方ID\""));
        // Turning the opponent id on and sliding transparency from 30 to 50; both values are kept
        // in the separate watermark_settings preferences file.
        screen.toggle("显示对方ID");
        screen.slide("透明度: 30%", 50f);
        await(() -> screen.print().contains("透明度: 50%") && screen.print().contains("Text \"对方ID\""));
        SharedPreferences kept = activity.getSharedPreferences("watermark_settings", Context.MODE_PRIVATE);
        assertEquals(50, kept.getInt("transparency", 0));
        assertTrue(kept.getBoolean("show_opponent_id", false));
    }

    @Test
    public void themeAndFontSizeChange() throws Exception {
        openSettings(null);
        screen.tap("深色");
        // getPrimary returns a packed long whose high 32 bits hold the ARGB colour, so the shift
        // and cast give the int the status bar is compared with.
        await(() -> activity.getWindow().getStatusBarColor()
                == (int) (app.theme.SecureMessengerTheme.darkScheme.getPrimary() >>> 32));
        screen.tap("大");
        await(() -> "large".equals(activity.settingsFontSizeState.getValue()));
        assertEquals("dark", prefs().getString("theme", ""));
        assertEquals("large", prefs().getString("font_size_level", ""));
    }

    @Test
    public void callUpPhraseIsSyncedAndAOneCharacterPhraseIsRefused() throws Exception {
        openSettings(null);
        // The field is found by its current text, the default phrase; typing replaces it, and the
        // server hub then holds the new phrase for this client.
        screen.type("您的朋友正在呼叫您", "快来接电话");
        await(() -> screen.print().contains("已同步到服务器"));
        assertEquals("快来接电话", server.hub().callUpPhrase(activity.clientId));

        // A one-character phrase is refused with the 2-30 length message, and the server keeps the
        // earlier phrase.
        screen.type("快来接电话", "快");
        await(() -> screen.print().contains("长度需为 2-30 字符"));
        assertEquals("快来接电话", server.hub().callUpPhrase(activity.clientId));

        // With a weather city saved, choosing carrier SMS is accepted and stored as carrier under
        // the number-mode manager's key.
        activity.getSharedPreferences("WeatherCities", 0).edit().putStringSet("cities", java.util.Set.of("北京")).commit();
        screen.tap("运营商短信");
        app.meeting.CallNumberModeManager modes = new app.meeting.CallNumberModeManager(activity);
        assertEquals("carrier", modes.prefs.getString(modes.modeKey, ""));
    }

    @Test
    public void carrierSmsWithoutACityOpensTheWeatherScreenForCitySetup() throws Exception {
        openSettings(null);
        // With no city saved, the app asks for a weather address; confirming starts
        // WeatherActivity with require_city_setup set, and no number mode is stored.
        screen.tap("运营商短信");
        await(() -> screen.print().contains("缺少天气地址"));
        screen.tap("确定");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.example.weathercalculator.WeatherActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("require_city_setup", false));
        assertFalse(prefs().contains("call_online_number_mode"));
    }

    @Test
    public void launcherIconIsSwitchedAndRestored() throws Exception {
        openSettings(null);
        PackageManager pm = activity.getPackageManager();
        // Launcher icons are activity aliases: choosing icon one enables its alias and disables
        // the default, and restoring reverses both.
        ComponentName alt1 = new ComponentName(activity, activity.getPackageName() + ".MainActivityAltAlias1");
        ComponentName main = new ComponentName(activity, activity.getPackageName() + ".MainActivityDefaultAlias");
        screen.tap("图标一");
        await(() -> pm.getComponentEnabledSetting(alt1) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(main));

        screen.tap("恢复默认图标");
        await(() -> screen.print().contains("已恢复默认图标"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(main));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(alt1));
    }

    @Test
    public void feedbackIsKeptOfflineAndSentAndStoredByTheServerOnline() throws Exception {
        openSettings(null);
        // Before the network gets the internet capability below, submitting keeps the feedback in
        // pending_feedback.
        screen.type("反馈内容", "消息偶尔延迟");
        screen.tap("提交反馈");
        await(() -> screen.print().contains("反馈已保存，当前无网络"));
        assertTrue(prefs().getString("pending_feedback", "").contains("消息偶尔延迟"));

        // Giving the active network the internet capability lets the second submit reach the
        // server, which stores one entry with the content and this client's id.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        screen.tap("提交反馈");
        await(() -> screen.print().contains("反馈提交成功！"));
        assertEquals(1, server.hub().feedback().size());
        assertEquals("消息偶尔延迟", server.hub().feedback().get(0).get("content").getAsString());
        assertEquals(activity.clientId, server.hub().feedback().get(0).get("user_id").getAsString());
    }

    @Test
    public void anUpdateIsFoundDownloadedAndHandedToTheInstaller() throws Exception {
        Path data = Files.createTempDirectory("server");
        // 20,000 bytes from a fixed seed serve as the package; packageSize in version.json matches
        // this length.
        byte[] apk = new byte[20000];
        new java.util.Random(1).nextBytes(apk);
        Files.createDirectories(data.resolve("downloads"));
        Files.write(data.resolve("downloads").resolve("app-2.0.apk"), apk);
        // packageUrl is a path on the server, matching the file placed under downloads in its data
        // folder.
        Files.writeString(data.resolve("version.json"), "{\"version\":\"2.0\",\"updateLog\":\"修复已知问题\","
                + "\"packageUrl\":\"/downloads/app-2.0.apk\",\"packageSize\":20000}", StandardCharsets.UTF_8);
        openSettings(data);
        screen.tap("检查更新");
        await(() -> screen.print().contains("最新版本: 2.0"));
        assertTrue(screen.print(), screen.print().contains("修复已知问题"));

        // A package installer on the device, and the user's leave to install from this app.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        // The filter matches a view intent with the APK MIME type in the default category, so the
        // install intent resolves to this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/vnd.android.package-archive");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(installer, filter);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.tap("下载更新");
        // Each poll drains every started activity into the list, since the install intent may come
        // after others; the wait ends once one has the APK type.
        java.util.List<Intent> started = new java.util.ArrayList<>();
        await(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
            return started.stream().anyMatch(i -> "application/vnd.android.package-archive".equals(i.getType()));
        });
        // The download must be saved byte for byte as app-update.apk in the app's external
        // downloads folder.
        java.io.File saved = new java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "app-update.apk");
        assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void autoSleepWithItsTimesDarkensTheThemeAndNotificationDetailsSwitch() throws Exception {
        openSettings(null);
        // Both colours unpacked from the high 32 bits of each scheme's packed primary, as in the
        // theme test.
        int light = (int) (app.theme.SecureMessengerTheme.lightScheme.getPrimary() >>> 32);
        int dark = (int) (app.theme.SecureMessengerTheme.darkScheme.getPrimary() >>> 32);
        await(() -> activity.getWindow().getStatusBarColor() == light);
        screen.toggle("自动休眠");
        // Sleep from 07:00 to wake at 07:00: the whole day is night.
        screen.tap("休眠时间 23:00");
        // The tap opens a TimePickerDialog; setting 7:00 and pressing its positive button makes
        // the sleep start equal the wake time.
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateTime(7, 0);
        picker.onClick(picker, android.content.DialogInterface.BUTTON_POSITIVE);
        await(() -> activity.getWindow().getStatusBarColor() == dark);
        // The label and the auto_theme_start preference both show the new start, and auto sleep is
        // stored as on.
        assertTrue(screen.print(), screen.print().contains("休眠时间 07:00"));
        assertEquals("07:00", prefs().getString("auto_theme_start", ""));
        assertTrue(prefs().getBoolean("auto_theme_enabled", false));

        screen.toggle("通知显示详情");
        // The check defaults to true, so only a stored false passes after the toggle.
        assertFalse(prefs().getBoolean("show_notification_details", true));
    }

    @Test
    public void anImageFromTheGalleryBecomesTheAvatar() throws Exception {
        openSettings(null);
        // A 400 x 300 PNG in the cache folder, returned to the gallery request as a file URI.
        java.io.File picked = new java.io.File(activity.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.tap("更换头像");
        await(() -> screen.print().contains("从相册选择"));
        screen.tap("从相册选择");
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        // The avatar ends up as a file whose shown name starts with avatar_, the source sheet
        // closes, and self_avatar holds that file's path.
        await(() -> screen.print().contains("头像: avatar_"));
        assertFalse(screen.print(), screen.print().contains("从相册选择"));
        assertTrue(new java.io.File(prefs().getString("self_avatar", "")).isFile());
    }

    @Test
    public void aPickedStorageFolderIsListedAsGranted() throws Exception {
        openSettings(null);
        screen.tap("存储位置");
        await(() -> screen.print().contains("暂无已授权的存储位置"));
        screen.tap("添加存储位置");
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", request.intent.getAction());
        // A tree URI for the primary volume's Download folder; the app labels it as the downloads
        // folder and keeps its string in authorizedTreeUris.
        android.net.Uri folder = android.provider.DocumentsContract.buildTreeDocumentUri(
                "com.android.externalstorage.documents", "primary:Download");
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(folder));
        await(() -> screen.print().contains("已授权访问"));
        assertTrue(screen.print(), screen.print().contains("下载目录"));
        assertTrue(prefs().getStringSet("authorizedTreeUris", null).contains(folder.toString()));
    }

    @Test
    public void tappingAGrantedFolderListsItsFiles() throws Exception {
        // A temp folder holding one file; its tree id is primary: plus the path without the
        // leading slash.
        Path dir = Files.createTempDirectory("keys");
        Files.writeString(dir.resolve("key.txt"), "k");
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        // The provider registered under the external-storage authority is what lets the app list
        // the granted folder's files.
        Robolectric.buildContentProvider(standin.Launcher.Storage.class).create(info);
        openSettings(null);
        screen.tap("存储位置");
        await(() -> screen.print().contains("暂无已授权的存储位置"));
        screen.tap("添加存储位置");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.provider.DocumentsContract.buildTreeDocumentUri(
                        "com.android.externalstorage.documents", "primary:" + dir.toString().substring(1))));
        await(() -> screen.print().contains("已授权访问"));
        // The granted folder is listed under its own name, and tapping it lists the file inside.
        screen.tap(dir.getFileName().toString());
        await(() -> screen.print().contains("key.txt"));
    }
}
