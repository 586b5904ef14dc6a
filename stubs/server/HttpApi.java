/*
 * Stand-in for the app's own server (not in the repo): the HTTP side on the WebSocket's port.
 * Answers are JSON (application/json; charset=utf-8) with success (bool) and message, except the
 * two legal pages, which are HTML.
 *   GET  /api/feature-settings                 {success, message, <the switches>, data{<the switches>}}
 *   GET  /api/v1/legal/user-agreement          {success, message, title, contentHtml, version, publishedAt}
 *   GET  /api/v1/legal/privacy-policy          same
 *   GET  /legal/user-agreement, /legal/privacy-policy   the HTML page
 *   GET  /api/v1/version/check?appVersion=V&platform=android
 *        {success:true, updateAvailable, version{force_update, version, updateLog, packageUrl, packageSize, md5}}
 *        or, with no release published, {success:false, message:"没有找到版本信息"}
 *   GET  /api/auth/registration-mode           {success, message, mode}
 *   POST /api/auth/send-verification-code {phoneNumber}   {success, message, expiresIn, allowManualEntry}
 *   POST /api/auth/verify-code {phoneNumber, code}         {success, message, verified}
 *   GET  /api/online-users                     {success, message, users[]}
 *   POST /api/v1/device-risk/report {clientId, riskSignals{...}, reason, ...}
 *        {success, riskLevel, riskScore, matchedRules[], action, message, restrictions{...}, bindingDecision{mode:"off"}}
 *        The rule: each signal adds to the score - usbDebuggingEnabled 40, isScreenRecording 40,
 *        developerOptionsEnabled 20, isEmulator 20, recentScreenshotDetected 20. Below 40 the level
 *        is low and all is allowed; from 40 it is medium: secure share, file download and forwarding
 *        are restricted (action "restrict"); from 60 it is high: login is blocked (action "block_login").
 *   GET  /api/v1/device-risk/decision?clientId=C   the last report's decision for that client
 *   GET  /api/user/usage-status?clientId=C
 *        {success, message, expireTime, serverTime, usageMode, trialUsed, locked, usageEnabled,
 *        effectiveUnlimited, rechargeUrl}. The rule: with the feature setting
 *        newUserUsageLimitEnabled off, use is unlimited. With it on, a user's trial runs for
 *        newUserTrialDays (1-365) from the user's first registration on this server; once that time
 *        has passed the trial is used up and the status is locked ("试用已到期", with the operator's
 *        rechargeUrl). An unknown client id is refused.
 *   GET  /data/2.5/weather?q=CITY, /data/2.5/forecast?q=CITY   the weather service's answers
 *        (the app's weather screen and carrier call-up use the weather_api_base_url setting for
 *        it): computed from the city name and the time asked, by the rule in weather() below; a
 *        name that is not a place name (digits, signs) gives 404 {cod:"404", message:"city not found"}.
 *   POST /api/sms/short-link {friendId}          {success, message, shortUrl} for a known user id
 *   GET/HEAD /s/CODE                           302 to the app's deep link securemessenger://chat?friendId=USER,
 *        USER being the one the short link was made for (an unknown code is 404)
 *   POST /api/call-up/send-carrier-sms {phoneNumber, userId, senderName, shortLink, weatherSnapshot}
 *        {success, message}: the SMS is recorded (Hub.carrierSms) and logged, never sent; the
 *        same number is served at most once a minute (429 with the wait).
 *   POST /api/call-up/report-failure {userId, phoneNumber, mode, errorMessage}   recorded
 *        (Hub.carrierFailures), {success:true}
 *   GET  /downloads/NAME                       the file NAME of the data folder's downloads/ (an
 *        update package named by version.json's packageUrl), application/octet-stream with its length
 *   POST /api/call-up/phrase {userId, phrase}   {success, message}: the user's call-up phrase is
 *        kept with the user (2-30 characters; an unknown user id or another length is refused)
 *   POST /api/feedback {user_id, user_nickname, content, device_model, os_name, os_version,
 *        screen_resolution, app_version}   {success, message}: kept in the server's feedback list
 *        (an empty content is refused)
 *   GET  /api/watermark-settings               {success, message, data{enabled, transparency,
 *        rotationAngle, timestampUpdateInterval, showOpponentId}}: the operator's call watermark
 *   POST /api/v1/meetings {title, groupId, hostUid, mode, scheduledStartAt, scheduledEndAt,
 *        participantUserIds[]}   {success, message, meeting{...}}: books a meeting with an 11-digit
 *        meetingNo by the rules of Hub.createMeeting (group members only, at most six with the host)
 *   GET  /api/v1/meetings/{id}, GET /api/v1/meetings/by-no/{meetingNo}   {success, message, meeting}
 *   POST /api/v1/meetings/{id}/start {userId}; /join {userId, meetingNo};
 *        /host-action {userId, action:"lock_meeting", locked}; /recording {userId, action, active};
 *        /bind-group-call {userId, roomId, roomToken, sessionVersion} (host only: the group's running
 *        call becomes the meeting's room, Hub.bindGroupCall)
 *        {success, message, meeting}: by the host rules of Hub.startMeeting ... setMeetingRecording;
 *        /end {userId} (host only); /screen-share/request {userId}, /screen-share/control {userId,
 *        action: grant_screen_share | revoke_screen_share | force_stop_share, targetUid} (host only),
 *        /screen-share/stop {userId}, /screen-share/state {userId, trackState, lastError, shareSessionId}
 *        {success, message, meeting}: by Hub.requestScreenShare ... endMeeting
 * Anything else: 404 {success:false, message:"接口不存在"}.
 */
package server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.Fields;

public final class HttpApi extends Handler.Abstract {
    private final Config config;
    private final VerificationCodes codes;
    private final Hub hub;
    /** The last device-risk decision per client id. */
    private final Map<String, JsonObject> decisions = new java.util.concurrent.ConcurrentHashMap<>();

    public HttpApi(Config config, VerificationCodes codes, Hub hub) {
        this.config = config;
        this.codes = codes;
        this.hub = hub;
    }

    @Override
    public boolean handle(Request request, Response response, Callback callback) throws Exception {
        String method = request.getMethod();
        String path = Request.getPathInContext(request);
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        if (get && path.startsWith("/downloads/")) {
            download(path.substring("/downloads/".length()), response, callback);
            return true;
        }
        String linkUser = (get || "HEAD".equals(method)) && path.startsWith("/s/") ? hub.shortLinkUser(path.substring("/s/".length())) : null;
        if (linkUser != null) {
            response.setStatus(302);
            response.getHeaders().put(HttpHeader.LOCATION, "securemessenger://chat?friendId=" + linkUser);
            callback.succeeded();
            return true;
        }
        if (path.startsWith("/api/v1/meetings")) {
            meetings(path, get, post, request, response, callback);
            return true;
        }
        switch (path) {
            case "/api/watermark-settings":
                if (get) {
                    watermarkSettings(response, callback);
                    return true;
                }
                break;
            case "/api/feature-settings":
                if (get) {
                    featureSettings(response, callback);
                    return true;
                }
                break;
            case "/api/v1/legal/user-agreement":
                if (get) {
                    legalJson(response, callback, "用户协议", config.userAgreementHtml());
                    return true;
                }
                break;
            case "/api/v1/legal/privacy-policy":
                if (get) {
                    legalJson(response, callback, "隐私政策", config.privacyPolicyHtml());
                    return true;
                }
                break;
            case "/legal/user-agreement":
                if (get) {
                    legalPage(response, callback, "用户协议", config.userAgreementHtml());
                    return true;
                }
                break;
            case "/legal/privacy-policy":
                if (get) {
                    legalPage(response, callback, "隐私政策", config.privacyPolicyHtml());
                    return true;
                }
                break;
            case "/api/v1/version/check":
                if (get) {
                    versionCheck(request, response, callback);
                    return true;
                }
                break;
            case "/api/auth/registration-mode":
                if (get) {
                    JsonObject body = result(true, "");
                    body.addProperty("mode", config.registrationMode());
                    json(response, callback, 200, body);
                    return true;
                }
                break;
            case "/api/auth/send-verification-code":
                if (post) {
                    sendCode(request, response, callback);
                    return true;
                }
                break;
            case "/api/auth/verify-code":
                if (post) {
                    verifyCode(request, response, callback);
                    return true;
                }
                break;
            case "/api/v1/device-risk/report":
                if (post) {
                    JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
                    JsonObject decision = riskDecision(in.has("riskSignals") ? in.getAsJsonObject("riskSignals") : new JsonObject());
                    decisions.put(Json.str(in, "clientId"), decision);
                    Log.info("device risk of " + Json.str(in, "clientId") + " (" + Json.str(in, "reason") + "): "
                            + decision.get("riskLevel").getAsString());
                    json(response, callback, 200, decision);
                    return true;
                }
                break;
            case "/api/v1/device-risk/decision":
                if (get) {
                    String clientId = Request.extractQueryParameters(request).getValue("clientId");
                    JsonObject decision = decisions.get(clientId == null ? "" : clientId);
                    json(response, callback, 200, decision != null ? decision : riskDecision(new JsonObject()));
                    return true;
                }
                break;
            case "/api/user/usage-status":
                if (get) {
                    usageStatus(Request.extractQueryParameters(request).getValue("clientId"), response, callback);
                    return true;
                }
                break;
            case "/api/online-users":
                if (get) {
                    JsonObject body = result(true, "");
                    body.add("users", Json.array(hub.onlineUsers()));
                    json(response, callback, 200, body);
                    return true;
                }
                break;
            case "/data/2.5/weather":
            case "/data/2.5/forecast":
                if (get) {
                    weather(path.endsWith("forecast"), request, response, callback);
                    return true;
                }
                break;
            case "/api/sms/short-link":
            case "/api/call-up/send-carrier-sms":
            case "/api/call-up/report-failure":
                if (post) {
                    callUp(path, request, response, callback);
                    return true;
                }
                break;
            case "/api/call-up/phrase":
                if (post) {
                    JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
                    String refusal = in == null ? "无效的请求" : hub.setCallUpPhrase(Json.str(in, "userId"), Json.str(in, "phrase"));
                    json(response, callback, refusal == null ? 200 : 400, result(refusal == null, refusal == null ? "已保存" : refusal));
                    return true;
                }
                break;
            case "/api/feedback":
                if (post) {
                    JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
                    if (in == null || Json.str(in, "content").trim().isEmpty()) {
                        json(response, callback, 400, result(false, "反馈内容不能为空"));
                    } else {
                        hub.addFeedback(in);
                        json(response, callback, 200, result(true, "反馈已提交"));
                    }
                    return true;
                }
                break;
            default:
                json(response, callback, 404, result(false, "接口不存在"));
                return true;
        }
        json(response, callback, 405, result(false, "不支持的请求方法"));
        return true;
    }

    private void featureSettings(Response response, Callback callback) {
        JsonObject settings = config.featureSettings();
        JsonObject body = result(true, "");
        for (Map.Entry<String, com.google.gson.JsonElement> entry : settings.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        body.add("data", settings);
        json(response, callback, 200, body);
    }

    private void legalJson(Response response, Callback callback, String title, String html) {
        JsonObject body = result(true, "");
        body.addProperty("title", title);
        body.addProperty("contentHtml", html);
        body.addProperty("version", 1);
        body.addProperty("publishedAt", config.legalPublishedAt());
        json(response, callback, 200, body);
    }

    private void legalPage(Response response, Callback callback, String title, String html) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body>\n" + html + "\n</body></html>\n";
        response.setStatus(200);
        response.getHeaders().put(HttpHeader.CONTENT_TYPE, "text/html; charset=utf-8");
        Content.Sink.write(response, true, page, callback);
    }

    private void versionCheck(Request request, Response response, Callback callback) {
        Fields query = Request.extractQueryParameters(request, StandardCharsets.UTF_8);
        String appVersion = query.getValue("appVersion");
        JsonObject release = config.release();
        if (release == null || Json.str(release, "version").isEmpty()) {
            json(response, callback, 200, result(false, "没有找到版本信息"));
            return;
        }
        if (!release.has("force_update")) {
            release.addProperty("force_update", false);
        }
        JsonObject body = result(true, "");
        body.addProperty("updateAvailable",
                appVersion == null || compareVersions(Json.str(release, "version"), appVersion) > 0);
        body.add("version", release);
        json(response, callback, 200, body);
    }

    /** Compares dotted version names number by number ("1.10" > "1.9"); other characters are ignored. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long x = i < left.length ? number(left[i]) : 0;
            long y = i < right.length ? number(right[i]) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    private void sendCode(Request request, Response response, Callback callback) throws Exception {
        JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
        String phone = Json.str(in, "phoneNumber");
        if (!VerificationCodes.isPhoneNumber(phone)) {
            json(response, callback, 200, result(false, "请输入11位手机号"));
            return;
        }
        long wait = codes.issue(phone);
        JsonObject body;
        if (wait > 0) {
            body = result(false, "请求过于频繁，请" + wait + "秒后再试");
            body.addProperty("expiresIn", 0);
            body.addProperty("allowManualEntry", false);
        } else {
            body = result(true, "验证码已生成，请向管理员获取验证码后输入");
            body.addProperty("expiresIn", VerificationCodes.VALID_SECONDS);
            body.addProperty("allowManualEntry", true);
        }
        json(response, callback, 200, body);
    }

    private void verifyCode(Request request, Response response, Callback callback) throws Exception {
        JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
        String phone = Json.str(in, "phoneNumber");
        String code = Json.str(in, "code");
        String problem;
        if (!VerificationCodes.isPhoneNumber(phone)) {
            problem = "请输入11位手机号";
        } else if (!code.matches("\\d{6}")) {
            problem = "请输入6位验证码";
        } else {
            problem = codes.verify(phone, code);
        }
        if (problem == null) {
            Log.info("phone " + phone + " verified");
        }
        JsonObject body = result(problem == null, problem == null ? "验证成功" : problem);
        body.addProperty("verified", problem == null);
        json(response, callback, 200, body);
    }

    /** The decision for a report's risk signals, by the rule in the header. */
    private static JsonObject riskDecision(JsonObject signals) {
        String[] names = {"usbDebuggingEnabled", "isScreenRecording", "developerOptionsEnabled", "isEmulator",
                "recentScreenshotDetected"};
        int[] weights = {40, 40, 20, 20, 20};
        int score = 0;
        com.google.gson.JsonArray rules = new com.google.gson.JsonArray();
        for (int i = 0; i < names.length; i++) {
            if (signals.has(names[i]) && signals.get(names[i]).getAsBoolean()) {
                score += weights[i];
                rules.add(names[i]);
            }
        }
        boolean high = score >= 60;
        boolean medium = !high && score >= 40;
        JsonObject body = result(true, high ? "设备风险过高，已限制登录" : medium ? "设备存在风险，部分功能已受限" : "");
        body.addProperty("riskLevel", high ? "high" : medium ? "medium" : "low");
        body.addProperty("riskScore", score);
        body.add("matchedRules", rules);
        body.addProperty("action", high ? "block_login" : medium ? "restrict" : "allow");
        JsonObject restrictions = new JsonObject();
        restrictions.addProperty("blockLogin", high);
        restrictions.addProperty("disableSecureShare", medium);
        restrictions.addProperty("disableFileDownload", medium);
        restrictions.addProperty("disableForward", medium);
        restrictions.addProperty("requireApproval", false);
        body.add("restrictions", restrictions);
        JsonObject binding = new JsonObject();
        binding.addProperty("mode", "off");
        body.add("bindingDecision", binding);
        return body;
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("message", message);
        return body;
    }

    private static void json(Response response, Callback callback, int status, JsonObject body) {
        response.setStatus(status);
        response.getHeaders().put(HttpHeader.CONTENT_TYPE, "application/json; charset=utf-8");
        Content.Sink.write(response, true, Json.text(body), callback);
    }

    // usage
    /** A user's usage status, by the rule in the header. */
    private void usageStatus(String clientId, Response response, Callback callback) throws Exception {
        Long registeredAt = hub.registeredAt(clientId);
        if (registeredAt == null) {
            json(response, callback, 200, result(false, "用户不存在"));
            return;
        }
        JsonObject settings = config.featureSettings();
        boolean limited = settings.has("newUserUsageLimitEnabled") && settings.get("newUserUsageLimitEnabled").getAsBoolean();
        int days = settings.has("newUserTrialDays") ? settings.get("newUserTrialDays").getAsInt() : 7;
        days = Math.max(1, Math.min(365, days));
        long now = System.currentTimeMillis();
        long expireTime = registeredAt + days * 86_400_000L;
        boolean expired = limited && now >= expireTime;
        JsonObject body = result(true, expired ? "试用已到期" : "OK");
        if (limited) {
            body.addProperty("expireTime", expireTime);
        }
        body.addProperty("serverTime", now);
        body.addProperty("usageMode", "trial");
        body.addProperty("trialUsed", expired);
        body.addProperty("locked", expired);
        body.addProperty("usageEnabled", limited);
        body.addProperty("effectiveUnlimited", !limited);
        body.addProperty("rechargeUrl", settings.has("rechargeUrl") ? settings.get("rechargeUrl").getAsString() : "");
        json(response, callback, 200, body);
    }

    // weather and call-up
    private static final String[] CONDITIONS = {"Clear", "Clouds", "Rain", "Drizzle", "Snow", "Thunderstorm", "Mist"};
    private static final String[] DESCRIPTIONS = {"晴", "多云", "小雨", "毛毛雨", "小雪", "雷阵雨", "薄雾"};

    /**
     * The weather of a city at a time, in °C. The rule: the city's name (lower case) gives a base
     * temperature 2..27 and a seed; each calendar day (server time zone) shifts the base by -3..3
     * and picks the condition (snow only where the base is below 8, else clouds); over the day the
     * temperature follows a sine of amplitude 5 that is lowest at 3 and highest at 15 o'clock.
     * Humidity 35..89 % and wind 1.0..7.9 m/s change by day.
     */
    private static JsonObject weatherAt(String city, long epochSeconds, boolean current) {
        int seed = Math.floorMod(city.toLowerCase(java.util.Locale.ROOT).hashCode(), 1_000_003);
        java.time.ZonedDateTime time = java.time.Instant.ofEpochSecond(epochSeconds).atZone(java.time.ZoneId.systemDefault());
        long day = time.toLocalDate().toEpochDay();
        int base = 2 + seed % 26;
        int daySeed = Math.floorMod((int) (seed * 31L + day * 7919L), 1_000_003);
        double dayMean = base + (daySeed % 7) - 3;
        double hour = time.getHour() + time.getMinute() / 60.0;
        double temp = Math.round((dayMean + 5 * Math.sin(2 * Math.PI * (hour - 9) / 24)) * 100) / 100.0;
        int condition = daySeed % CONDITIONS.length;
        if (condition == 4 && base >= 8) {
            condition = 1;
        }
        JsonObject main = new JsonObject();
        main.addProperty("temp", temp);
        main.addProperty("temp_min", dayMean - 5);
        main.addProperty("temp_max", dayMean + 5);
        main.addProperty("humidity", 35 + daySeed % 55);
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", 1 + (daySeed / 7 % 70) / 10.0);
        JsonObject weather = new JsonObject();
        weather.addProperty("main", CONDITIONS[condition]);
        weather.addProperty("description", DESCRIPTIONS[condition]);
        com.google.gson.JsonArray weathers = new com.google.gson.JsonArray();
        weathers.add(weather);
        JsonObject body = new JsonObject();
        body.addProperty("dt", epochSeconds);
        body.add("main", main);
        body.add("weather", weathers);
        body.add("wind", wind);
        if (current) {
            body.addProperty("name", city);
            body.addProperty("cod", 200);
        }
        return body;
    }

    /** The current weather, or the forecast: 40 entries every 3 hours from the next full 3 hours. */
    private void weather(boolean forecast, Request request, Response response, Callback callback) {
        String city = Request.extractQueryParameters(request, StandardCharsets.UTF_8).getValue("q");
        city = city == null ? "" : city.trim();
        if (!city.matches("^[A-Za-z\\u4E00-\\u9FFF\\s\u00b7.'-]+$") || !city.matches(".*[A-Za-z\\u4E00-\\u9FFF].*")) {
            JsonObject body = new JsonObject();
            body.addProperty("cod", "404");
            body.addProperty("message", "city not found");
            json(response, callback, 404, body);
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        if (!forecast) {
            json(response, callback, 200, weatherAt(city, now, true));
            return;
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        long start = (now / 10800 + 1) * 10800;
        for (int i = 0; i < 40; i++) {
            list.add(weatherAt(city, start + i * 10800L, false));
        }
        JsonObject place = new JsonObject();
        place.addProperty("name", city);
        JsonObject body = new JsonObject();
        body.addProperty("cod", "200");
        body.addProperty("cnt", 40);
        body.add("list", list);
        body.add("city", place);
        json(response, callback, 200, body);
    }

    private void callUp(String path, Request request, Response response, Callback callback) throws Exception {
        JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
        switch (path) {
            case "/api/sms/short-link": {
                String code = hub.createShortLink(Json.str(in, "friendId"));
                if (code == null) {
                    json(response, callback, 200, result(false, "用户不存在"));
                    return;
                }
                String host = request.getHeaders().get(HttpHeader.HOST);
                JsonObject body = result(true, "");
                body.addProperty("shortUrl", "http://" + host + "/s/" + code);
                json(response, callback, 200, body);
                return;
            }
            case "/api/call-up/send-carrier-sms": {
                String phone = Json.str(in, "phoneNumber");
                JsonObject snapshot = in.has("weatherSnapshot") && in.get("weatherSnapshot").isJsonObject()
                        ? in.getAsJsonObject("weatherSnapshot") : new JsonObject();
                if (!VerificationCodes.isPhoneNumber(phone)) {
                    json(response, callback, 400, result(false, "手机号码无效"));
                    return;
                }
                if (Json.str(in, "shortLink").isBlank() || Json.str(snapshot, "city").isBlank()) {
                    json(response, callback, 400, result(false, "缺少短链或天气信息"));
                    return;
                }
                String text = Json.str(snapshot, "city") + "今天" + Json.str(snapshot, "weather") + "，"
                        + Json.str(snapshot, "temperature") + "。" + Json.str(in, "senderName") + "：" + Json.str(in, "shortLink");
                JsonObject sms = in.deepCopy();
                sms.addProperty("text", text);
                sms.addProperty("at", System.currentTimeMillis());
                String refused = hub.recordCarrierSms(phone, sms);
                if (refused != null) {
                    json(response, callback, 429, result(false, refused));
                    return;
                }
                Log.info("carrier SMS to " + phone + " (recorded, not sent): " + text);
                json(response, callback, 200, result(true, "运营商短信已发送"));
                return;
            }
            default: {
                JsonObject report = in.deepCopy();
                report.addProperty("at", System.currentTimeMillis());
                hub.recordCarrierFailure(report);
                Log.info("carrier SMS failure reported for " + Json.str(in, "phoneNumber") + ": " + Json.str(in, "errorMessage"));
                json(response, callback, 200, result(true, ""));
            }
        }
    }

    // settings
    private void download(String name, Response response, Callback callback) throws java.io.IOException {
        java.nio.file.Path file = config.download(name);
        if (file == null) {
            json(response, callback, 404, result(false, "文件不存在"));
            return;
        }
        byte[] bytes = java.nio.file.Files.readAllBytes(file);
        response.setStatus(200);
        response.getHeaders().put(HttpHeader.CONTENT_TYPE, "application/octet-stream");
        response.getHeaders().put(HttpHeader.CONTENT_LENGTH, String.valueOf(bytes.length));
        response.write(true, java.nio.ByteBuffer.wrap(bytes), callback);
        Log.info("served download " + name + " (" + bytes.length + " bytes)");
    }

    // watermark
    private void watermarkSettings(Response response, Callback callback) {
        JsonObject body = result(true, "");
        body.add("data", config.watermarkSettings());
        json(response, callback, 200, body);
    }

    // meetings
    private void meetings(String path, boolean get, boolean post, Request request, Response response, Callback callback)
            throws Exception {
        String rest = path.substring("/api/v1/meetings".length());
        if (post && rest.isEmpty()) {
            JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
            try {
                JsonObject body = result(true, "会议已预约");
                body.add("meeting", hub.createMeeting(in == null ? new JsonObject() : in));
                json(response, callback, 200, body);
            } catch (IllegalArgumentException refused) {
                json(response, callback, 400, result(false, refused.getMessage()));
            }
            return;
        }
        if (get && rest.startsWith("/") && rest.indexOf('/', 1) < 0 || get && rest.startsWith("/by-no/")) {
            JsonObject meeting = rest.startsWith("/by-no/") ? hub.meetingByNo(rest.substring("/by-no/".length()))
                    : hub.meeting(rest.substring(1));
            if (meeting == null) {
                json(response, callback, 404, result(false, "会议不存在"));
            } else {
                JsonObject body = result(true, "");
                body.add("meeting", meeting);
                json(response, callback, 200, body);
            }
            return;
        }
        String[] parts = rest.split("/");
        if (post && parts.length == 4 && "screen-share".equals(parts[2])) {
            meetingShare(parts[1], parts[3], request, response, callback);
            return;
        }
        if (post && parts.length == 3) {
            JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
            in = in == null ? new JsonObject() : in;
            String id = parts[1];
            String userId = Json.str(in, "userId");
            try {
                JsonObject meeting;
                switch (parts[2]) {
                    case "start" -> meeting = hub.startMeeting(id, userId);
                    case "end" -> meeting = hub.endMeeting(id, userId);
                    case "join" -> meeting = hub.joinMeeting(id, userId, Json.str(in, "meetingNo"));
                    case "host-action" -> {
                        if (!"lock_meeting".equals(Json.str(in, "action"))) {
                            json(response, callback, 400, result(false, "不支持的操作"));
                            return;
                        }
                        meeting = hub.lockMeeting(id, userId, in.has("locked") && in.get("locked").getAsBoolean());
                    }
                    case "recording" -> meeting = hub.setMeetingRecording(id, userId,
                            in.has("active") ? in.get("active").getAsBoolean() : "start_recording".equals(Json.str(in, "action")));
                    case "bind-group-call" -> meeting = hub.bindGroupCall(id, userId, Json.str(in, "roomId"), Json.str(in, "roomToken"),
                            in.has("sessionVersion") ? in.get("sessionVersion").getAsInt() : 0);
                    default -> {
                        json(response, callback, 404, result(false, "接口不存在"));
                        return;
                    }
                }
                JsonObject body = result(true, "");
                body.add("meeting", meeting);
                json(response, callback, 200, body);
            } catch (IllegalArgumentException refused) {
                json(response, callback, "会议不存在".equals(refused.getMessage()) ? 404 : 403, result(false, refused.getMessage()));
            }
            return;
        }
        json(response, callback, 404, result(false, "接口不存在"));
    }

    // meetings: screen share
    /** POST /api/v1/meetings/{id}/screen-share/{request|control|stop|state}. */
    private void meetingShare(String id, String what, Request request, Response response, Callback callback) throws Exception {
        JsonObject in = Json.parseObject(Content.Source.asString(request, StandardCharsets.UTF_8));
        in = in == null ? new JsonObject() : in;
        String userId = Json.str(in, "userId");
        try {
            JsonObject meeting;
            switch (what) {
                case "request" -> meeting = hub.requestScreenShare(id, userId);
                case "control" -> meeting = hub.controlScreenShare(id, userId, Json.str(in, "action"), Json.str(in, "targetUid"));
                case "stop" -> meeting = hub.stopScreenShare(id, userId);
                case "state" -> meeting = hub.updateScreenShareState(id, userId, Json.str(in, "trackState"),
                        Json.str(in, "lastError"), Json.str(in, "shareSessionId"));
                default -> {
                    json(response, callback, 404, result(false, "接口不存在"));
                    return;
                }
            }
            JsonObject body = result(true, "");
            body.add("meeting", meeting);
            json(response, callback, 200, body);
        } catch (UnsupportedOperationException unsupported) {
            json(response, callback, 400, result(false, unsupported.getMessage()));
        } catch (IllegalArgumentException refused) {
            json(response, callback, "会议不存在".equals(refused.getMessage()) ? 404 : 403, result(false, refused.getMessage()));
        }
    }
}
