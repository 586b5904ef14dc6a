/*
 * Fetches the user agreement and privacy policy as JSON over HTTP GET and keeps a combined copy in
 * SharedPreferences, encrypted with AES-GCM and Base64-encoded. buildPolicyUrl runs
 * normalizeBaseUrl to set the scheme and port, then appends a path chosen by policy type;
 * fetchPolicy turns the reply into a LegalDocument and fills defaults for absent fields.
 * saveToCache and loadCache share the preferences file, the key, the JSON layout and the byte
 * layout, so a change on one side must be mirrored on the other. loadCache returns null instead of
 * throwing when the cache is absent or unreadable.
 */
package app.meeting;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.chat.ui.td;

import org.json.JSONException;
import org.json.JSONObject;

public final class LegalPolicyStore {

    /**
     * One client is built once in the static block and reused by every fetchPolicy call. Its
     * config receives 3 through a, b and the r field before the client is constructed.
     */
    public static final j9.p_2 httpClient;

    static {
        j9.o_2 config = new j9.o_2();
        config.a(3L);
        config.b(3L);
        config.r = k9.b_2.b(3L);
        httpClient = new j9.p_2(config);
    }

    /**
     * Writes fetchedAt plus one nested object per document with title, contentHtml, version and
     * publishedAt; loadCache reads back these same key names. A null bundle or null document
     * throws NullPointerException before anything is stored.
     */
    public static void saveToCache(Context context, LegalBundle bundle) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONObject cacheObject = new JSONObject();
        long fetchedAt = bundle.fetchedAt;
        cacheObject.put("fetchedAt", fetchedAt);
        JSONObject userAgreementObject = new JSONObject();
        LegalDocument userAgreement = bundle.userAgreement;
        userAgreementObject.put("title", userAgreement.title);
        userAgreementObject.put("contentHtml", userAgreement.contentHtml);
        userAgreementObject.put("version", userAgreement.version);
        userAgreementObject.put("publishedAt", userAgreement.publishedAt);
        cacheObject.put("userAgreement", userAgreementObject);
        JSONObject privacyPolicyObject = new JSONObject();
        LegalDocument privacyPolicy = bundle.privacyPolicy;
        privacyPolicyObject.put("title", privacyPolicy.title);
        privacyPolicyObject.put("contentHtml", privacyPolicy.contentHtml);
        privacyPolicyObject.put("version", privacyPolicy.version);
        privacyPolicyObject.put("publishedAt", privacyPolicy.publishedAt);
        cacheObject.put("privacyPolicy", privacyPolicyObject);
        String json = cacheObject.toString();
        // The same charset turns both the key text and the JSON into bytes, and loadCache decodes
        // with it too, so all three uses must stay in step.
        Charset charset = z8.a_2.a;
        byte[] keyBytes = "CACHE_KEY_PLACEHOLDER".getBytes(charset);
        // The key is padded or cut to 32 bytes for AES-256.
        byte[] key = Arrays.copyOf(keyBytes, 32);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider supplies one, and getIV
        // below reads it back after doFinal.
        cipher.init(1, keySpec);
        byte[] plainBytes = json.getBytes(charset);
        // For GCM, doFinal returns the ciphertext with the authentication tag appended, and
        // loadCache checks that tag with a 128-bit length.
        byte[] cipherText = cipher.doFinal(plainBytes);
        byte[] iv = cipher.getIV();
        // Stored as IV followed by the ciphertext.
        byte[] combined = Arrays.copyOf(iv, iv.length + cipherText.length);
        System.arraycopy(cipherText, 0, combined, iv.length, cipherText.length);
        // Flag 2 is Base64.NO_WRAP, so the text has no line breaks, and loadCache decodes with the
        // same flag. Example: a 12-byte IV and 50 bytes of ciphertext give 62 bytes, which encode
        // to 84 Base64 characters.
        String encoded = Base64.encodeToString(combined, 2);
        // apply() commits asynchronously and overwrites any earlier entry under the same key, so
        // only the latest bundle is kept.
        context.getSharedPreferences("legal_policy_cache", 0).edit().putString("cache_data", encoded).apply();
    }

    public static String normalizeBaseUrl(String url) {
        String trimmed = z8.f_2.R(url).toString();
        String trimmed2 = z8.f_2.G(trimmed, "/");
        if (z8.m_2.k(trimmed2, "ws://", false)) {
            trimmed2 = "http://".concat(z8.f_2.F(trimmed2, "ws://"));
        } else if (z8.m_2.k(trimmed2, "wss://", false)) {
            trimmed2 = "https://".concat(z8.f_2.F(trimmed2, "wss://"));
        } else if (!z8.m_2.k(trimmed2, "http://", false) && !z8.m_2.k(trimmed2, "https://", false)) {
            trimmed2 = "http://".concat(trimmed2);
        }
        // The port check runs on the text that z8.f_2.M derives around "://". When no port is
        // found, the port is appended to the whole URL held in trimmed2.
        String trimmed3 = z8.f_2.M(trimmed2, "://", trimmed2);
        // The pattern needs a colon, then digits, then either the end of the text or a slash. A
        // checked text of "host:9000" or "host:9000/api" matches, but "host:90a" does not and gets
        // ":8080" added.
        Pattern pattern = Pattern.compile(":\\d+($|/)");
        Matcher matcher = pattern.matcher(trimmed3);

        // Without an explicit port the default port 8080 is used.
        if (!matcher.find()) {
            trimmed2 = trimmed2.concat(":8080");
        }
        return trimmed2;
    }

    /**
     * Any policyType other than exactly "user_agreement" (case-sensitive) falls through to the
     * privacy-policy path. A null policyType throws NullPointerException.
     */
    public static String buildPolicyUrl(String baseUrl, String policyType) {
        String normalized = LegalPolicyStore.normalizeBaseUrl(baseUrl);
        String path;
        if (policyType.equals("user_agreement")) {
            path = "/legal/user-agreement";
        } else {
            path = "/legal/privacy-policy";
        }
        return normalized.concat(path);
    }

    /**
     * Sends a GET to url and blocks on call.c() for the response. Failures are raised as
     * exceptions rather than returned: a status for which response.f() is false (its value
     * response.i goes into the message), a null body, JSON whose "success" is not true, or a body
     * that is not a JSON object.
     */
    public static LegalDocument fetchPolicy(String url, String policyType) throws JSONException {
        c3.c_2 requestBuilder = new c3.c_2();
        requestBuilder.h(url);
        requestBuilder.f("GET", null);
        b5.c_2 request = requestBuilder.d();
        n9.h_2 call = new n9.h_2(httpClient, request);
        j9.s_2 response = call.c();
        LegalDocument legalDocument;
        try {
            if (!response.f()) {
                throw new IllegalStateException("请求失败(" + response.i + ")");
            }
            j9.u_2 responseBody = response.l;
            if (responseBody == null) {
                throw new IllegalStateException("响应为空");
            }
            String body = responseBody.l();
            JSONObject jsonObject = new JSONObject(body);
            // A missing "success" counts as false, so the server must send success=true for a
            // document to be built. When present, the server's "message" becomes the error text.
            if (!jsonObject.optBoolean("success", false)) {
                throw new IllegalStateException(jsonObject.optString("message", "请求失败"));
            }
            String defaultTitle;
            if (policyType.equals("user_agreement")) {
                defaultTitle = "用户协议";
            } else {
                defaultTitle = "隐私政策";
            }
            // Absent fields fall back to the type's default title, empty HTML, version 1 and
            // publishedAt 0. The policyType argument is stored as given and is not taken from the
            // reply.
            String title = Objects.requireNonNull(jsonObject.optString("title", defaultTitle));
            String contentHtml = Objects.requireNonNull(jsonObject.optString("contentHtml", ""));
            int version = jsonObject.optInt("version", 1);
            long publishedAt = jsonObject.optLong("publishedAt", 0L);
            legalDocument = new LegalDocument(policyType, title, contentHtml, version, publishedAt);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                td.a(response, th);
            }
        }
        response.close();
        return legalDocument;
    }

    /**
     * Returns null when nothing is stored, when decoding or decryption fails, or when either
     * nested document object is missing. Only the per-field defaults below cover objects that are
     * partly filled.
     */
    public static LegalBundle loadCache(Context context) {
        String cached = context.getSharedPreferences("legal_policy_cache", 0).getString("cache_data", null);
        if (cached != null) {
            String json;
            try {
                byte[] decoded = Base64.decode(cached, 2);
                // Input shorter than 12 bytes cannot hold the IV that saveToCache puts in front,
                // so it is treated as no cache.
                if (decoded.length >= 12) {
                    // The first 12 bytes are passed on as the IV and the rest as the ciphertext
                    // with its tag, matching the layout saveToCache writes.
                    byte[] iv = d8.l_2.g(decoded, 0, 12);
                    byte[] cipherText = d8.l_2.g(decoded, 12, decoded.length);
                    Charset charset = z8.a_2.a;
                    byte[] keyBytes = "CACHE_KEY_PLACEHOLDER".getBytes(charset);
                    byte[] key = Arrays.copyOf(keyBytes, 32);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
                    // Mode 2 is Cipher.DECRYPT_MODE. With a 128-bit tag, doFinal throws if the
                    // bytes or the key do not match what was written, and the catch below turns
                    // that into a null result.
                    cipher.init(2, secretKeySpec, gcmParameterSpec);
                    byte[] plainBytes = cipher.doFinal(cipherText);
                    json = new String(plainBytes, charset);
                } else {
                    json = null;
                }
            } catch (Exception ex) {
                json = null;
            }
            if (json != null) {
                LegalBundle bundle = null;
                try {
                    JSONObject cacheObject = new JSONObject(json);
                    JSONObject userAgreementObject = cacheObject.getJSONObject("userAgreement");
                    JSONObject privacyPolicyObject = cacheObject.getJSONObject("privacyPolicy");
                    // The policy types are fixed here rather than read from the cache. fetchedAt
                    // falls back to 0 when it is absent.
                    bundle = new LegalBundle(new LegalDocument("user_agreement",
                            Objects.requireNonNull(userAgreementObject.optString("title", "用户协议")),
                            Objects.requireNonNull(userAgreementObject.optString("contentHtml", "")),
                            userAgreementObject.optInt("version", 1), userAgreementObject.optLong("publishedAt", 0L)),
                            new LegalDocument("privacy_policy",
                            Objects.requireNonNull(privacyPolicyObject.optString("title", "隐私政策")),
                            Objects.requireNonNull(privacyPolicyObject.optString("contentHtml", "")),
                            privacyPolicyObject.optInt("version", 1), privacyPolicyObject.optLong("publishedAt", 0L)),
                            cacheObject.optLong("fetchedAt", 0L));
                } catch (Exception ex) {
                    // A cache that cannot be parsed is treated as missing.
                }
                return bundle;
            }
        }
        return null;
    }
}
