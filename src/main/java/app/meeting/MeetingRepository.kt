package app.meeting

import com.secure.messenger.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * The app's server requests of the meeting package; so far the usage status: fetched with
 * UsageStatusStore.httpClient from GET {base}/api/user/usage-status?clientId=..., kept by
 * UsageStatusStore.saveStatus, and turned into a UserUsageRefreshResult. A failed fetch falls
 * back to the last saved status (loadCachedResult), so going offline never lifts a lock that
 * was seen.
 */
class MeetingRepository {
    /**
     * The user's usage status from the server, with the device time of the fetch. A refused or
     * failed request throws.
     */
    suspend fun fetchUsageStatus(baseUrl: String, clientId: String): UserUsageStatus = withContext(Dispatchers.IO) {
        val url = LegalPolicyStore.normalizeBaseUrl(baseUrl) + "/api/user/usage-status?clientId=" + clientId
        val request = Request.Builder().url(url).get().build()
        UsageStatusStore.httpClient.newCall(request).execute().use { response ->
            val json = JSONObject(response.body?.string() ?: "")
            if (!json.optBoolean("success", false)) {
                throw IllegalStateException(json.optString("message", "获取使用状态失败"))
            }
            UserUsageStatus(
                if (json.has("expireTime") && !json.isNull("expireTime")) json.getLong("expireTime") else null,
                json.optLong("serverTime", 0L),
                json.optString("usageMode", "trial"),
                json.optBoolean("trialUsed", false),
                json.optBoolean("locked", false),
                json.optBoolean("usageEnabled", false),
                json.optBoolean("effectiveUnlimited", true),
                json.optString("rechargeUrl", ""),
                System.currentTimeMillis(),
                json.optString("message", "")
            )
        }
    }

    /**
     * Fetches and saves the status. Without force, a status fetched less than MIN_REFRESH_MS ago
     * is used as it is (throttled). A failed fetch gives the saved status (usingCache).
     */
    suspend fun refreshUsage(activity: MainActivity, baseUrl: String, clientId: String, force: Boolean): UserUsageRefreshResult {
        val saved = UsageStatusStore.loadStatus(activity)
        if (!force && saved != null && System.currentTimeMillis() - saved.fetchedAtDeviceTime in 0 until MIN_REFRESH_MS) {
            val display = UsageStatusStore.buildDisplayStatus(saved, null, true)
            return UserUsageRefreshResult(saved, display, true, true, display.message, 0)
        }
        return try {
            val status = fetchUsageStatus(baseUrl, clientId)
            UsageStatusStore.saveStatus(activity, status)
            val display = UsageStatusStore.buildDisplayStatus(status, null, false)
            UserUsageRefreshResult(status, display, true, false, display.message, 8)
        } catch (e: Exception) {
            UsageStatusStore.loadCachedResult(activity)
        }
    }

    companion object {
        const val MIN_REFRESH_MS = 60_000L
    }
}
