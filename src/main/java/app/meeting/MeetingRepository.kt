package app.meeting

import android.content.Context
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

    // weather
    /**
     * The current weather of a city as a snapshot (the description, else the condition, and the
     * temperature cut to whole °C, as the carrier call-up keeps it) from the weather service at
     * baseUrl; the city is asked for by its English name from WeatherCache.CITY_NAMES when it has
     * one. Null when the service does not answer 200 or cannot be reached.
     */
    suspend fun fetchWeatherSnapshot(baseUrl: String?, city: String?, apiKey: String?): WeatherSnapshot? = withContext(Dispatchers.IO) {
        val name = city ?: ""
        val queryCity = (WeatherCache.CITY_NAMES as Map<*, *>)[name] as String? ?: name
        try {
            val url = (baseUrl ?: "").trimEnd('/') + "/data/2.5/weather?q=" + java.net.URLEncoder.encode(queryCity, "UTF-8") +
                "&appid=" + apiKey + "&units=metric&lang=zh_cn"
            UsageStatusStore.httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (response.code != 200) {
                    return@withContext null
                }
                val json = JSONObject(response.body?.string() ?: "")
                val weather = json.getJSONArray("weather").getJSONObject(0)
                WeatherSnapshot(name, weather.optString("description", weather.optString("main", "晴")),
                    json.getJSONObject("main").getDouble("temp").toInt().toString() + "°C", System.currentTimeMillis())
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * WeatherCache.checkWeatherSnapshot; when cities are set up but the snapshot is missing or
     * older than two hours, the weather of the snapshot's city (else the first city) is fetched
     * from the weather service at the weather_api_base_url setting (or baseUrl when given) and
     * saved as the new snapshot.
     */
    suspend fun checkWeather(context: Context?, baseUrl: String?): WeatherSnapshotCheckResult {
        val ctx = context!!
        val check = WeatherCache.checkWeatherSnapshot(ctx)
        val cities = WeatherCache.loadCities(ctx)
        if (check.isValid || cities.isEmpty()) {
            return check
        }
        val city = WeatherCache.loadSnapshot(ctx)?.city?.takeIf { it.isNotBlank() } ?: cities.first()
        val base = baseUrl ?: ctx.getSharedPreferences("SecureMessenger", 0).getString("weather_api_base_url", "")
        val snapshot = fetchWeatherSnapshot(base, city, WEATHER_API_KEY)
            ?: return WeatherSnapshotCheckResult(null, false, false, Long.MAX_VALUE, "天气信息自动更新失败，请检查网络后重试")
        val json = JSONObject().put("city", snapshot.city).put("weather", snapshot.weather)
            .put("temperature", snapshot.temperature).put("updatedAt", snapshot.updatedAt)
        ctx.getSharedPreferences("SecureMessenger", 0).edit().putString("weather_snapshot_json", json.toString()).apply()
        return WeatherSnapshotCheckResult(snapshot, true, false, 0L, "天气信息已自动更新")
    }

    // watermark
    /**
     * The operator's call watermark: GET {base}/api/watermark-settings?clientId=..., its data
     * {enabled, transparency, rotationAngle, timestampUpdateInterval, showOpponentId}; a field the
     * answer lacks keeps its value in current (or the off, zero value without one). Null when the
     * server refuses or cannot be reached.
     */
    suspend fun fetchWatermarkSettings(baseUrl: String?, clientId: String?, current: WatermarkSettings?): WatermarkSettings? =
        withContext(Dispatchers.IO) {
            try {
                val url = LegalPolicyStore.normalizeBaseUrl(baseUrl ?: "") + "/api/watermark-settings?clientId=" + (clientId ?: "")
                UsageStatusStore.httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                    val json = JSONObject(response.body?.string() ?: "")
                    if (!json.optBoolean("success", false)) {
                        return@withContext null
                    }
                    val data = json.optJSONObject("data") ?: JSONObject()
                    WatermarkSettings(
                        data.optInt("transparency", current?.transparency ?: 0),
                        data.optInt("rotationAngle", current?.rotationAngle ?: 0),
                        data.optInt("timestampUpdateInterval", current?.timestampUpdateInterval ?: 0),
                        data.optBoolean("enabled", current?.enabled ?: false),
                        data.optBoolean("showOpponentId", current?.showOpponentId ?: false)
                    )
                }
            } catch (e: Exception) {
                null
            }
        }

    companion object {
        const val MIN_REFRESH_MS = 60_000L

        /** The weather service key as the code has it: a placeholder. */
        const val WEATHER_API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"
    }
}
