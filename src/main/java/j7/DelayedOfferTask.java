/*
 * Implements a Runnable whose behaviour is chosen by the mode its constructor sets. Mode 0 binds
 * session state for a friend through MainActivity and, if that succeeds, sends a group-call offer
 * carrying a WebRTC session description, then records the friend in a set of sent offers. Mode 1
 * asks the server for a short link for the friend and builds a notification text from it. It then
 * either posts an on-device SMS send to the main thread or, in carrier mode, makes sure a weather
 * snapshot is available and asks the server to send a carrier SMS, with up to two attempts. The
 * fields are shared by both modes and hold different types in each, so run casts them according to
 * mode. Network calls run synchronously on whatever thread calls run, while each mode 1 outcome is
 * handed to the main looper through a Handler.
 */
package j7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.state.MutableState;
import app.state.ValueHolder;
import app.meeting.CallNumberModeManager;
import app.meeting.CallPhraseManager;
import app.meeting.WeatherCache;
import app.meeting.WeatherSnapshot;
import app.meeting.WeatherSnapshotCheckResult;
import app.chat.ui.Closeables;
import kotlin.io.TextStreamsKt;

import com.secure.messenger.MainActivity;

import app.call.Friend;
import app.call.FriendPhoneNumberManager;
import app.call.MessageManager;
import app.call.SmsSendTask;
import app.call.SmsSender;

import kotlin.Pair;
import d8.CollectionUtils;
import app.callmode.CallModeRunnable;
import kotlin.jvm.functions.Function1;
import r8.ObjectUtils;
import z8.Charsets;
import z8.StringMatcher;
import z8.StringUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.webrtc.SessionDescription;

/**
 * Runs either a delayed group-call offer (mode 0) or the call-online SMS flow (mode 1).
 */
public final class DelayedOfferTask implements Runnable {
    /**
     * Friend identifier in both modes: the offer target in mode 0, and the user whose short link
     * and carrier SMS are requested in mode 1.
     */
    public final String friendId;
    /**
     * Holds a MainActivity in mode 0 and a FriendPhoneNumberManager in mode 1; the untyped fields
     * below are reused the same way, and only the casts in run give them meaning.
     */
    public final Object manager;
    public final Object payload;
    /**
     * Result state passed to bindSessionState in mode 0 and to every posted result task in mode 1.
     */
    public final MutableState callback;
    public final Object messageManager;
    public final Object settings;

    /**
     * Mode 0 stores the state whose value is the set of friends already offered; mode 1 stores the
     * phone number string.
     */
    public final Object phoneNumber;
    public final Object listener;
    public final Object fallbackState;

    /**
     * Selects the branch in run: 0 comes from the session-description constructor, 1 from the
     * phone-number constructor.
     */
    public final int mode;

    /**
     * Builds a mode 0 task; only the activity, session description, callback and the session,
     * offer, sent-offer, peer and status states are kept, in the slots that run reads back.
     */
    public DelayedOfferTask(String friendId, MainActivity activity, SessionDescription sessionDescription, MutableState callback, Function1 onResult, MutableState sessionState, MutableState auxState, MutableState extraState, MutableState spareState, MutableState reserveState, MutableState offerState, MutableState sentOffers, MutableState peerState, MutableState statusState) {
        this.mode = 0;
        this.friendId = friendId;
        this.manager = activity;
        this.payload = sessionDescription;
        this.callback = callback;
        this.messageManager = sessionState;
        this.settings = offerState;
        this.phoneNumber = sentOffers;
        this.listener = peerState;
        this.fallbackState = statusState;
    }

    /**
     * Builds a mode 1 task; the server URL goes into payload and the SmsSender into fallbackState,
     * so run must cast each field back to the type stored here.
     */
    public DelayedOfferTask(FriendPhoneNumberManager friendPhoneNumberManager, String friendId, String serverUrl, MessageManager messageManager, CallNumberModeManager callNumberModeManager, String phoneNumber, MutableState callback, Friend friend, SmsSender smsSender) {
        this.mode = 1;
        this.manager = friendPhoneNumberManager;
        this.friendId = friendId;
        this.payload = serverUrl;
        this.messageManager = messageManager;
        this.settings = callNumberModeManager;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
        this.listener = friend;
        this.fallbackState = smsSender;
    }

    /**
     * Dispatches on mode; mode 0 returns silently after any failed step, while mode 1 posts a task
     * to the main looper on each of its three exits.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 unpacks fields in the same slots the first constructor filled; a
                // mismatched cast would throw ClassCastException.
                MainActivity activity = (MainActivity) this.manager;
                SessionDescription sessionDescription = (SessionDescription) this.payload;
                MutableState sessionState = (MutableState) this.messageManager;
                MutableState offerState = (MutableState) this.settings;
                ValueHolder sentOffers = (MutableState) this.phoneNumber;
                MutableState peerState = (MutableState) this.listener;
                MutableState statusState = (MutableState) this.fallbackState;
                MutableState callbackState = this.callback;
                String offerFriendId = this.friendId;
                // The final true is passed through to bindSessionState, and the offer is only sent
                // when this call reports success.
                boolean bound = MainActivity.bindSessionState(activity, callbackState, sessionState, offerState, peerState, statusState, offerFriendId, true);
                if (bound) {
                    MessageManager activityMessageManager = activity.messageManager;
                    if (activityMessageManager == null) {
                        ObjectUtils.reportMissing("messageManager");
                        // throw null raises a NullPointerException, so a missing message manager
                        // aborts the task before any offer is sent.
                        throw null;
                    }
                    String description = sessionDescription.description;
                    // getClass forces a NullPointerException here if the SDP text is null, instead
                    // of inside sendGroupCallOffer.
                    description.getClass();
                    // Only an accepted offer is recorded; the set ignores a second add for the
                    // same friend, so repeated sends leave one entry.
                    if (activityMessageManager.sendGroupCallOffer(offerFriendId, description)) {
                        ((Set) sentOffers.getValue()).add(offerFriendId);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Mode 1 casts the fields back in the slots the second constructor stored them in.
                FriendPhoneNumberManager friendPhoneNumberManager = (FriendPhoneNumberManager) this.manager;
                String serverUrl = (String) this.payload;
                MessageManager messageManager = (MessageManager) this.messageManager;
                CallNumberModeManager callNumberModeManager = (CallNumberModeManager) this.settings;
                String phoneNumber = (String) this.phoneNumber;
                Friend friend = (Friend) this.listener;
                SmsSender smsSender = (SmsSender) this.fallbackState;
                // The getClass calls act as null checks on the manager, friend id and server URL
                // before any network work starts.
                friendPhoneNumberManager.getClass();
                Context context = friendPhoneNumberManager.context;
                String friendId = this.friendId;
                friendId.getClass();
                serverUrl.getClass();
                Pair shortLinkResult;
                try {
                    String shortLinkUrl = StringUtils.trimEnd(StringMatcher.replace(StringMatcher.replace(serverUrl, "ws://", "http://"), "wss://", "https://"), "/") + "/api/sms/short-link";
                    URLConnection connection = new URL(shortLinkUrl).openConnection();
                    connection.getClass();
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    httpConnection.setRequestMethod("POST");
                    // Both timeouts are 5000 ms, so a stalled server fails this step in about five
                    // seconds per phase and lands in the catch below.
                    httpConnection.setConnectTimeout(5000);
                    httpConnection.setReadTimeout(5000);
                    httpConnection.setDoOutput(true);
                    httpConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    String requestBody = new JSONObject().put("friendId", friendId).toString();
                    requestBody.getClass();
                    OutputStream outputStream = httpConnection.getOutputStream();
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter writer = new OutputStreamWriter(outputStream, charset);
                    try {
                        writer.write(requestBody);
                    } catch (Throwable thrown) {
                        // Close with the failure attached, then rethrow it.
                        Closeables.closeSuppressed(writer, thrown);
                        throw thrown;
                    }
                    // Closing the writer flushes the buffered JSON body; it must happen before
                    // getResponseCode so the request actually carries it.
                    writer.close();
                    int responseCode = httpConnection.getResponseCode();
                    // For a non-2xx code the error stream is read so the server's JSON message can
                    // be used; if that stream is null, getInputStream is tried and, for an error
                    // status, throws an IOException that the catch turns into a failed Pair.
                    InputStream inputStream = !(200 <= responseCode && responseCode < 300) ? httpConnection.getErrorStream() : null;
                    if (inputStream == null) {
                        inputStream = httpConnection.getInputStream();
                    }
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset));
                    String responseText;
                    try {
                        responseText = TextStreamsKt.readText(reader);
                    } catch (Throwable thrown) {
                        Closeables.closeSuppressed(reader, thrown);
                        throw thrown;
                    }
                    reader.close();
                    // The body must be JSON even on errors; unparsable text throws JSONException
                    // and goes to the catch below.
                    JSONObject response = new JSONObject(responseText);
                    // Success needs both a 2xx status and "success": true; a 200 with success
                    // false still takes the else branch, with the server's message or a fixed
                    // default.
                    if (200 <= responseCode && responseCode < 300 && response.optBoolean("success", false)) {
                        String shortUrl = response.optString("shortUrl", "");
                        shortUrl.getClass();
                        // A blank shortUrl counts as failure, so later steps can rely on a
                        // non-blank link.
                        shortLinkResult = !StringUtils.isBlank(shortUrl) ? new Pair(Boolean.TRUE, shortUrl) : new Pair(Boolean.FALSE, "短链为空");
                    } else {
                        shortLinkResult = new Pair(Boolean.FALSE, response.optString("message", "短链生成失败"));
                    }
                } catch (Exception e) {
                    Log.e("FriendPhoneNumberManager", "requestShortLink error", e);
                    String message = e.getMessage();
                    // A null exception message is replaced by a fixed fallback text, so the
                    // failure Pair always holds a string.
                    shortLinkResult = new Pair(Boolean.FALSE, "短链请求失败: ".concat(message == null ? "未知错误" : message));
                }
                boolean succeeded = ((Boolean) shortLinkResult.getFirst()).booleanValue();
                MutableState callback = this.callback;
                if (!succeeded) {
                    // On failure the Pair is posted to the main looper together with the callback,
                    // and no SMS of any kind is sent.
                    new Handler(Looper.getMainLooper()).post(new CallModeRunnable(shortLinkResult, 8, callback));
                    return;
                }
                // The nickname falls back to friendId when blank, in both text branches.
                String nickname = messageManager.getSelfNickname();
                String shortLink = (String) shortLinkResult.getSecond();
                shortLink.getClass();
                // The preference defaults to true, so with no stored value the phrase branch is
                // used.
                boolean phraseEnabled = context.getSharedPreferences("SecureMessenger", 0).getBoolean("feature_server_call_online_phrase_enabled", true);
                String smsText;
                if (!phraseEnabled) {
                    smsText = "【安全信使】您的朋友 \"" + (!StringUtils.isBlank(nickname) ? nickname : friendId) + "\" 正在呼叫您！" + shortLink;
                } else {
                    CallPhraseManager callPhraseManager = friendPhoneNumberManager.callPhraseManager;
                    callPhraseManager.getClass();
                    if (StringUtils.isBlank(nickname)) {
                        nickname = friendId;
                    }
                    String phrase = callPhraseManager.getPhrase();
                    // When the phrase equals the built-in default sentence, a fixed template
                    // quoting the nickname is used instead of placeholder substitution.
                    if (phrase.equals("您的朋友正在呼叫您")) {
                        smsText = "【安全信使】您的朋友“" + nickname + "”正在呼叫您！" + shortLink;
                    } else {
                        // Placeholders are replaced literally: with phrase "{name} calls you
                        // {link}", nickname "Ann" and link L, the text is "Ann calls you L". If
                        // the result lacks the link, as with a phrase without {link}, the link is
                        // appended after a space, so every text carries it.
                        String customized = StringMatcher.replace(StringMatcher.replace(phrase, "{name}", nickname), "{link}", shortLink);
                        if (!StringUtils.contains(customized, shortLink, false)) {
                            customized = customized + " " + shortLink;
                        }
                        // Trims whitespace left over when a placeholder sits at either end.
                        smsText = StringUtils.trim(customized).toString();
                    }
                }
                // The mode string defaults to "mobile"; every value other than exactly "carrier",
                // including null, uses on-device SMS.
                String sendMode = callNumberModeManager.prefs.getString(callNumberModeManager.modeKey, "mobile");
                if (!(sendMode != null ? sendMode : "mobile").equals("carrier")) {
                    // The device SMS send is posted to the main looper and this task ends,
                    // skipping the carrier path below.
                    new Handler(Looper.getMainLooper()).post(new SmsSendTask(smsSender, phoneNumber, smsText, messageManager, friend, (app.state.t0_2) callback));
                    return;
                }
                // Read again from messageManager rather than reusing nickname, which the phrase
                // branch may have replaced with friendId.
                String senderName = messageManager.getSelfNickname();
                phoneNumber.getClass();
                // Static read of WeatherCache; the value is looked up again below.
                Object cityList = WeatherCache.CITY_NAMES;
                // The stored snapshot check runs first; its snapshot is used directly when valid,
                // otherwise a fresh fetch is tried.
                WeatherSnapshotCheckResult checkResult = WeatherCache.checkWeatherSnapshot(context);
                WeatherSnapshot weatherSnapshot = checkResult.snapshot;
                Pair carrierResult = null;
                // With no configured cities the carrier SMS is refused at once and no weather
                // request is made.
                if (WeatherCache.loadCities(context).isEmpty()) {
                    carrierResult = new Pair(Boolean.FALSE, "请先在天气模块中增加地址并获取天气信息");
                } else {
                    // Refresh only when the check reports invalid or holds no snapshot.
                    if (!checkResult.isValid || weatherSnapshot == null) {
                        List cities = WeatherCache.loadCities(context);
                        if (cities.isEmpty()) {
                            checkResult = new WeatherSnapshotCheckResult(null, false, false, Long.MAX_VALUE, "请先在天气模块中增加地址并获取天气信息");
                        } else {
                            WeatherSnapshot savedSnapshot = WeatherCache.loadSnapshot(context);
                            String city;
                            // City choice is the saved snapshot's city if non-blank, else the
                            // first configured city; for example a saved city "" with cities [A,
                            // B] gives A.
                            if (savedSnapshot == null) {
                                city = (String) CollectionUtils.first(cities);
                            } else {
                                if (savedSnapshot.city != null) {
                                    String savedCity = StringUtils.isBlank(savedSnapshot.city) ? null : savedSnapshot.city;
                                    city = savedCity == null ? (String) CollectionUtils.first(cities) : savedCity;
                                } else {
                                    city = (String) CollectionUtils.first(cities);
                                }
                            }
                            try {
                                // Query with the mapped name, but keep the chosen city in the snapshot.
                                Map map = (Map) WeatherCache.CITY_NAMES;
                                // Cities without a mapping are queried under their own name.
                                String queryCity = (String) map.get(city);
                                if (queryCity == null) {
                                    queryCity = city;
                                }
                                // The city is URL-encoded so spaces and non-ASCII names survive in
                                // the query string.
                                URLConnection weatherConnection = new URL("https://api.openweathermap.org/data/2.5/weather?q=" + URLEncoder.encode(queryCity, "UTF-8") + "&appid=YOUR_OPENWEATHERMAP_API_KEY&units=metric&lang=zh_cn").openConnection();
                                weatherConnection.getClass();
                                HttpURLConnection weatherHttpConnection = (HttpURLConnection) weatherConnection;
                                weatherHttpConnection.setRequestMethod("GET");
                                weatherHttpConnection.setConnectTimeout(10000);
                                weatherHttpConnection.setReadTimeout(10000);
                                // Any status other than 200, not just error codes, marks the
                                // refresh as failed.
                                if (weatherHttpConnection.getResponseCode() == 200) {
                                    BufferedReader weatherReader = new BufferedReader(new InputStreamReader(weatherHttpConnection.getInputStream(), Charsets.UTF_8));
                                    String weatherText;
                                    try {
                                        weatherText = TextStreamsKt.readText(weatherReader);
                                    } catch (Throwable thrown) {
                                        Closeables.closeSuppressed(weatherReader, thrown);
                                        throw thrown;
                                    }
                                    weatherReader.close();
                                    JSONObject weatherJson = new JSONObject(weatherText);
                                    JSONObject main = weatherJson.getJSONObject("main");
                                    JSONObject weather = weatherJson.getJSONArray("weather").getJSONObject(0);
                                    // Temperature is cut to an int before formatting, so 23.7
                                    // becomes "23°C" and -0.5 becomes "0°C"; the description falls
                                    // back to "main" and then to a fixed default.
                                    WeatherSnapshot freshSnapshot = new WeatherSnapshot(city, weather.optString("description", weather.optString("main", "晴")), ((int) main.getDouble("temp")) + "°C", System.currentTimeMillis());
                                    JSONObject snapshotJson = new JSONObject().put("city", freshSnapshot.city).put("weather", freshSnapshot.weather).put("temperature", freshSnapshot.temperature);
                                    snapshotJson.put("updatedAt", freshSnapshot.updatedAt);
                                    // The fresh snapshot is saved in the same JSON shape under
                                    // "weather_snapshot_json"; apply writes asynchronously.
                                    context.getSharedPreferences("SecureMessenger", 0).edit().putString("weather_snapshot_json", snapshotJson.toString()).apply();
                                    // A fresh snapshot is marked valid so the carrier request
                                    // below proceeds.
                                    checkResult = new WeatherSnapshotCheckResult(freshSnapshot, true, false, 0L, "天气信息已自动更新");
                                } else {
                                    checkResult = null;
                                }
                            } catch (Exception ignored) {
                                // Parsing and network failures are folded into the same null
                                // result as a bad status.
                                checkResult = null;
                            }
                            // A null result becomes an invalid check with a fixed message, which
                            // the else branch at the end reports.
                            if (checkResult == null) {
                                checkResult = new WeatherSnapshotCheckResult(null, false, false, Long.MAX_VALUE, "天气信息自动更新失败，请检查网络后重试");
                            } else {
                                // Only a successful refresh replaces the snapshot used in the
                                // request.
                                weatherSnapshot = checkResult.snapshot;
                            }
                        }
                    }
                    // Reached with either the original valid snapshot or a freshly fetched one;
                    // otherwise the check's message becomes the failure.
                    if (checkResult.isValid && weatherSnapshot != null) {
                        try {
                            String carrierUrl = StringUtils.trimEnd(StringMatcher.replace(StringMatcher.replace(serverUrl, "ws://", "http://"), "wss://", "https://"), "/") + "/api/call-up/send-carrier-sms";
                            JSONObject carrierRequest = new JSONObject().put("phoneNumber", phoneNumber);
                            carrierRequest.put("userId", friendId);
                            carrierRequest.put("senderName", senderName);
                            carrierRequest.put("shortLink", shortLink);
                            // Only city, weather and temperature are sent; updatedAt stays local.
                            carrierRequest.put("weatherSnapshot", new JSONObject().put("city", weatherSnapshot.city).put("weather", weatherSnapshot.weather).put("temperature", weatherSnapshot.temperature));
                            String carrierBody = carrierRequest.toString();
                            carrierBody.getClass();
                            // Starts as the generic failure text; each failed attempt overwrites
                            // it.
                            String failureMessage = "运营商短信发送失败，请重试";
                            // Up to two attempts; if both fail, the last message is reported.
                            for (int attempt = 0; attempt < 2; attempt++) {
                                try {
                                    URLConnection attemptConnection = new URL(carrierUrl).openConnection();
                                    attemptConnection.getClass();
                                    HttpURLConnection attemptHttpConnection = (HttpURLConnection) attemptConnection;
                                    attemptHttpConnection.setRequestMethod("POST");
                                    // Each attempt may wait up to 15000 ms to connect and 15000 ms
                                    // per read, longer than the 5000 ms short-link and 10000 ms
                                    // weather limits.
                                    attemptHttpConnection.setConnectTimeout(15000);
                                    attemptHttpConnection.setReadTimeout(15000);
                                    attemptHttpConnection.setDoOutput(true);
                                    attemptHttpConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                                    OutputStream attemptOutput = attemptHttpConnection.getOutputStream();
                                    Charset attemptCharset = Charsets.UTF_8;
                                    OutputStreamWriter attemptWriter = new OutputStreamWriter(attemptOutput, attemptCharset);
                                    try {
                                        attemptWriter.write(carrierBody);
                                    } catch (Throwable thrown) {
                                        Closeables.closeSuppressed(attemptWriter, thrown);
                                        throw thrown;
                                    }
                                    attemptWriter.close();
                                    int attemptCode = attemptHttpConnection.getResponseCode();
                                    InputStream attemptStream = !(200 <= attemptCode && attemptCode < 300) ? attemptHttpConnection.getErrorStream() : null;
                                    if (attemptStream == null) {
                                        attemptStream = attemptHttpConnection.getInputStream();
                                    }
                                    BufferedReader attemptReader = new BufferedReader(new InputStreamReader(attemptStream, attemptCharset));
                                    String attemptText;
                                    try {
                                        attemptText = TextStreamsKt.readText(attemptReader);
                                    } catch (Throwable thrown) {
                                        Closeables.closeSuppressed(attemptReader, thrown);
                                        throw thrown;
                                    }
                                    attemptReader.close();
                                    JSONObject attemptResponse = new JSONObject(attemptText);
                                    // Success needs a 2xx status and "success": true; otherwise
                                    // the server message, or the previous failure text, is kept
                                    // and the loop tries again.
                                    if (!(200 <= attemptCode && attemptCode < 300) || !attemptResponse.optBoolean("success", false)) {
                                        String serverMessage = attemptResponse.optString("message", failureMessage);
                                        serverMessage.getClass();
                                        failureMessage = serverMessage;
                                    } else {
                                        carrierResult = new Pair(Boolean.TRUE, attemptResponse.optString("message", "运营商短信发送成功"));
                                        // break stops after the first success, so no second
                                        // attempt is made once carrierResult is set.
                                        break;
                                    }
                                } catch (Exception e) {
                                    // Logs the one-based attempt number, then resets the message
                                    // to the generic text, dropping any server message from an
                                    // earlier attempt; for example, a first-attempt "busy"
                                    // followed by a timeout reports the generic text.
                                    Log.e("FriendPhoneNumberManager", "sendCarrierCallOnline attempt=" + (attempt + 1) + " failed", e);
                                    failureMessage = "运营商短信发送失败，请重试";
                                }
                            }
                            // carrierResult is still null only when no attempt succeeded; the last
                            // failure text is then reported to the server and returned.
                            if (carrierResult == null) {
                                FriendPhoneNumberManager.reportCarrierFailure(serverUrl, friendId, phoneNumber, failureMessage);
                                carrierResult = new Pair(Boolean.FALSE, failureMessage);
                            }
                        } catch (Exception e) {
                            // Failures while building the request, before the loop, end here with
                            // the generic message.
                            Log.e("FriendPhoneNumberManager", "sendCarrierCallOnline fatal error", e);
                            FriendPhoneNumberManager.reportCarrierFailure(serverUrl, friendId, phoneNumber, "运营商短信发送失败，请重试");
                            carrierResult = new Pair(Boolean.FALSE, "运营商短信发送失败，请重试");
                        }
                    } else {
                        // The check's own message explains why no send was tried, such as a failed
                        // refresh or a missing snapshot.
                        carrierResult = new Pair(Boolean.FALSE, checkResult.message);
                    }
                }
                // Every carrier outcome, success or failure, reaches the main looper with the
                // message manager, friend and callback.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(carrierResult, messageManager, friend, callback, 3));
                return;
        }
    }
}
