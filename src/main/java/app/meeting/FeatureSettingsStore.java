/*
 * Holds the process-wide FeatureSettings cache and writes settings to Android SharedPreferences.
 * getSettings reads the static settings field and falls back to a fresh default instance when it
 * is null; nothing in this class assigns that field. saveSettings writes every field verbatim to
 * the feature_settings file, then calls saveServerSettings. That method writes a second copy under
 * feature_server_ keys to the SecureMessenger file, using fixed fallbacks when server settings are
 * off. buildFeatureSettingsUrl turns a server address into the settings endpoint URL.
 */
package app.meeting;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.regex.Pattern;

import http.HttpClient;
import http.TimeoutConfigBuilder;
import app.chat.ui2.MathUtils;
import text.StringMatcher;
import text.StringUtils;

public abstract class FeatureSettingsStore {
    /**
     * Mutable static cache, null until assigned elsewhere, and read once per getSettings call.
     */
    public static FeatureSettings settings;
    /**
     * Built once during class loading, with connect and read timeouts of 10 each, and shared by
     * every user of the class.
     */
    public static final HttpClient httpClient;

    static {
        TimeoutConfigBuilder builder = new TimeoutConfigBuilder();
        builder.connectTimeout(10L);
        builder.readTimeout(10L);
        httpClient = new HttpClient(builder);
    }

    public static FeatureSettings getSettings() {
        // Copied to a local so that the null check and the returned value see the same reference,
        // even if the field is reassigned in between.
        FeatureSettings current = settings;
        // The default is rebuilt on every call and never stored back. All flags are true except
        // callUpNumberSwitchEnabled, meetingEnabled and newUserUsageLimitEnabled, with 30 trial
        // days and an empty recharge URL.
        return current == null ? new FeatureSettings(true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, false, true, true, true, false, true, true, true, false, 30, "") : current;
    }

    // Turns a server address into an http(s) URL, adding port 8080 when none is given.
    public static String buildFeatureSettingsUrl(String str) {
        String url = StringUtils.stripSuffix(StringUtils.trim(str).toString(), "/");
        if (StringMatcher.startsWith(url, "ws://", false)) {
            url = "http://".concat(StringUtils.stripPrefix(url, "ws://"));
        } else if (StringMatcher.startsWith(url, "wss://", false)) {
            url = "https://".concat(StringUtils.stripPrefix(url, "wss://"));
        } else if (!StringMatcher.startsWith(url, "http://", false) && !StringMatcher.startsWith(url, "https://", false)) {
            url = "http://" + url;
        }
        // Only the text after the scheme is searched for a port, so the colon in "://" is not
        // mistaken for one.
        String hostPart = StringUtils.substringAfter(url, "://", url);
        // Matches a colon, then digits, then either the end of the text or a slash. So "host:9000"
        // and "host:9000/x" count as having a port, while a bare "host" does not.
        Pattern portPattern = Pattern.compile(":\\d+($|/)");
        if (!portPattern.matcher(hostPart).find()) {
            url = url + ":8080";
        }
        return url.concat("/api/feature-settings");
    }

    /**
     * Writes the server-controlled copy of the settings. When serverSettingsEnabled is false, each
     * flag is stored as a fixed fallback instead of the instance value: false for
     * callUpNumberSwitchEnabled, the four meeting flags and newUserUsageLimitEnabled, and true for
     * the rest. Trial days and recharge URL come from the instance either way.
     */
    public static void saveServerSettings(Context context, FeatureSettings componentModel) {
        // Starts at its fallback value, false, and is overwritten only when server settings are
        // on, the same gating the ternaries give the other flags.
        boolean usageLimitEnabled = false;
        // Mode 0 is Context.MODE_PRIVATE, so the file is accessible only to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SecureMessenger", 0);
        boolean serverEnabled = componentModel.serverSettingsEnabled;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The master flag itself is written from the instance, unlike the flags it gates.
        editor.putBoolean("feature_server_settings_enabled", serverEnabled);
        editor.putBoolean("feature_server_server_url_config_enabled", serverEnabled ? componentModel.serverUrlConfigEnabled : true);
        editor.putBoolean("feature_server_camera_test_enabled", serverEnabled ? componentModel.cameraTestEnabled : true);
        editor.putBoolean("feature_server_opengl_blur_test_enabled", serverEnabled ? componentModel.openglBlurTestEnabled : true);
        editor.putBoolean("feature_server_voice_changer_enabled", serverEnabled ? componentModel.voiceChangerEnabled : true);
        editor.putBoolean("feature_server_background_blur_enabled", serverEnabled ? componentModel.backgroundBlurEnabled : true);
        editor.putBoolean("feature_server_virtual_background_enabled", serverEnabled ? componentModel.virtualBackgroundEnabled : true);
        editor.putBoolean("feature_server_burn_after_reading_enabled", serverEnabled ? componentModel.burnAfterReadingEnabled : true);
        editor.putBoolean("feature_server_key_activation_enabled", serverEnabled ? componentModel.keyActivationEnabled : true);
        editor.putBoolean("feature_server_watermark_enabled", serverEnabled ? componentModel.watermarkEnabled : true);
        editor.putBoolean("feature_server_hidden_contacts_enabled", serverEnabled ? componentModel.hiddenContactsEnabled : true);
        editor.putBoolean("feature_server_allow_screenshot_record", serverEnabled ? componentModel.allowScreenshotRecord : true);
        editor.putBoolean("feature_server_location_tracking_enabled", serverEnabled ? componentModel.locationTrackingEnabled : true);
        editor.putBoolean("feature_server_forward_save_media_enabled", serverEnabled ? componentModel.forwardSaveMediaEnabled : true);
        editor.putBoolean("feature_server_group_chat_enabled", serverEnabled ? componentModel.groupChatEnabled : true);
        editor.putBoolean("feature_server_invisible_watermark_enabled", serverEnabled ? componentModel.invisibleWatermarkEnabled : true);
        editor.putBoolean("feature_server_call_online_phrase_enabled", serverEnabled ? componentModel.callOnlinePhraseEnabled : true);
        editor.putBoolean("feature_server_call_up_number_switch_enabled", serverEnabled ? componentModel.callUpNumberSwitchEnabled : false);
        editor.putBoolean("feature_server_app_icon_customization_enabled", serverEnabled ? componentModel.appIconCustomizationEnabled : true);
        editor.putBoolean("feature_server_shell_protection_enabled", serverEnabled ? componentModel.shellProtectionEnabled : true);
        editor.putBoolean("feature_server_group_av_call_enabled", serverEnabled ? componentModel.groupAvCallEnabled : true);
        editor.putBoolean("feature_server_meeting_enabled", serverEnabled ? componentModel.meetingEnabled : false);
        editor.putBoolean("feature_server_meeting_allow_schedule", serverEnabled ? componentModel.meetingAllowSchedule : false);
        editor.putBoolean("feature_server_meeting_allow_recording", serverEnabled ? componentModel.meetingAllowRecording : false);
        editor.putBoolean("feature_server_meeting_allow_screen_share", serverEnabled ? componentModel.meetingAllowScreenShare : false);
        if (serverEnabled) {
            usageLimitEnabled = componentModel.newUserUsageLimitEnabled;
        }
        editor.putBoolean("feature_server_new_user_usage_limit_enabled", usageLimitEnabled);
        // Stored after MathUtils.clamp with bounds 1 and 365, the same bounds saveSettings uses.
        editor.putInt("feature_server_new_user_trial_days", MathUtils.clamp(componentModel.newUserTrialDays, 1, 365));
        editor.putString("feature_server_new_user_recharge_url", StringUtils.trim(componentModel.rechargeUrl).toString());
        // apply puts all edits of this editor into the in-memory preferences at once and writes to
        // disk asynchronously, so no disk failure is reported here.
        editor.apply();
    }

    /**
     * Persists the instance as given, with no server gating, then mirrors it through
     * saveServerSettings. The static settings field is not updated, so getSettings keeps returning
     * whatever it held before.
     */
    public static void saveSettings(Context context, FeatureSettings componentModel) {
        SharedPreferences.Editor editor = context.getSharedPreferences("feature_settings", 0).edit();
        editor.putBoolean("server_settings_enabled", componentModel.serverSettingsEnabled);
        editor.putBoolean("server_url_config_enabled", componentModel.serverUrlConfigEnabled);
        editor.putBoolean("camera_test_enabled", componentModel.cameraTestEnabled);
        editor.putBoolean("opengl_blur_test_enabled", componentModel.openglBlurTestEnabled);
        editor.putBoolean("voice_changer_enabled", componentModel.voiceChangerEnabled);
        editor.putBoolean("background_blur_enabled", componentModel.backgroundBlurEnabled);
        editor.putBoolean("virtual_background_enabled", componentModel.virtualBackgroundEnabled);
        editor.putBoolean("burn_after_reading_enabled", componentModel.burnAfterReadingEnabled);
        editor.putBoolean("key_activation_enabled", componentModel.keyActivationEnabled);
        editor.putBoolean("watermark_enabled", componentModel.watermarkEnabled);
        editor.putBoolean("hidden_contacts_enabled", componentModel.hiddenContactsEnabled);
        editor.putBoolean("allow_screenshot_record", componentModel.allowScreenshotRecord);
        editor.putBoolean("location_tracking_enabled", componentModel.locationTrackingEnabled);
        editor.putBoolean("forward_save_media_enabled", componentModel.forwardSaveMediaEnabled);
        editor.putBoolean("group_chat_enabled", componentModel.groupChatEnabled);
        editor.putBoolean("invisible_watermark_enabled", componentModel.invisibleWatermarkEnabled);
        editor.putBoolean("call_online_phrase_enabled", componentModel.callOnlinePhraseEnabled);
        editor.putBoolean("call_up_number_switch_enabled", componentModel.callUpNumberSwitchEnabled);
        editor.putBoolean("app_icon_customization_enabled", componentModel.appIconCustomizationEnabled);
        editor.putBoolean("shell_protection_enabled", componentModel.shellProtectionEnabled);
        editor.putBoolean("group_av_call_enabled", componentModel.groupAvCallEnabled);
        editor.putBoolean("meeting_enabled", componentModel.meetingEnabled);
        editor.putBoolean("meeting_allow_schedule", componentModel.meetingAllowSchedule);
        editor.putBoolean("meeting_allow_recording", componentModel.meetingAllowRecording);
        editor.putBoolean("meeting_allow_screen_share", componentModel.meetingAllowScreenShare);
        editor.putBoolean("new_user_usage_limit_enabled", componentModel.newUserUsageLimitEnabled);
        editor.putInt("new_user_trial_days", MathUtils.clamp(componentModel.newUserTrialDays, 1, 365));
        editor.putString("new_user_recharge_url", StringUtils.trim(componentModel.rechargeUrl).toString());
        editor.apply();
        // Runs after the first file's apply. The two files use separate editors and are not
        // updated as one unit.
        saveServerSettings(context, componentModel);
    }
}
