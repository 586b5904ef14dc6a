/*
 * Stand-in for the app's own server (not in the repo): what the operator sets. The feature
 * settings, the call watermark, the legal texts, the published app version and the registration
 * mode; each one is read from the data folder when a file for it is there (feature-settings.json,
 * watermark-settings.json, user-agreement.html, privacy-policy.html, version.json), else the defaults below hold. The
 * files in the data folder's downloads/ (the update packages) are served under /downloads/.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class Config {
    /** The feature switches the app's FeatureSettings model reads, in its camelCase names. */
    private final JsonObject featureSettings = defaultFeatureSettings();
    /** The published release (version, force_update, updateLog, packageUrl, packageSize, md5), or null. */
    private JsonObject release;
    private String registrationMode = "legacy";
    private final String userAgreementHtml;
    private final String privacyPolicyHtml;
    /** When the legal texts were published (ms): the time this configuration was made. */
    private final long legalPublishedAt = System.currentTimeMillis();

    public Config(Path dataDir) throws IOException {
        String agreement = null;
        String privacy = null;
        if (dataDir != null) {
            JsonObject features = readObject(dataDir.resolve("feature-settings.json"));
            if (features != null) {
                for (Map.Entry<String, JsonElement> entry : features.entrySet()) {
                    featureSettings.add(entry.getKey(), entry.getValue());
                }
            }
            JsonObject watermark = readObject(dataDir.resolve("watermark-settings.json"));
            if (watermark != null) {
                for (Map.Entry<String, JsonElement> entry : watermark.entrySet()) {
                    watermarkSettings.add(entry.getKey(), entry.getValue());
                }
            }
            release = readObject(dataDir.resolve("version.json"));
            downloadsDir = dataDir.resolve("downloads");
            agreement = readText(dataDir.resolve("user-agreement.html"));
            privacy = readText(dataDir.resolve("privacy-policy.html"));
        }
        userAgreementHtml = agreement != null ? agreement
                : "<h2>用户协议</h2><p>本服务器为测试用的替代服务器，仅在本机运行，不收集任何数据。</p>";
        privacyPolicyHtml = privacy != null ? privacy
                : "<h2>隐私政策</h2><p>本服务器只在内存或本地数据目录中保存用户编号和待送达的消息，不向任何第三方发送数据。</p>";
    }

    private static JsonObject defaultFeatureSettings() {
        JsonObject settings = new JsonObject();
        String[] enabled = {
            "serverSettingsEnabled", "serverUrlConfigEnabled", "cameraTestEnabled", "openglBlurTestEnabled",
            "voiceChangerEnabled", "backgroundBlurEnabled", "virtualBackgroundEnabled", "burnAfterReadingEnabled",
            "keyActivationEnabled", "watermarkEnabled", "hiddenContactsEnabled", "forwardSaveMediaEnabled",
            "groupChatEnabled", "invisibleWatermarkEnabled", "callOnlinePhraseEnabled", "callUpNumberSwitchEnabled",
            "appIconCustomizationEnabled", "groupAvCallEnabled", "meetingEnabled", "meetingAllowSchedule",
            "meetingAllowRecording", "meetingAllowScreenShare",
        };
        for (String key : enabled) {
            settings.addProperty(key, true);
        }
        settings.addProperty("allowScreenshotRecord", false);
        settings.addProperty("locationTrackingEnabled", false);
        settings.addProperty("shellProtectionEnabled", false);
        settings.addProperty("newUserUsageLimitEnabled", false);
        settings.addProperty("newUserTrialDays", 7);
        settings.addProperty("rechargeUrl", "");
        return settings;
    }

    private static JsonObject readObject(Path file) throws IOException {
        String text = readText(file);
        if (text == null) {
            return null;
        }
        JsonObject object = Json.parseObject(text);
        if (object == null) {
            throw new IOException("not a JSON object: " + file);
        }
        return object;
    }

    private static String readText(Path file) throws IOException {
        return Files.isRegularFile(file) ? Files.readString(file, StandardCharsets.UTF_8) : null;
    }

    public synchronized JsonObject featureSettings() {
        return featureSettings.deepCopy();
    }

    public synchronized JsonObject release() {
        return release == null ? null : release.deepCopy();
    }

    public synchronized String registrationMode() {
        return registrationMode;
    }

    public synchronized void setRegistrationMode(String mode) {
        registrationMode = mode;
    }

    public String userAgreementHtml() {
        return userAgreementHtml;
    }

    public String privacyPolicyHtml() {
        return privacyPolicyHtml;
    }

    public long legalPublishedAt() {
        return legalPublishedAt;
    }

    // settings
    /** The folder whose files are served under /downloads/ (the update packages), or null. */
    private Path downloadsDir;

    /** A file of the downloads folder by its plain name, or null when there is none. */
    public synchronized Path download(String name) {
        if (downloadsDir == null || name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        Path file = downloadsDir.resolve(name);
        return Files.isRegularFile(file) ? file : null;
    }

    // watermark
    /** The call watermark the operator sets (the app's WatermarkSettings fields). */
    private final JsonObject watermarkSettings = defaultWatermarkSettings();

    private static JsonObject defaultWatermarkSettings() {
        JsonObject settings = new JsonObject();
        settings.addProperty("enabled", true);
        settings.addProperty("transparency", 30);
        settings.addProperty("rotationAngle", -30);
        settings.addProperty("timestampUpdateInterval", 60);
        settings.addProperty("showOpponentId", true);
        return settings;
    }

    public synchronized JsonObject watermarkSettings() {
        return watermarkSettings.deepCopy();
    }
}
