package app.call

import androidx.compose.runtime.MutableState
import app.chat.ui.AppSettings
import app.verification.api.sendVerificationCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun requestVerificationCode(
    it: AppSettings,
    phoneInput: MutableState<String>,
    phoneLoading: MutableState<Any>,
    countdown: MutableState<Any>,
    codeExpiryMinutes: MutableState<Any>,
    codeSent: MutableState<Any>,
    statusMessage: MutableState<Any>,
    authError: MutableState<Any>
) {
    val phone = phoneInput.value
    val endpoint = AppSettings.normalizeUrl(it.baseUrl) + "/api/auth/send-verification-code"
    val body = JSONObject().apply {
            put("phoneNumber", phone)
        }
    // The request runs on the IO dispatcher. The state writes after it run back on the caller's
    // context.
    val result = withContext(Dispatchers.IO) {
                sendVerificationCode(body, endpoint, it)
            }
        // Cleared before branching, so the loading flag resets on both success and failure.
        phoneLoading.value = false
        // allowManualEntry is handled like success: the countdown starts and codeSent is set, but
        // the status shows the server's message instead of the fixed sent text.
        if (result.success || result.allowManualEntry) {
            countdown.value = 60
            // An expiresIn of zero or less falls back to 1800. For example, 300 stays 300 and 0
            // becomes 1800.
            codeExpiryMinutes.value = result.expiresIn.takeIf { expiresIn -> expiresIn > 0L } ?: 1800L
            codeSent.value = true
            statusMessage.value = if (result.success) "验证码已发送" else result.message
            authError.value = ""
        } else {
            authError.value = result.message
        }
}
