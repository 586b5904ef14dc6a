/*
 * Sets up MainActivity with a running ServerMain, an offline friend whose phone number is saved
 * encrypted, and a proxy that answers the phone's SMS service, then drives the chat's call-up
 * button through Screen. The first test checks that the phone texts a server short link leading
 * back to the caller. The second follows that link's 302 redirect into a deep link that opens the
 * caller's chat on the friend's side of the same install. The third sets carrier mode: the server
 * records the number and weather snapshot, and the app reports the server's refusal of a quick
 * repeat. tearDown puts back the TelephonyManager static fields that setUp replaced.
 */
package app.callup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IInterface;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;


import app.call.FriendPhoneNumberManager;
import app.call.NavPage;
import app.meeting.CallNumberModeManager;

import com.google.gson.JsonObject;
import com.secure.messenger.MainActivity;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowSmsManager;

import server.ServerMain;
import standin.keystore.AndroidKeyStoreProvider;
import standin.compose.Screen;

/**
 * Waking an offline friend from the chat ("呼叫上线"): with the SMS permission, a short link from
 * the server is texted by the phone, or in carrier mode handed to the server with the weather
 * snapshot; a refused carrier SMS is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class CallUpSmsTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    /**
     * The value TelephonyManager's cache flag had before setUp changed it; tearDown writes it back
     * so later tests see the original.
     */
    private boolean cacheEnabled;

    @Before
    public void setUp() throws Exception {
        // Installed before anything else here, so the encrypt call below and the activity find the
        // provider.
        AndroidKeyStoreProvider.install();
        server = new ServerMain();
        int port = server.start(0);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
        // An offline friend whose phone number was saved (encrypted) in the friend settings.
        JSONObject friend = new JSONObject().put("id", "20000005").put("nickname", "小红")
                .put("phoneNumber", FriendPhoneNumberManager.encrypt("13800138000"));
        prefs.edit().putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("self_nickname", "小明").putString("friends", new JSONArray().put(friend).toString()).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Waits for both the assigned id and isRtcReady so the messaging layer is connected before
        // any call-up. screen is still null here, which await allows for.
        await(() -> activity.clientId != null && activity.messageManager.isRtcReady());
        // A phone with a SIM that texts, and the app may. Robolectric's device has no SMS service
        // for SmsManager to ask the SIM's subscription: a stand-in answers it (subscription 1); the
        // texts themselves go to Robolectric's SmsManager, which records them.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        // ISms is a hidden interface, so it is loaded by name and narrowed to IInterface for the
        // cast below.
        Class<? extends IInterface> smsService = Class.forName("com.android.internal.telephony.ISms").asSubclass(IInterface.class);
        // The proxy answers getPreferredSmsSubscription with 1, any other boolean method with
        // false, any int method with 0, and everything else with null.
        IInterface sms = (IInterface) Proxy.newProxyInstance(
                smsService.getClassLoader(), new Class<?>[] {smsService}, (proxy, method, args) ->
                        method.getName().equals("getPreferredSmsSubscription") ? 1
                                : method.getReturnType() == boolean.class ? false
                                : method.getReturnType() == int.class ? 0 : null);
        // Read before the overwrite so tearDown can restore it.
        cacheEnabled = ReflectionHelpers.getStaticField(TelephonyManager.class, "sServiceHandleCacheEnabled");
        // With the cache flag on, the proxy is put into TelephonyManager's cached sISms slot, so
        // SmsManager's lookups reach it.
        ReflectionHelpers.setStaticField(TelephonyManager.class, "sServiceHandleCacheEnabled", true);
        ReflectionHelpers.setStaticField(TelephonyManager.class, "sISms", sms);
        // The default SmsManager's shadow keeps the last sent text. It is cleared so the null and
        // non-null checks below only see texts from this test.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SEND_SMS");
        screen = new Screen(activity.composeHost.root);
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        server.stop();
        // sISms is reset to null before the cache flag is restored to its saved value.
        ReflectionHelpers.setStaticField(TelephonyManager.class, "sISms", null);
        ReflectionHelpers.setStaticField(TelephonyManager.class, "sServiceHandleCacheEnabled", cacheEnabled);
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The screen is printed into the failure message when there is one; it is null during
            // setUp's first wait.
            assertTrue("timed out" + (screen == null ? "" : ":\n" + screen.print()), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The call-up in the chat with the offline friend. */
    private void callUp() throws InterruptedException {
        // If the button is already shown, the chat is still open (as on the carrier test's second
        // call-up), so only the tap is repeated. Otherwise the friend's nickname is tapped first
        // to open the chat.
        if (!screen.print().contains("呼叫上线")) {
            await(() -> screen.print().contains("小红"));
            screen.tap("小红");
            await(() -> screen.print().contains("呼叫上线"));
        }
        screen.tap("呼叫上线");
    }

    @Test
    public void theFriendIsTextedALinkByThePhone() throws Exception {
        callUp();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Sending happens asynchronously after the tap, so this waits for a recorded text.
        await(() -> sms.getLastSentTextMessageParams() != null);
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        assertEquals("13800138000", sent.getDestinationAddress());
        String link = sent.getText().substring(sent.getText().indexOf("http://"));
        assertEquals("【安全信使】您的朋友“小明”正在呼叫您！" + link, sent.getText());
        // The link the server made leads to the caller.
        assertEquals(activity.clientId, server.hub().shortLinkUser(link.substring(link.lastIndexOf('/') + 1)));
        // The call-up time must be recorded on friend 0, the only friend saved in setUp.
        await(() -> activity.messageManager.friends.get(0).lastCallOnlineTime > 0);
    }

    @Test
    public void theTextedLinkLeadsThroughTheDeepLinkToTheCallersChatOnTheFriendsPhone() throws Exception {
        callUp();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        await(() -> sms.getLastSentTextMessageParams() != null);
        String text = sms.getLastSentTextMessageParams().getText();
        // Redirects are turned off so the 302 status and its Location header can be read instead
        // of followed.
        HttpURLConnection opened = (HttpURLConnection) new URL(text.substring(text.indexOf("http://"))).openConnection();
        opened.setInstanceFollowRedirects(false);
        assertEquals(302, opened.getResponseCode());
        // ACTION_VIEW with CATEGORY_BROWSABLE matches the intent a browser sends for a link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(opened.getHeaderField("Location")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The friend's phone, with the caller among its friends: the link resolves to the app
        // (the manifest's filter), which opens the caller's chat.
        String caller = activity.clientId;
        // The caller's activity is destroyed first. The same preferences are then rewritten so the
        // app is the friend: user_id 20000005, with the caller as its only friend.
        controller.destroy();
        activity.getSharedPreferences("SecureMessenger", 0).edit().putString("user_id", "20000005")
                .putString("friends", "[{\"id\":\"" + caller + "\",\"nickname\":\"小明\"}]").commit();
        // resolveActivity proves the manifest's filter matches the link; the activity is then
        // launched with exactly that intent.
        ActivityInfo target = activity.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(MainActivity.class.getName(), target.name);
        controller = Robolectric.buildActivity(MainActivity.class, link.setClassName(target.packageName, target.name)).setup();
        activity = controller.get();
        // The deep link must land on the Chat page with the caller as the open chat.
        await(() -> activity.pageState.getValue() == NavPage.Chat);
        assertEquals(caller, activity.chatFriendState.getValue());
    }

    @Test
    public void inCarrierModeTheServerTextsWithTheWeatherAndARefusalIsReported() throws Exception {
        new CallNumberModeManager(activity).setNumberMode("carrier");
        // A city list and a snapshot with updatedAt set to now give the app weather data to attach
        // to the carrier request.
        activity.getSharedPreferences("WeatherCities", 0).edit().putStringSet("cities", java.util.Set.of("上海")).commit();
        activity.getSharedPreferences("SecureMessenger", 0).edit().putString("weather_snapshot_json", new JSONObject()
                .put("city", "上海").put("weather", "多云").put("temperature", "21°C")
                .put("updatedAt", System.currentTimeMillis()).toString()).commit();
        callUp();
        await(() -> screen.print().contains("运营商短信已发送"));
        // The server must hold exactly one carrier SMS, with the decrypted number and the
        // snapshot's city, while the phone's SmsManager sent nothing.
        List<JsonObject> texted = server.hub().carrierSms();
        assertEquals(1, texted.size());
        assertEquals("13800138000", texted.get(0).get("phoneNumber").getAsString());
        assertEquals("上海", texted.get(0).getAsJsonObject("weatherSnapshot").get("city").getAsString());
        assertEquals(null, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        // The same number again within a minute: the server refuses both tries, the app reports it.
        callUp();
        // The repeat call-up for the same number must be refused. The test waits for the on-screen
        // message and for exactly one failure report on the server.
        await(() -> screen.print().contains("该号码发送过于频繁"));
        await(() -> server.hub().carrierFailures().size() == 1);
        JsonObject report = server.hub().carrierFailures().get(0);
        assertEquals("carrier", report.get("mode").getAsString());
        // The report's errorMessage must be the text shown on screen, and the carrier SMS count
        // must stay at 1.
        assertTrue(screen.print(), screen.print().contains(report.get("errorMessage").getAsString()));
        assertEquals(1, server.hub().carrierSms().size());
    }
}
