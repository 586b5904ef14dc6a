/*
 * Sends a user's feedback text and device details as a JSON POST and reports the outcome through
 * Compose state objects. A websocket server URL is turned into an HTTP base, and the endpoint is
 * /api/feedback. If there is no internet-capable network, or if anything in the attempt throws,
 * the payload is appended to a JSON list in shared preferences instead. Each call to
 * submitFeedback builds a fresh FeedbackSubmitter and runs submit once. Every state write is done
 * on the Main dispatcher, and errorState is cleared last on every path.
 */
package app.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 反馈提交处理器。
 * 封装网络检测、HTTP 请求发送和响应解析逻辑。
 */
private class FeedbackSubmitter(
    private val userId: String,
    private val userNickname: String,
    private val deviceInfo: Map<String, String>,
    private val appVersion: String,
    private val serverUrl: String,
    private val context: Context,
    private val contentState: MutableState<String>,
    private val uiState: MutableState<String?>,
    private val onResult: () -> Unit,
    private val resultState: MutableState<String?>,
    private val errorState: MutableState<String?>
) {
    /**
     * Runs the whole attempt: network check, then the request, then parsing the reply. The only
     * outputs are the state writes and onResult, which is called only after the server reports
     * success.
     */
    suspend fun submit() {
        try {
            val payload = mapOf(
                "user_id" to userId,
                "user_nickname" to userNickname,
                "content" to contentState.value,
                "device_model" to deviceInfo["device_model"],
                "os_name" to deviceInfo["os_name"],
                "os_version" to deviceInfo["os_version"],
                "screen_resolution" to deviceInfo["screen_resolution"],
                "app_version" to appVersion
            )
            val baseUrl = serverUrl.replace("ws://", "http://").replace("wss://", "https://")
            val url = "$baseUrl/api/feedback"

            // 网络检测
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val capabilities = network?.let { cm.getNetworkCapabilities(it) }
            // A missing active network or missing capabilities both count as offline. Only the
            // INTERNET capability is checked, not whether the connection is validated.
            val hasNetwork = capabilities?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) ?: false

            if (!hasNetwork) {
                // 无网络：先保存到本地，稍后重试
                savePendingFeedback(context, payload)
                withContext(Dispatchers.Main) {
                    uiState.value = "反馈已保存，当前无网络，将在下次打开时自动重试"
                }
                // The early return still runs the finally block, so errorState is cleared here
                // too.
                return
            }

            val client = OkHttpClient()
            val builder = Request.Builder()
            builder.url(url)
            val body = Gson().toJson(payload).toRequestBody("application/json".toMediaType())
            builder.method("POST", body)
            // execute is OkHttp's synchronous call, so it returns only once the response or an
            // exception arrives.
            val response = client.newCall(builder.build()).execute()

            if (response.isSuccessful) {
                val gson = Gson()
                val responseBody = response.body?.string()
                val resultMap: Map<*, *> = gson.fromJson(responseBody, Map::class.java)
                // Only a JSON boolean true counts as success. A missing key or the string "true"
                // goes to the refusal branch.
                val success = resultMap["success"] == true

                if (success) {
                    withContext(Dispatchers.Main) {
                        uiState.value = "反馈提交成功！"
                        contentState.value = ""
                        onResult()
                    }
                } else {
                    // 服务器拒绝了本次反馈
                    withContext(Dispatchers.Main) {
                        uiState.value = null
                        // If the reply has no message field, resultState is set to null.
                        resultState.value = resultMap["message"]?.toString()
                    }
                }
            } else {
                // 响应失败
                response.close()
                withContext(Dispatchers.Main) {
                    uiState.value = null
                    // This is the HTTP status reason phrase, not the response body.
                    resultState.value = response.message
                }
            }
        } catch (e: Exception) {
            // 请求出错：以空字符串补齐设备信息后保存到本地
            val fallback = mapOf(
                "user_id" to userId,
                "user_nickname" to userNickname,
                "content" to contentState.value,
                "device_model" to (deviceInfo["device_model"] ?: ""),
                "os_name" to (deviceInfo["os_name"] ?: ""),
                "os_version" to (deviceInfo["os_version"] ?: ""),
                "screen_resolution" to (deviceInfo["screen_resolution"] ?: ""),
                "app_version" to appVersion
            )
            // Any exception thrown inside the try reaches here, including one raised while parsing
            // a successful reply. In that case the feedback is stored even though the server
            // already received it.
            savePendingFeedback(context, fallback)
            withContext(Dispatchers.Main) {
                uiState.value = null
                // Exception messages may be null, which leaves resultState null.
                resultState.value = e.message
            }
        } finally {
            // Runs after every branch, including the catch and the early return.
            withContext(Dispatchers.Main) {
                errorState.value = null
            }
        }
    }
}

// settings
/**
 * Sends one feedback: the FeedbackSubmitter of the given user, device, version and server over
 * the page's states (the text, the notice, the refusal and the error) submits it.
 */
suspend fun submitFeedback(
    userId: String,
    userNickname: String,
    deviceInfo: Map<String, String>,
    appVersion: String,
    serverUrl: String,
    context: Context,
    contentState: MutableState<String>,
    uiState: MutableState<String?>,
    onResult: () -> Unit,
    resultState: MutableState<String?>,
    errorState: MutableState<String?>
) {
    FeedbackSubmitter(userId, userNickname, deviceInfo, appVersion, serverUrl, context, contentState, uiState,
        onResult, resultState, errorState).submit()
}

/**
 * Keeps a feedback that could not be sent in the preferences ("pending_feedback", a JSON list),
 * to be sent again later.
 */
private fun savePendingFeedback(context: Context, payload: Map<String, String?>) {
    // A missing key yields an empty list. pending + payload adds the map as a single new element,
    // so two stored entries become three. The whole list is rewritten with apply, which writes to
    // disk asynchronously.
    val prefs = context.getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE)
    val gson = Gson()
    val pending = prefs.getString("pending_feedback", null)
        ?.let { gson.fromJson(it, List::class.java) }
        .orEmpty()
    prefs.edit().putString("pending_feedback", gson.toJson(pending + payload)).apply()
}
