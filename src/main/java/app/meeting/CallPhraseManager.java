/*
 * Manages the call phrase, a short text kept in preferences and posted to a server. sanitizePhrase
 * filters and caps input, and both getPhrase and savePhrase run text through it.
 * syncPhraseToServer posts to an address built by normalizeBaseUrl and saves the phrase locally
 * only after the server reports success.
 */
package app.meeting;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Pattern;

import kotlin.io.TextStreamsKt;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.text.Charsets;
import text.StringMatcher;
import text.StringUtils;

public final class CallPhraseManager {
    public final String phraseKey;
    public final SharedPreferences prefs;

    public CallPhraseManager(Context context) {
        this.prefs = context.getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
        this.phraseKey = "call_online_phrase";
    }

    // Maps ws/wss to http/https, defaults to http and adds port 8080 when no port is given
    public static String normalizeBaseUrl(String baseUrl) {
        String url = StringUtils.trimEnd(StringUtils.trim(baseUrl).toString(), "/");
        String protocolUrl;
        if (StringMatcher.startsWith(url, "ws://", false)) {
            protocolUrl = "http://" + StringUtils.removePrefix(url, "ws://");
        } else if (StringMatcher.startsWith(url, "wss://", false)) {
            protocolUrl = "https://" + StringUtils.removePrefix(url, "wss://");
        } else if (!StringMatcher.startsWith(url, "http://", false) && !StringMatcher.startsWith(url, "https://", false)) {
            protocolUrl = "http://" + url;
        } else {
            protocolUrl = url;
        }
        String hostPortPart = StringUtils.substringAfter(protocolUrl, "://", protocolUrl);
        // A port counts only as digits after a colon followed by the end or a slash, so
        // "host:9000/x" is treated as already having a port.
        if (!Pattern.compile(":\\d+($|/)").matcher(hostPortPart).find()) {
            protocolUrl = protocolUrl + ":8080";
        }
        return protocolUrl;
    }

    // Keeps letters, digits, CJK characters and Chinese punctuation, up to 30 characters
    public static PhraseSanitizeResult sanitizePhrase(String input) {
        StringBuilder sb = new StringBuilder();
        boolean hasOverflow = false;
        boolean hasDirty = false;

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            boolean isValidChar = Character.isLetterOrDigit(c)
                    || ((char) 0x4E00 <= c && c < (char) 0xA000)
                    || StringUtils.containsChar("，。！？；：、“”", c);

            // Rejected characters are dropped and set hasDirty, and valid characters past the 30th
            // are dropped and set hasOverflow. Example: "hi!" (ASCII exclamation mark, not the
            // listed full-width one) gives text "hi", length 2, dirty, and so not valid.
            if (!isValidChar) {
                hasDirty = true;
            } else if (sb.length() < 30) {
                sb.append(c);
            } else {
                hasOverflow = true;
            }
        }

        String text = sb.toString();
        return new PhraseSanitizeResult(
                text,
                sb.length(),
                hasOverflow,
                hasDirty,
                (!hasDirty && !hasOverflow && 2 <= sb.length() && sb.length() <= 30)
        );
    }

    public String getPhrase() {
        String raw = prefs.getString(phraseKey, "您的朋友正在呼叫您");
        if (raw == null) {
            raw = "您的朋友正在呼叫您";
        }
        // Stored text is sanitized again on read; if nothing valid survives, the default phrase is
        // returned.
        String text = sanitizePhrase(raw).text;
        return StringUtils.isBlank(text) ? "您的朋友正在呼叫您" : text;
    }

    public void savePhrase(String phrase) {
        // The sanitized text is stored even when the result is not valid, for example a
        // one-character phrase.
        PhraseSanitizeResult result = sanitizePhrase(phrase);
        prefs.edit().putString(phraseKey, result.text).apply();
    }

    /**
     * Returns a success flag and a message for display. The phrase is posted as given; only the
     * local copy is sanitized.
     */
    public Pair<Boolean, String> syncPhraseToServer(String serverUrl, String userId, String phrase) {
        try {
            String normalizedBase = normalizeBaseUrl(serverUrl);
            String fullUrl = normalizedBase + "/api/call-up/phrase";
            URL url = new URL(fullUrl);
            URLConnection urlConnection = url.openConnection();
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

            JSONObject body = new JSONObject()
                    .put("userId", userId)
                    .put("phrase", phrase);
            String bodyString = body.toString();

            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), Charsets.UTF_8)) {
                outputStreamWriter.write(bodyString);
            }

            int responseCode = connection.getResponseCode();
            java.io.InputStream errorStream;
            // The error stream is fetched only for non-2xx codes. When it is null the input stream
            // is used, which HttpURLConnection may answer with an IOException that the outer catch
            // turns into a failure.
            if ((200 <= responseCode && responseCode < 300)
                    || (errorStream = connection.getErrorStream()) == null) {
                errorStream = connection.getInputStream();
            }

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, Charsets.UTF_8))) {
                String responseText = TextStreamsKt.readText(reader);
                JSONObject responseJson = new JSONObject(responseText);
                int responseCode2 = connection.getResponseCode();
                // Success needs both a 2xx code and "success": true in the body; otherwise the
                // server's message, or a default, is returned.
                if (200 <= responseCode2 && responseCode2 < 300
                        && responseJson.optBoolean("success", false)) {
                    savePhrase(phrase);
                    return new Pair(Boolean.TRUE, "已同步到服务器");
                }
                return new Pair(Boolean.FALSE,
                        responseJson.optString("message", "同步失败"));
            }

        } catch (Exception e) {
            // Any failure, including a response body that is not JSON, ends here with a false flag
            // and the exception message or a fallback text.
            Log.e("CallOnlinePhraseManager", "syncPhraseToServer failed", e);
            String msg = e.getMessage();
            if (msg == null) {
                msg = "未知错误";
            }
            return new Pair(Boolean.FALSE, "同步失败: " + msg);
        }
    }
}
