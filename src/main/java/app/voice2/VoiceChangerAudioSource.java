/*
 * Records microphone audio and pushes it into a WebRTC AudioSource, builds and posts a device risk
 * report, and uploads stored telemetry events. One class serves all three roles by reusing its
 * untyped fields. The voice path is the manager constructor, then initAudioSource, then
 * startRecording, which starts the capture thread, then pushAudioToWebRtc for each buffer, and
 * finally stopRecording or releaseAudioRecord. The risk path is reportDeviceRisk: it gathers
 * signals through buildDeviceInfo, getSystemProperty and getGlobalInt, posts JSON, and hands the
 * reply to parseRiskReport and saveRiskState. uploadEventBatch reads pending events from an
 * SQLiteEventStore, sends them as one batched request and records the outcome back in the store.
 * Each field must hold the type its role casts it to, or that cast throws ClassCastException.
 */
package app.voice2;

import android.content.SharedPreferences;
import android.media.AudioRecord;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import app.compat.AppContext;
import app.compat.IndexedRunnable;
import http.request.HttpRequest;
import http.builder.HttpRequestBuilder;
import kotlin.Result.Failure;
import kotlin.Lazy;
import com.secure.messenger.MainActivity;
import d8.ArraysKt___ArraysKt;
import d8.CollectionsKt__CollectionsKt;
import g2.NativeFlusher;
import app.state.Logger;
import event.Encoding;
import app.call.ScreenProtectionManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import k4.CCTDestination;
import k4.CctTransportBackend;
import k4.HttpResponse;
import l4.AndroidClientInfo;
import l4.BatchedLogRequest;
import l4.ClientInfo;
import l4.LogEvent;
import l4.LogRequest;
import l4.MobileSubtype;
import l4.NetworkConnectionInfo;
import l4.NetworkType;
import l4.QosTier;
import m4.EncodedPayload;
import m4.EventInternal;
import m4.TransportContext;
import app.meeting.ShellSettings;
import n4.BackendRegistry;
import n4.BackendResponse;
import n4.TransportBackend;
import app.chat.ui.Closeables;
import app.chat.ui.DebugLog;
import app.chat.ui.RequestBodies;
import http.call.HttpCall;
import app.risk.DeviceInfo;
import app.risk.DeviceReport;
import app.risk.DeviceRiskResult;
import app.risk.RiskAction;
import app.risk.RiskBinding;
import app.risk.RiskSignals;
import o8.FilesKt__FileReadWriteKt;
import s4.PersistedEvent;
import s4.SQLiteEventStore;
import ui.scroll.BatchQueue;
import z8.Charsets;
import z8.StringsKt__StringsJVMKt;
import z8.StringsKt__StringsKt;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.AudioSource;

public final class VoiceChangerAudioSource {
    // The fields are shared by several roles of this class (voice changer, device risk report, event builder).
    public Object context;
    /**
     * Holds the AudioRecord in the voice role, the BackendRegistry in the upload role, the server
     * base URL string in the report role, and the optional event code in the event-builder role.
     */
    public Object audioRecord;
    /**
     * Holds the AtomicBoolean capture flag in the voice role, the user id string in the report
     * role, and the uptime millis in the event-builder role.
     */
    public Object recording;
    /**
     * Holds the capture Thread in the voice role, the ScreenProtectionManager in the report role,
     * and the proto payload bytes in the event-builder role.
     */
    public Object recordingThread;
    /**
     * Holds the WebRTC AudioSource in the voice role, the SharedPreferences in the report role,
     * and the JSON payload string in the event-builder role.
     */
    public Object prefs;
    /**
     * Holds the reflected pushAudioData Method in the voice role, the SQLiteEventStore in the
     * upload role, the OkHttpClient in the report role, and the timezone offset in the
     * event-builder role.
     */
    public Object pushMethod;
    /**
     * Holds the lazy buffer size in the voice role, the request MediaType in the report role, and
     * the NetworkConnectionInfo in the event-builder role.
     */
    public Object bufferSizeLazy;

    /** The event-builder and report roles fill the fields themselves. */
    public VoiceChangerAudioSource() {
    }

    /**
     * The voice changer role: context holds the manager whose processAudio the capture loop runs,
     * recording starts false, and the buffer is the minimum AudioRecord size for 48 kHz mono
     * 16-bit PCM (16 is AudioFormat.CHANNEL_IN_MONO, 2 is AudioFormat.ENCODING_PCM_16BIT).
     * initAudioSource sets pushMethod and audioRecord; CallManager sets prefs to the AudioSource.
     */
    public VoiceChangerAudioSource(app.voice.VoiceChangerManager manager) {
        this.context = manager;
        this.recording = new AtomicBoolean(false);
        // The size is computed on the first getValue, which initAudioSource performs when it
        // builds the AudioRecord.
        this.bufferSizeLazy = kotlin.LazyKt.lazy(() -> Integer.valueOf(AudioRecord.getMinBufferSize(48000, 16, 2)));
    }

    public static String normalizeBaseUrl(String url) {
        // Trims whitespace and one trailing slash before the scheme is inspected.
        String input = StringsKt__StringsKt.removeSuffix(StringsKt__StringsKt.trim(url).toString(), "/");
        if (StringsKt__StringsJVMKt.startsWith(input, "ws://", false)) {
            input = "http://".concat(StringsKt__StringsKt.removePrefix(input, "ws://"));
        } else if (StringsKt__StringsJVMKt.startsWith(input, "wss://", false)) {
            input = "https://".concat(StringsKt__StringsKt.removePrefix(input, "wss://"));
        } else if (!StringsKt__StringsJVMKt.startsWith(input, "http://", false) && !StringsKt__StringsJVMKt.startsWith(input, "https://", false)) {
            input = "http://".concat(input);
        }

        Object result;
        try {
            URI uri = new URI(input);
            // Every scheme other than "https" ends up as "http".
            String scheme = StringsKt__StringsJVMKt.equals(uri.getScheme(), "https") ? "https" : "http";
            String host = uri.getHost();
            if (host != null && !StringsKt__StringsKt.isBlank(host)) {
                int port;
                // An explicit port wins. Without one, https gets 443 and http gets 8080, not 80.
                if (uri.getPort() > 0) {
                    port = uri.getPort();
                } else if (scheme.equals("https")) {
                    port = 443;
                } else {
                    port = 8080;
                }

                if ((scheme.equals("http") && port == 80) || (scheme.equals("https") && port == 443)) {
                    result = scheme + "://" + host;
                } else {
                    result = scheme + "://" + host + ":" + port;
                }
            } else {
                // A URI without a parseable host, such as one with an underscore in the host name,
                // falls back to string handling. It keeps an existing trailing ":digits" and
                // otherwise appends ":8080".
                String fallback0 = kotlin.text.StringsKt.trimEnd(input, '/');
                Pattern pattern0 = Pattern.compile(":\\d+$");
                result = pattern0.matcher(fallback0).find() ? fallback0 : fallback0.concat(":8080");
            }
        } catch (Throwable t) {
            result = new Failure(t);
        }

        // A malformed URI makes the URI constructor throw, and the same string fallback applies to
        // that case.
        if (result instanceof Failure) {
            String fallback1 = kotlin.text.StringsKt.trimEnd(input, '/');
            Pattern pattern1 = Pattern.compile(":\\d+$");
            return pattern1.matcher(fallback1).find() ? fallback1 : fallback1.concat(":8080");
        }
        return (String) result;
    }

    /**
     * Calls the native flush on the queue's handle, then runs process once for each index. The
     * item count is read after the flush, so items present at that point are all processed once,
     * in order.
     */
    public static void flushQueue(BatchQueue queue, int endMask) {
        long x = queue.handle;
        NativeFlusher.flush(x, 0, endMask, 1);
        int n = queue.items.size();

        for (int i = 0; i < n; i++) {
            queue.process(i);
        }
    }

    /**
     * Builds a DeviceRiskResult from the server reply and tolerates missing parts. Absent objects
     * or arrays count as empty, and absent scalars take defaults: success false, riskLevel "low",
     * riskScore 0, action "allow", binding mode "off", empty strings elsewhere.
     */
    public static DeviceRiskResult parseRiskReport(JSONObject json) {
        JSONObject restrictions = json.optJSONObject("restrictions");
        if (restrictions == null) {
            restrictions = new JSONObject();
        }

        JSONObject bindingDecision = json.optJSONObject("bindingDecision");
        if (bindingDecision == null) {
            bindingDecision = new JSONObject();
        }

        JSONArray matchedRulesJson = json.optJSONArray("matchedRules");
        if (matchedRulesJson == null) {
            matchedRulesJson = new JSONArray();
        }

        List<String> matchedRules = new ArrayList<>();
        int rulesLength = matchedRulesJson.length();

        for (int i = 0; i < rulesLength; i++) {
            String rule = matchedRulesJson.optString(i, "");
            matchedRules.add(rule);
        }

        boolean blockLogin = restrictions.optBoolean("blockLogin", false);
        boolean disableSecureShare = restrictions.optBoolean("disableSecureShare", false);
        boolean disableFileDownload = restrictions.optBoolean("disableFileDownload", false);
        boolean disableForward = restrictions.optBoolean("disableForward", false);
        // The JSON key "requireApproval" feeds the fifth RiskAction flag, which saveRiskState
        // reads back as requireApproval.
        boolean pendingApproval = restrictions.optBoolean("requireApproval", false);

        RiskAction riskAction = new RiskAction(blockLogin, disableSecureShare, disableFileDownload, disableForward, pendingApproval);

        String mode = bindingDecision.optString("mode", "off");
        String boundUserId = bindingDecision.optString("boundUserId", "");
        String boundDeviceFingerprint = bindingDecision.optString("boundDeviceFingerprint", "");
        RiskBinding riskBinding = new RiskBinding(mode, boundUserId, boundDeviceFingerprint);

        String message = json.optString("message", "");
        boolean success = json.optBoolean("success", false);
        String riskLevel = json.optString("riskLevel", "low");
        int riskScore = json.optInt("riskScore", 0);
        List<String> filteredRules = new ArrayList<>();

        // Blank rule strings are dropped, so the result holds only non-blank rule names, in their
        // original order.
        for (String rule : matchedRules) {
            if (!StringsKt__StringsKt.isBlank(rule)) {
                filteredRules.add(rule);
            }
        }

        String action = json.optString("action", "allow");
        return new DeviceRiskResult(success, riskLevel, riskScore, filteredRules, action, riskAction, riskBinding, message);
    }

    /**
     * Reads a system property through reflection on the hidden
     * android.os.SystemProperties.get(key, default). The value is trimmed, and a missing property,
     * a non-string value or any reflection failure all yield "".
     */
    public static String getSystemProperty(String key) {
        Object result;
        try {
            Method getMethod = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            result = null;
            Object value = getMethod.invoke(null, key, "");
            String ret = value instanceof String ? (String) value : null;
            if (ret != null) {
                result = StringsKt__StringsKt.trim(ret).toString();
            }

            if (result == null) {
                result = "";
            }
        } catch (Throwable t) {
            result = new Failure(t);
        }

        if (result instanceof Failure) {
            return "";
        }
        return (String) result;
    }

    /**
     * Runs process once for every item index present when the call starts. Unlike flushQueue, it
     * does not call the native flush first.
     */
    public static void drainQueue(BatchQueue queue) {
        int count = queue.items.size();

        for (int i = 0; i < count; i++) {
            queue.process(i);
        }
    }

    /**
     * Needs prefs to be a SharedPreferences. apply() writes asynchronously, and only the level,
     * score, action, message and the five restriction flags are kept; matched rules and the
     * binding are not.
     */
    public void saveRiskState(DeviceRiskResult result) {
        ((SharedPreferences) prefs).edit()
                .putString("device_risk_level", result.riskLevel)
                .putInt("device_risk_score", result.riskScore)
                .putString("device_risk_action", result.action)
                .putString("device_risk_message", result.message)
                .putBoolean("device_risk_disable_forward", result.restrictions.disableForward)
                .putBoolean("device_risk_disable_file_download", result.restrictions.disableFileDownload)
                .putBoolean("device_risk_disable_secure_share", result.restrictions.disableSecureShare)
                .putBoolean("device_risk_block_login", result.restrictions.blockLogin)
                .putBoolean("device_risk_pending_approval", result.restrictions.requireApproval)
                .apply();
    }

    /**
     * Collects identity, display and environment data into a DeviceReport. Casts here assume the
     * report role: context is a MainActivity, prefs is SharedPreferences, recordingThread is a
     * ScreenProtectionManager, and recording is the user id string.
     */
    public DeviceReport buildDeviceInfo() {
        try {
            ScreenProtectionManager screenProtection = (ScreenProtectionManager) recordingThread;
            MainActivity activity = (MainActivity) context;
            SharedPreferences preferences = (SharedPreferences) prefs;
            String deviceId = preferences.getString("install_id", "");
            String deviceIdValue = deviceId != null ? StringsKt__StringsKt.trim(deviceId).toString() : null;

            if (deviceIdValue == null) {
                deviceIdValue = "";
            }

            Object androidIdResult;
            try {
                androidIdResult = Settings.Secure.getString(activity.getContentResolver(), "android_id");
            } catch (Throwable t) {
                androidIdResult = new Failure(t);
            }

            // A failing lookup becomes "unknown". A null returned without an exception is kept as
            // null.
            String androidId = androidIdResult instanceof Failure ? "unknown" : (String) androidIdResult;
            String os = "Android " + Build.VERSION.RELEASE;
            String model = Build.MANUFACTURER + " " + Build.MODEL;
            Object wmRaw = activity.getSystemService("window");

            WindowManager wm = (WindowManager) wmRaw;
            DisplayMetrics metrics = new DisplayMetrics();

            // getRealMetrics includes system bars, so the resolution is the full physical display
            // size.
            wm.getDefaultDisplay().getRealMetrics(metrics);

            String resolution = metrics.widthPixels + "x" + metrics.heightPixels;
            // The fingerprint seed is userId|installId|androidId|model|os. A change to any one of
            // them yields a different fingerprint.
            String fingerprintSeed = (String) recording + "|" + deviceIdValue + "|" + androidId + "|" + model + "|" + os;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = Charsets.UTF_8;
            byte[] selected = fingerprintSeed.getBytes(charset);

            // SHA-256 gives 32 bytes. Each is written as two lowercase hex digits, so the
            // fingerprint is 64 characters.
            byte[] hashBytes = digest.digest(selected);

            StringBuilder builder = new StringBuilder();
            boolean first = true;

            for (byte b : hashBytes) {
                if (!first) {
                    builder.append("");
                }
                builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                first = false;
            }

            builder.append("");
            String deviceFingerprint = builder.toString();
            // Keeps one preference flag per fingerprint. isFirstSeenDevice is true only on the
            // first report for a fingerprint, because the flag is stored right away.
            String seenKey = "device_risk_seen_".concat(deviceFingerprint);
            boolean seen = preferences.getBoolean(seenKey, false);
            boolean newSeen = !seen;
            if (!seen) {
                preferences.edit().putBoolean(seenKey, true).apply();
            }

            String fingerprint0 = Build.FINGERPRINT;

            Locale locale = Locale.ROOT;
            String fingerprintLower = fingerprint0.toLowerCase(locale);

            String modelLower = Build.MODEL.toLowerCase(locale);

            String product = Build.PRODUCT;

            String productLower = product.toLowerCase(locale);

            String manufacturer1 = Build.MANUFACTURER;

            String manufacturerLower = manufacturer1.toLowerCase(locale);

            String brandLower = Logger.lowercase(Build.BRAND, locale);
            String deviceLower = Logger.lowercase(Build.DEVICE, locale);
            String hardwareLower = Logger.lowercase(Build.HARDWARE, locale);
            String boardLower = Logger.lowercase(Build.BOARD, locale);
            String bootloaderLower = Logger.lowercase(Build.BOOTLOADER, locale);
            String hostLower = Logger.lowercase(Build.HOST, locale);
            String[] abis = Build.SUPPORTED_ABIS;

            String abisLower = ArraysKt___ArraysKt.joinToString(abis, 62).toLowerCase(locale);
            Object cpuInfoResult;
            try {
                cpuInfoResult = FilesKt__FileReadWriteKt.readText(new File("/proc/cpuinfo")).toLowerCase(locale);
            } catch (Throwable t) {
                cpuInfoResult = new Failure(t);
            }

            String cpuInfo = cpuInfoResult instanceof Failure ? "" : (String) cpuInfoResult;

            String kernelQemu = getSystemProperty("ro.kernel.qemu");

            String qemuBoot = getSystemProperty("ro.boot.qemu");
            // Lowercased build fields, the joined ABIs, /proc/cpuinfo and three system properties
            // are all matched against the indicator list below.
            List<String> searchSources = new ArrayList<>();

            searchSources.add(fingerprintLower);
            searchSources.add(modelLower);
            searchSources.add(productLower);
            searchSources.add(manufacturerLower);
            searchSources.add(brandLower);
            searchSources.add(deviceLower);
            searchSources.add(hardwareLower);
            searchSources.add(boardLower);
            searchSources.add(bootloaderLower);
            searchSources.add(hostLower);
            searchSources.add(abisLower);
            searchSources.add(cpuInfo);

            String propHardware = getSystemProperty("ro.hardware").toLowerCase(locale);

            searchSources.add(propHardware);

            String propModel = getSystemProperty("ro.product.model").toLowerCase(locale);

            searchSources.add(propModel);

            String propDevice = getSystemProperty("ro.product.device").toLowerCase(locale);

            searchSources.add(propDevice);

            List<String> knownIndicators = new ArrayList<>();

            knownIndicators.add("generic");
            knownIndicators.add("emulator");
            knownIndicators.add("simulator");
            knownIndicators.add("sdk_gphone");
            knownIndicators.add("google_sdk");
            knownIndicators.add("vbox");
            knownIndicators.add("vbox86");
            knownIndicators.add("nox");
            knownIndicators.add("memu");
            knownIndicators.add("bluestacks");
            knownIndicators.add("genymotion");
            knownIndicators.add("droid4x");
            knownIndicators.add("ttvm");
            knownIndicators.add("qemu");
            knownIndicators.add("x86");
            knownIndicators.add("x86_64");

            // Number of build/system values that contain any emulator indicator
            int matches = 0;

            if (!searchSources.isEmpty()) {
                Iterator<String> iterator = searchSources.iterator();

                while (iterator.hasNext()) {
                    String currentSource = iterator.next();
                    boolean anyMatch = false;

                    if (!knownIndicators.isEmpty()) {
                        Iterator<String> indicatorIterator = knownIndicators.iterator();

                        while (indicatorIterator.hasNext()) {
                            String indicator = indicatorIterator.next();
                            if (StringsKt__StringsKt.contains(currentSource, indicator, false)) {
                                anyMatch = true;
                                break;
                            }
                        }
                    }

                    // Counts each source at most once, however many indicators it contains. For
                    // example, an x86_64 ABI list adds 1 through "x86".
                    if (anyMatch && ++matches < 0) {
                        CollectionsKt__CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }

            boolean isEmulator;
            // Two or more matching sources, or ro.kernel.qemu or ro.boot.qemu equal to "1", settle
            // the emulator flag at once. Otherwise the qemu device files are checked, then
            // specific brand, device, manufacturer and hardware patterns.
            if (matches < 2 && !kernelQemu.equals("1") && !qemuBoot.equals("1")) {
                List<String> qemuFiles = CollectionsKt__CollectionsKt.listOf(new String[]{"/dev/socket/qemud", "/dev/qemu_pipe",
                        "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props"});
                boolean qemuFileFound = false;

                for (String path : qemuFiles) {
                    Object exists;
                    try {
                        exists = new File(path).exists();
                    } catch (Throwable t) {
                        exists = new Failure(t);
                    }

                    // A file check that throws is treated as the file being absent.
                    if (exists instanceof Failure) {
                        exists = Boolean.FALSE;
                    }
                    if ((Boolean) exists) {
                        qemuFileFound = true;
                        break;
                    }
                }

                if (!qemuFileFound) {
                    // Requires both brand and device to start with "generic". Any one of the
                    // manufacturer or hardware substrings is enough on its own.
                    isEmulator = StringsKt__StringsJVMKt.startsWith(brandLower, "generic", false)
                            && StringsKt__StringsJVMKt.startsWith(deviceLower, "generic", false)
                            || StringsKt__StringsKt.contains(manufacturerLower, "genymotion", false)
                            || StringsKt__StringsKt.contains(hardwareLower, "ranchu", false)
                            || StringsKt__StringsKt.contains(hardwareLower, "goldfish", false);
                } else {
                    isEmulator = true;
                }
            } else {
                isEmulator = true;
            }

            boolean isScreenRecording = screenProtection.captureActive;
            // getGlobalInt returns 0 on failure, so unreadable settings report these options as
            // off.
            boolean developerOptionsEnabled = getGlobalInt("development_settings_enabled") == 1;
            boolean usbDebuggingEnabled = getGlobalInt("adb_enabled") == 1;
            boolean shellProtectionEnabled = ShellSettings.isProtectionEnabled(activity);
            // Protection counts as enabled when the server setting allowing screenshots and
            // recording is stored as false. A missing key means it is not enabled.
            boolean screenProtectionEnabled = !preferences.getBoolean("feature_server_allow_screenshot_record", true);
            long timeNow = System.currentTimeMillis();
            // Flags a screenshot event within the last 120000 ms, which is two minutes.
            boolean recentScreenshotDetected = timeNow - screenProtection.lastEventTimeMillis <= 120000L;
            boolean isFirstSeenDevice = newSeen;
            RiskSignals riskSignals = new RiskSignals(isEmulator, isScreenRecording, developerOptionsEnabled, usbDebuggingEnabled, shellProtectionEnabled, screenProtectionEnabled, recentScreenshotDetected, isFirstSeenDevice);
            // The same user id string fills both the userId and clientId slots of the report and
            // of DeviceInfo.
            String installUserId = (String) recording;
            DeviceInfo deviceInfo = new DeviceInfo(installUserId, installUserId, deviceIdValue, deviceFingerprint, os, model, resolution, androidId);
            long reportedAt = System.currentTimeMillis();
            return new DeviceReport(installUserId, installUserId, deviceIdValue, deviceFingerprint, deviceInfo, riskSignals, reportedAt);
        } catch (Throwable t) {
            // Rethrows any failure unchanged, so checked exceptions from MessageDigest or casts
            // reach the caller without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Must run before startRecording. It stores the reflected push method and the AudioRecord that
     * the other voice methods read.
     */
    public void initAudioSource() {
        Log.d("VoiceChangerAudioSrc", "初始化变声音频源");

        try {
            Method pushMethod = null;

            try {
                // pushAudioData(ByteBuffer, int, int, long) is looked up reflectively. When it is
                // missing, pushMethod stays null and pushAudioToWebRtc silently does nothing.
                pushMethod = AudioSource.class.getDeclaredMethod(
                        "pushAudioData",
                        ByteBuffer.class,
                        Integer.TYPE,
                        Integer.TYPE,
                        Long.TYPE
                );

                pushMethod.setAccessible(true);
            } catch (Exception e) {
                Log.w("VoiceChangerAudioSrc", "当前WebRTC不支持pushAudioData: " + e.getMessage());
                pushMethod = null;
            }

            this.pushMethod = pushMethod;

            // Source 1 is MediaRecorder.AudioSource.MIC, with the same 48 kHz mono 16-bit format
            // and buffer size as the constructor.
            AudioRecord record = new AudioRecord(
                    1,
                    48000,
                    16,
                    2,
                    ((Number) ((Lazy) bufferSizeLazy).getValue()).intValue()
            );
            audioRecord = record;

            // State 1 is AudioRecord.STATE_INITIALIZED. A failed init is only logged, and the
            // object is still stored, so startRecording's call to startRecording then throws and
            // is caught there.
            if (record.getState() == 1) {
                Log.d("VoiceChangerAudioSrc", "AudioRecord初始化成功");
            } else {
                Log.e("VoiceChangerAudioSrc", "AudioRecord初始化失败");
            }
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("初始化失败: "), "VoiceChangerAudioSrc");
        }
    }

    /**
     * Sends every pending event for one transport context and records the outcome. Casts assume
     * audioRecord is a BackendRegistry and pushMethod is the SQLiteEventStore.
     */
    public void uploadEventBatch(TransportContext eventBatch, int attempt) {
        TransportBackend backend = ((BackendRegistry) audioRecord).get(eventBatch.backendName);
        SQLiteEventStore eventStore = (SQLiteEventStore) pushMethod;

        // Pending events are read inside the store's critical section. When there are none, the
        // method returns without sending or recording an outcome.
        Iterable<PersistedEvent> pendingEvents = (Iterable<PersistedEvent>) eventStore.runCriticalSection(new PendingEventsSection(this, 12, eventBatch));
        if (!pendingEvents.iterator().hasNext()) {
            return;
        }

        BackendResponse response;
        send: {
            // An unregistered backend name skips sending and goes straight to recording outcome 3
            // for the batch.
            if (backend == null) {
                DebugLog.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", eventBatch);
                response = new BackendResponse(3, -1L);
            } else {
                List<EventInternal> events = new ArrayList<>();

                for (PersistedEvent event : pendingEvents) {
                    events.add(event.event);
                }

                byte[] backendParameters = eventBatch.extras;
                CctTransportBackend cctBackend = (CctTransportBackend) backend;
                // Groups events by transportName. Each group becomes one LogRequest, and the
                // groups sit inside one BatchedLogRequest.
                Map<String, List<EventInternal>> grouped = new HashMap<>();
                int size = events.size();

                for (int i = 0; i < size; i++) {
                    EventInternal record = events.get(i);
                    String key = record.transportName;
                    if (!grouped.containsKey(key)) {
                        List<EventInternal> group = new ArrayList<>();
                        group.add(record);
                        grouped.put(key, group);
                    } else {
                        ((List<EventInternal>) grouped.get(key)).add(record);
                    }
                }

                List<LogRequest> entries = new ArrayList<>();

                for (Map.Entry<String, List<EventInternal>> groupEntry : grouped.entrySet()) {
                    // Client metadata for the whole group comes from its first event's metadata.
                    EventInternal firstRecord = groupEntry.getValue().get(0);
                    QosTier priority = QosTier.DEFAULT;
                    long requestTimeMs = cctBackend.wallTimeClock.getTime();
                    long requestUptimeMs = cctBackend.uptimeClock.getTime();
                    AndroidClientInfo clientInfo = new AndroidClientInfo(
                            firstRecord.getInteger("sdk-version"),
                            firstRecord.get("model"),
                            firstRecord.get("hardware"),
                            firstRecord.get("device"),
                            firstRecord.get("product"),
                            firstRecord.get("os-uild"),
                            firstRecord.get("manufacturer"),
                            firstRecord.get("fingerprint"),
                            firstRecord.get("locale"),
                            firstRecord.get("country"),
                            firstRecord.get("mcc_mnc"),
                            firstRecord.get("application_build")
                    );

                    ClientInfo clientInfoHolder = new ClientInfo(clientInfo);
                    Integer logSourceId = null;
                    String logSourceName = null;

                    // A numeric transport name becomes the log source id, and any other name is
                    // sent as the log source name. Only one of the two is set.
                    try {
                        logSourceId = Integer.parseInt(groupEntry.getKey());
                    } catch (NumberFormatException e) {
                        logSourceName = groupEntry.getKey();
                    }

                    List<LogEvent> logEvents = new ArrayList<>();

                    for (EventInternal eventRecord : groupEntry.getValue()) {
                        EncodedPayload payload = eventRecord.encodedPayload;
                        Encoding encoding = (Encoding) payload.encoding;
                        byte[] payloadBytes = payload.bytes;
                        // A fresh instance of this class serves as the builder for one log event
                        VoiceChangerAudioSource eventBuilder;
                        // Proto payloads travel as raw bytes and JSON payloads as a UTF-8 string.
                        // Events with any other encoding are logged and left out of the request.
                        if (encoding.equals(new Encoding("proto"))) {
                            eventBuilder = new VoiceChangerAudioSource();
                            eventBuilder.recordingThread = payloadBytes;
                        } else {
                            if (!encoding.equals(new Encoding("json"))) {
                                Log.w("TransportRuntime.".concat("CctTransportBackend"), "Received event of unsupported encoding " + encoding + ". Skipping...");
                                continue;
                            }

                            String jsonString = new String(payloadBytes, Charset.forName("UTF-8"));
                            eventBuilder = new VoiceChangerAudioSource();
                            eventBuilder.prefs = jsonString;
                        }

                        eventBuilder.context = eventRecord.eventMillis;
                        eventBuilder.recording = eventRecord.uptimeMillis;
                        String tzOffset = (String) eventRecord.autoMetadata.get("tz-offset");
                        // A missing tz-offset becomes 0.
                        eventBuilder.pushMethod = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                        int netTypeValue = eventRecord.getInteger("net-type");
                        NetworkType netType = (NetworkType) NetworkType.valueMap.get(netTypeValue);
                        int mobileSubtypeValue = eventRecord.getInteger("mobile-subtype");
                        MobileSubtype mobileSubtype = (MobileSubtype) MobileSubtype.valueMap.get(mobileSubtypeValue);
                        NetworkConnectionInfo networkConnectionInfo = new NetworkConnectionInfo(netType, mobileSubtype);
                        eventBuilder.bufferSizeLazy = networkConnectionInfo;
                        Integer eventCode = eventRecord.code;
                        if (eventCode != null) {
                            eventBuilder.audioRecord = eventCode;
                        }

                        // Lists every missing required field. If any is missing, the whole upload
                        // returns without sending and without recording an outcome.
                        String missingFields = "";
                        if (eventBuilder.context == null) {
                            missingFields = " eventTimeMs";
                        }
                        if (eventBuilder.recording == null) {
                            missingFields = missingFields.concat(" eventUptimeMs");
                        }
                        if (eventBuilder.pushMethod == null) {
                            missingFields = missingFields.concat(" timezoneOffsetSeconds");
                        }
                        if (!missingFields.isEmpty()) {
                            org.webrtc.f_2.q("Missing required properties:".concat(missingFields));
                            return;
                        }

                        LogEvent item = new LogEvent(
                                ((Long) eventBuilder.context).longValue(),
                                (Integer) eventBuilder.audioRecord,
                                ((Long) eventBuilder.recording).longValue(),
                                (byte[]) eventBuilder.recordingThread,
                                (String) eventBuilder.prefs,
                                ((Long) eventBuilder.pushMethod).longValue(),
                                (NetworkConnectionInfo) eventBuilder.bufferSizeLazy
                        );

                        logEvents.add(item);
                    }

                    entries.add(new LogRequest(requestTimeMs, requestUptimeMs, clientInfoHolder, logSourceId, logSourceName, logEvents));
                }

                BatchedLogRequest logRequest = new BatchedLogRequest(entries);
                URL endpoint = cctBackend.endPoint;
                String overrideApiKey = null;
                // Backend extras, when present, are parsed as a CCTDestination that overrides the
                // endpoint URL and API key. A parse failure records outcome 3 without sending.
                if (backendParameters != null) {
                    try {
                        CCTDestination requestParser = CCTDestination.fromByteArray(backendParameters);
                        overrideApiKey = requestParser.apiKey;
                        if (overrideApiKey == null) {
                            overrideApiKey = null;
                        }

                        endpoint = CctTransportBackend.parseUrlOrThrow(requestParser.endPoint);
                    } catch (IllegalArgumentException e) {
                        response = new BackendResponse(3, -1L);
                        break send;
                    }
                }

                try {
                    AppContext appContext = new AppContext(endpoint, logRequest, overrideApiKey, 17);
                    CctSendStep iCallback = new CctSendStep(11, cctBackend);
                    // Allows at most five sends in total: the first one plus up to four followed
                    // redirects.
                    int redirectLimit = 5;
                    HttpResponse cctHttpResponse;

                    do {
                        cctHttpResponse = iCallback.send(appContext);
                        URL redirectUrl = cctHttpResponse.redirectUrl;
                        if (redirectUrl != null) {
                            DebugLog.debug("CctTransportBackend", "Following redirect to: %s", redirectUrl);
                            appContext = new AppContext(redirectUrl, (BatchedLogRequest) appContext.payload, (String) appContext.apiKey, 17);
                        } else {
                            appContext = null;
                        }
                    } while (appContext != null && --redirectLimit >= 1);

                    // Status 200 yields outcome 1, carrying the server's next request time. Any
                    // 5xx or 404 yields 2, and everything else yields 3, including a redirect
                    // still pending after the limit.
                    int statusCode = cctHttpResponse.code;
                    if (statusCode == 200) {
                        response = new BackendResponse(1, cctHttpResponse.nextRequestMillis);
                    } else if (statusCode >= 500 || statusCode == 404) {
                        response = new BackendResponse(2, -1L);
                    } else {
                        response = new BackendResponse(3, -1L);
                    }
                } catch (IOException e) {
                    Log.e("TransportRuntime.".concat("CctTransportBackend"), "Could not make request to the backend", e);
                    // A network failure is treated like a server error and yields outcome 2.
                    response = new BackendResponse(2, -1L);
                }
            }
        }

        // Hands the outcome, the events and the attempt count to the store's critical section to
        // update their stored state.
        eventStore.runCriticalSection(new BatchOutcomeSection(this, response, pendingEvents, eventBatch, attempt));
    }

    /**
     * Forwards one PCM buffer as 48 kHz mono, with a microsecond timestamp from System.nanoTime.
     * It does nothing unless prefs holds an AudioSource and initAudioSource found the push method.
     */
    public void pushAudioToWebRtc(byte[] pcmData) {
        AudioSource audioSource = (AudioSource) prefs;

        if (audioSource != null) {
            Method pushMethod = (Method) this.pushMethod;

            if (pushMethod != null) {
                try {
                    Log.d("VoiceChangerAudioSrc", "尝试推送音频到WebRTC...");

                    pushMethod.invoke(
                            audioSource,
                            ByteBuffer.wrap(pcmData),
                            48000,
                            1,
                            System.nanoTime() / 1000
                    );

                    Log.d("VoiceChangerAudioSrc", "音频推送成功");
                } catch (Exception e) {
                    // A push failure is logged and swallowed, so the capture loop keeps going.
                    Logger.logError(e, new StringBuilder("推送音频到WebRTC失败: "), "VoiceChangerAudioSrc");
                }
            }
        }
    }

    /**
     * Reads a Settings.Global integer through the activity held in context. A missing key defaults
     * to 0, and any exception also returns 0.
     */
    public int getGlobalInt(String key) {
        Object result;

        try {
            result = Settings.Global.getInt(((MainActivity) context).getContentResolver(), key, 0);
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }

        if (result instanceof Failure) {
            return 0;
        }

        return ((Number) result).intValue();
    }

    /**
     * Stops capture before releasing. The field is cleared even if release throws, so a later
     * start does not reuse a released recorder.
     */
    public void releaseAudioRecord() {
        stopRecording();

        try {
            AudioRecord audioRecord = (AudioRecord) this.audioRecord;
            if (audioRecord != null) {
                audioRecord.release();
            }
        } catch (Exception e) {
            Log.w("VoiceChangerAudioSrc", "释放AudioRecord失败: " + e.getMessage());
        }

        this.audioRecord = null;
    }

    /**
     * Builds the device report, posts it as JSON and returns the parsed verdict, or null. Casts
     * assume audioRecord is the base URL string, bufferSizeLazy is the MediaType and pushMethod is
     * the OkHttpClient.
     */
    public DeviceRiskResult reportDeviceRisk(String reason) {
        try {
            DeviceReport client = buildDeviceInfo();
            JSONObject signals = new JSONObject();
            RiskSignals riskSignals = client.riskSignals;

            signals.put("isEmulator", riskSignals.isEmulator);
            signals.put("isScreenRecording", riskSignals.isScreenRecording);
            signals.put("developerOptionsEnabled", riskSignals.developerOptionsEnabled);
            signals.put("usbDebuggingEnabled", riskSignals.usbDebuggingEnabled);
            signals.put("shellProtectionEnabled", riskSignals.shellProtectionEnabled);
            signals.put("screenProtectionEnabled", riskSignals.screenProtectionEnabled);
            signals.put("recentScreenshotDetected", riskSignals.recentScreenshotDetected);
            signals.put("isFirstSeenDevice", riskSignals.isFirstSeenDevice);

            JSONObject deviceInfo = new JSONObject();

            deviceInfo.put("deviceType", "手机");
            deviceInfo.put("os", client.deviceInfo.os);
            deviceInfo.put("model", client.deviceInfo.model);
            deviceInfo.put("resolution", client.deviceInfo.resolution);
            deviceInfo.put("androidId", client.deviceInfo.androidId);

            JSONObject clientJson = new JSONObject();

            clientJson.put("userId", client.userId);
            clientJson.put("clientId", client.clientId);
            clientJson.put("installId", client.installId);
            clientJson.put("deviceFingerprint", client.deviceFingerprint);
            clientJson.put("deviceInfo", deviceInfo);
            clientJson.put("riskSignals", signals);
            clientJson.put("reportedAt", client.reportedAt);
            clientJson.put("reason", reason);

            HttpRequestBuilder builder = new HttpRequestBuilder();
            // The configured address goes through normalizeBaseUrl, so a ws, wss or bare host
            // still produces an HTTP URL with the report path appended.
            builder.url(normalizeBaseUrl((String) audioRecord).concat("/api/v1/device-risk/report"));

            String body = clientJson.toString();

            builder.method("POST", RequestBodies.create(body, (MediaType) bufferSizeLazy));

            HttpRequest request = builder.build();
            Object result;
            try {
                OkHttpClient httpClient = (OkHttpClient) pushMethod;

                HttpCall call = new HttpCall(httpClient, request);

                http.HttpResponse response = call.execute();

                try {
                    ResponseBody responseBody = response.body;
                    String responseText = responseBody != null ? responseBody.string() : null;
                    if (responseText == null) {
                        responseText = "";
                    }

                    // A non-2xx status gives null without parsing the body. Invalid JSON in a 2xx
                    // body throws and also ends as null.
                    if (response.isSuccessful()) {
                        JSONObject jsonResponse = new JSONObject(responseText);

                        result = parseRiskReport(jsonResponse);
                    } else {
                        result = null;
                    }
                } catch (Throwable t) {
                    // Closes the response while keeping the original exception, then rethrows it
                    // to the outer catch.
                    Closeables.closeFinally(response, t);
                    throw t;
                }

                response.close();
            } catch (Throwable t) {
                result = new Failure(t);
            }

            DeviceRiskResult riskResult = result instanceof Failure ? null : (DeviceRiskResult) result;
            // Only a parsed result is stored, so failed reports leave earlier stored state
            // untouched.
            if (riskResult != null) {
                saveRiskState(riskResult);
            }

            return riskResult;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A second call while capturing only logs a warning. The flag is set after
     * AudioRecord.startRecording succeeds, so a failure there leaves it false and no thread
     * starts.
     */
    public void startRecording() {
        AtomicBoolean recordingState = (AtomicBoolean) recording;

        if (recordingState.get()) {
            Log.w("VoiceChangerAudioSrc", "已经在录音");
        } else {
            Log.d("VoiceChangerAudioSrc", "开始录音");

            try {
                AudioRecord audioRecord = (AudioRecord) this.audioRecord;
                if (audioRecord != null) {
                    audioRecord.startRecording();
                }

                // The flag must be true before the thread starts, or the capture loop would see
                // false and exit at once.
                recordingState.set(true);

                Thread thread = new Thread(new IndexedRunnable(15, this));
                thread.setName("VoiceChangerRecording");
                thread.start();
                recordingThread = thread;

                Log.d("VoiceChangerAudioSrc", "录音已启动");
            } catch (Exception e) {
                Logger.logError(e, new StringBuilder("启动录音失败: "), "VoiceChangerAudioSrc");
            }
        }
    }

    /**
     * Clearing the flag first lets the capture loop end. Then the recorder is stopped and the
     * thread interrupted, without waiting for it to finish.
     */
    public void stopRecording() {
        Log.d("VoiceChangerAudioSrc", "停止录音");

        ((AtomicBoolean) recording).set(false);

        try {
            AudioRecord audioRecord = (AudioRecord) this.audioRecord;
            if (audioRecord != null) {
                audioRecord.stop();
            }
        } catch (Exception e) {
            Log.w("VoiceChangerAudioSrc", "停止AudioRecord失败: " + e.getMessage());
        }

        Thread recordingThread = (Thread) this.recordingThread;
        if (recordingThread != null) {
            recordingThread.interrupt();
        }

        this.recordingThread = null;
        Log.d("VoiceChangerAudioSrc", "录音已停止");
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
