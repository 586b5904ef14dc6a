package app.verification.api

import androidx.compose.runtime.MutableState
import app.chat.ui.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The verification screen's two requests to the server's auth endpoints, through the settings'
 * HTTP client: sending a code to a phone number (requestVerificationCode calls it on the IO
 * dispatcher) and checking the code the user typed (the verify job that GroupTask launches).
 */
private fun postJson(settings: AppSettings, endpoint: String, body: JSONObject): JSONObject {
    val request = Request.Builder()
        .url(endpoint)
        .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        .build()
    settings.httpClient.newCall(request).execute().use { response ->
        return JSONObject(response.body?.string() ?: "")
    }
}

/** POSTs the phone number to send-verification-code; a failed request is a failed send. */
fun sendVerificationCode(body: JSONObject, endpoint: String, settings: AppSettings): SendCodeResult {
    return try {
        val json = postJson(settings, endpoint, body)
        SendCodeResult(
            json.optBoolean("success", false),
            json.optString("message", ""),
            json.optLong("expiresIn", 0L),
            json.optBoolean("allowManualEntry", false)
        )
    } catch (e: Exception) {
        SendCodeResult(false, "发送失败：" + e.message, 0L, 4)
    }
}

/** POSTs the phone number and code to verify-code; a failed request is a failed check. */
fun checkVerificationCode(settings: AppSettings, phone: String, code: String): VerifyCodeResult {
    val endpoint = AppSettings.normalizeBaseUrl(settings.baseUrl) + "/api/auth/verify-code"
    return try {
        val json = postJson(settings, endpoint, JSONObject().put("phoneNumber", phone).put("code", code))
        VerifyCodeResult(json.optBoolean("success", false), json.optString("message", ""), json.optBoolean("verified", false))
    } catch (e: Exception) {
        VerifyCodeResult(false, "验证失败：" + e.message, false)
    }
}

/**
 * The verify job (androidx.compose.ui.platform.g3_2): checks the code on the IO dispatcher; a
 * verified number goes to onVerified (which keeps it and restarts the app past the gate), else
 * the server's reason is shown as the error. The verifying flag is cleared either way.
 */
suspend fun verifyPhoneCode(
    settings: AppSettings,
    onVerified: (String) -> Any?,
    phoneInput: MutableState<String>,
    codeInput: MutableState<String>,
    verifying: MutableState<Any>,
    statusMessage: MutableState<Any>,
    authError: MutableState<Any>
) {
    val phone = phoneInput.value
    val result = withContext(Dispatchers.IO) {
        checkVerificationCode(settings, phone, codeInput.value)
    }
    verifying.value = false
    if (result.success && result.verified) {
        statusMessage.value = result.message
        onVerified(phone)
    } else {
        authError.value = result.message
    }
}
