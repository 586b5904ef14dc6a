/*
 * Talks to a meeting server over HTTP. Each public call builds a JSON body, sends it through
 * sendRequest and requestAcrossHosts, and turns the answer's meeting object into a MeetingInfo
 * with parseMeeting. requestAcrossHosts expands the configured address into several base URLs with
 * buildBaseUrls and tries them in order, starting with the one that last answered, which is kept
 * in lastBaseUrl and shared by all calls. executeRequest accepts only a 2xx answer whose JSON has
 * success set to true. Screen-share grant and force-stop also retry other endpoint paths, and
 * fetchSettings separately loads feature switches with a client the caller supplies.
 */
package app.meeting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object MeetingApi {
    @Volatile
    private var lastBaseUrl: String? = null

    /**
     * One client serves every meeting call. The timeouts apply per attempt, so each unreachable
     * base URL in requestAcrossHosts can hold up the move to the next candidate by up to the
     * connect timeout.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .build()

    /**
     * Content type of every POST body that executeRequest builds.
     */
    private val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Posts the new meeting's fields directly through sendRequest rather than postJson. The
     * participant ids go out as a JSON array in the given order. A success whose answer lacks a
     * meeting object still yields a MeetingInfo built from an empty object, so its meetingId is
     * empty.
     */
    suspend fun createMeeting(
        baseUrl: String,
        title: String,
        groupId: String,
        hostUid: String,
        mode: String,
        scheduledStartAt: Long,
        scheduledEndAt: Long,
        participantUserIds: List<String>,
    ): Result<MeetingInfo> {
        val body = JSONObject()
            .put("title", title)
            .put("groupId", groupId)
            .put("hostUid", hostUid)
            .put("mode", mode)
            .put("scheduledStartAt", scheduledStartAt)
            .put("scheduledEndAt", scheduledEndAt)
            .put("participantUserIds", JSONArray(participantUserIds))
        return sendRequest(baseUrl, "/api/v1/meetings", "POST", body).mapCatching {
            parseMeeting(it.objOrEmpty("meeting"))
        }
    }

    /**
     * Sends only userId. meetingId is trimmed before it goes into the path, as in every call here
     * that puts it in a path.
     */
    @JvmName("startMeeting")
    suspend fun startMeeting(
        baseUrl: String,
        meetingId: String,
        userId: String,
    ): Result<MeetingInfo> = postJson(baseUrl, "/api/v1/meetings/${meetingId.trim()}/start", userId = userId).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    @JvmName("endMeeting")
    suspend fun endMeeting(
        baseUrl: String,
        meetingId: String,
        userId: String,
    ): Result<MeetingInfo> = postJson(baseUrl, "/api/v1/meetings/${meetingId.trim()}/end", userId = userId).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    /**
     * The body carries userId and meetingNo, and both are sent even when empty because postJson
     * drops only null fields.
     */
    suspend fun joinMeeting(
        baseUrl: String,
        meetingId: String,
        userId: String,
        meetingNo: String,
    ): Result<MeetingInfo> = postJson(
        baseUrl = baseUrl,
        path = "/api/v1/meetings/${meetingId.trim()}/join",
        userId = userId,
        meetingNo = meetingNo,
    ).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    /**
     * A GET carries no body. A transport failure, or any answer without success=true, comes back
     * as Result.failure.
     */
    suspend fun getMeeting(baseUrl: String, meetingId: String): Result<MeetingInfo> =
        sendRequest(baseUrl, "/api/v1/meetings/${meetingId.trim()}", "GET").mapCatching {
            parseMeeting(it.objOrEmpty("meeting"))
        }

    suspend fun getMeetingByNo(baseUrl: String, meetingNo: String): Result<MeetingInfo> =
        sendRequest(baseUrl, "/api/v1/meetings/by-no/${meetingNo.trim()}", "GET").mapCatching {
            parseMeeting(it.objOrEmpty("meeting"))
        }

    /**
     * With locked = true the body is {"userId": userId, "action": "lock_meeting", "locked": true}.
     */
    @JvmName("lockMeeting")
    suspend fun lockMeeting(
        baseUrl: String,
        meetingId: String,
        userId: String,
        locked: Boolean,
    ): Result<MeetingInfo> = postJson(
        baseUrl = baseUrl,
        path = "/api/v1/meetings/${meetingId.trim()}/host-action",
        userId = userId,
        action = "lock_meeting",
        locked = locked,
    ).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    /**
     * One flag picks both fields: true sends start_recording with active true, and false sends
     * stop_recording with active false.
     */
    @JvmName("setRecording")
    suspend fun setRecording(
        baseUrl: String,
        meetingId: String,
        userId: String,
        recording: Boolean,
    ): Result<MeetingInfo> = postJson(
        baseUrl = baseUrl,
        path = "/api/v1/meetings/${meetingId.trim()}/recording",
        userId = userId,
        action = if (recording) "start_recording" else "stop_recording",
        active = recording,
    ).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    @JvmName("requestScreenShare")
    suspend fun requestScreenShare(
        baseUrl: String,
        meetingId: String,
        userId: String,
    ): Result<MeetingInfo> = postJson(
        baseUrl = baseUrl,
        path = "/api/v1/meetings/${meetingId.trim()}/screen-share/request",
        userId = userId,
    ).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    /**
     * Tries the control endpoint and then six host-action paths in order, all with one body.
     * requestAcrossHosts tries each path across every base URL, so four base URLs can mean up to
     * 28 requests.
     */
    @JvmName("setScreenShareGranted")
    suspend fun setScreenShareGranted(
        baseUrl: String,
        meetingId: String,
        userId: String,
        targetUid: String,
        granted: Boolean,
    ): Result<MeetingInfo> = run {
        val action = if (granted) "grant_screen_share" else "revoke_screen_share"
        val body = JSONObject()
            .put("userId", userId)
            .put("action", action)
            .put("targetUid", targetUid)
        val pathCandidates = listOf(
            "/api/v1/meetings/${meetingId.trim()}/screen-share/control",
            "/api/v1/meetings/${meetingId.trim()}/host-action",
            "/api/meetings/${meetingId.trim()}/host-action",
            "/meetings/${meetingId.trim()}/host-action",
            "/api/v1/meeting/${meetingId.trim()}/host-action",
            "/api/meeting/${meetingId.trim()}/host-action",
            "/meeting/${meetingId.trim()}/host-action",
        )
        val baseUrls = buildBaseUrls(baseUrl)
        val failures = mutableListOf<String>()
        var firstFailure: Result<MeetingInfo>? = null
        for (path in pathCandidates) {
            // body is passed as is, so postJson ignores its named fields and the same object goes
            // to every path.
            val result = postJson(
                baseUrl = baseUrl,
                path = path,
                body = body,
            ).mapCatching {
                parseMeeting(it.objOrEmpty("meeting"))
            }
            if (result.isSuccess) {
                return@run result
            }
            val exception = result.exceptionOrNull()
            val message = exception?.message.orEmpty()
            // Errors reported by the server itself end the search; anything else tries the next path.
            val rejected = message.contains("会议不存在") ||
                message.contains("仅主持人") ||
                message.contains("无权限") ||
                message.contains("未获得共享权限") ||
                message.contains("当前会议不允许屏幕共享")
            if (rejected) {
                return@run result
            }
            // Only the first failure is kept. When every path fails, the caller sees the control
            // endpoint's error, not the error from the last fallback path.
            if (firstFailure == null) {
                firstFailure = result
            }
            failures += "$path -> ${message}"
        }
        firstFailure ?: Result.failure(IllegalStateException("授权共享失败"))
    }

    @JvmName("stopScreenShare")
    suspend fun stopScreenShare(
        baseUrl: String,
        meetingId: String,
        userId: String,
    ): Result<MeetingInfo> = postJson(
        baseUrl = baseUrl,
        path = "/api/v1/meetings/${meetingId.trim()}/screen-share/stop",
        userId = userId,
    ).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    /**
     * Asks the control endpoint to end the share. If that succeeds but the returned meeting still
     * reports an active share, it also calls stopScreenShare as the same user and returns that
     * result instead.
     */
    @JvmName("forceStopScreenShare")
    suspend fun forceStopScreenShare(
        baseUrl: String,
        meetingId: String,
        userId: String,
    ): Result<MeetingInfo> {
        val body = JSONObject()
            .put("userId", userId)
            .put("action", "force_stop_share")
        val primary = postJson(
            baseUrl = baseUrl,
            path = "/api/v1/meetings/${meetingId.trim()}/screen-share/control",
            body = body,
        ).mapCatching {
            parseMeeting(it.objOrEmpty("meeting"))
        }
        if (primary.isSuccess) {
            val meeting = primary.getOrNull()
            if (meeting?.liveState?.screenShare?.active == true) {
                return stopScreenShare(baseUrl, meetingId, userId)
            }
            return primary
        }
        val message = primary.exceptionOrNull()?.message.orEmpty()
        // Older servers without the control endpoint answer with an HTML page or a 404.
        val retryable = message.contains("网页页面") ||
                message.contains("不是 JSON") ||
                message.contains("404") ||
                message.contains("Cannot POST", ignoreCase = true)
        // Any other failure, such as a message the server itself sent, is returned without trying
        // host-action.
        if (!retryable) {
            return primary
        }
        // The fallback sends the same body to host-action and runs the same active-share check.
        val fallback = postJson(
            baseUrl = baseUrl,
            path = "/api/v1/meetings/${meetingId.trim()}/host-action",
            body = body,
        ).mapCatching {
            parseMeeting(it.objOrEmpty("meeting"))
        }
        if (fallback.isSuccess && fallback.getOrNull()?.liveState?.screenShare?.active == true) {
            return stopScreenShare(baseUrl, meetingId, userId)
        }
        return fallback
    }

    /**
     * Reports the state of the local share track. All three strings are sent even when empty,
     * since postJson leaves out only null fields.
     */
    @JvmName("updateScreenShareState")
    suspend fun updateScreenShareState(
        baseUrl: String,
        meetingId: String,
        userId: String,
        trackState: String,
        lastError: String,
        shareSessionId: String,
    ): Result<MeetingInfo> = postJson(
        baseUrl = baseUrl,
        path = "/api/v1/meetings/${meetingId.trim()}/screen-share/state",
        userId = userId,
        trackState = trackState,
        lastError = lastError,
        shareSessionId = shareSessionId,
    ).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    /**
     * sessionVersion is sent as a JSON number and the room details as strings.
     */
    suspend fun bindGroupCall(
        baseUrl: String,
        meetingId: String,
        userId: String,
        roomId: String,
        roomToken: String,
        sessionVersion: Int,
    ): Result<MeetingInfo> = postJson(
        baseUrl = baseUrl,
        path = "/api/v1/meetings/${meetingId.trim()}/bind-group-call",
        userId = userId,
        roomId = roomId,
        roomToken = roomToken,
        sessionVersion = sessionVersion,
    ).mapCatching {
        parseMeeting(it.objOrEmpty("meeting"))
    }

    /**
     * Moves the blocking work of requestAcrossHosts onto the IO dispatcher. Every thrown exception
     * is wrapped in Result.failure, so callers receive failures as values instead of exceptions.
     */
    @JvmName("sendRequest")
    suspend fun sendRequest(
        baseUrl: String,
        path: String,
        method: String,
        body: JSONObject? = null,
    ): Result<JSONObject> = withContext(Dispatchers.IO) {
        runCatching {
            requestAcrossHosts(baseUrl, path, method, body)
        }
    }

    // The blocking part of sendRequest, run on the IO dispatcher: each candidate base URL in turn,
    // the first JSON answer returned; otherwise the last answer's failure thrown, or, when no
    // candidate answered, the last failure.
    @JvmStatic
    fun requestAcrossHosts(
        baseUrl: String,
        path: String,
        method: String,
        body: JSONObject?,
    ): JSONObject {
        val baseUrls = buildBaseUrls(baseUrl)
        // The capacity leaves room for the cached URL, which goes ahead of the built list.
        val candidates = ArrayList<String>(baseUrls.size + 1)
        // The last base URL that answered is tried first.
        val cached = lastBaseUrl?.trim().orEmpty()
        // lastBaseUrl is shared by every call, so it is tried first only when it is one of the
        // candidates built from the baseUrl passed.
        if (cached.isNotBlank() && cached.removeSuffix("/") in baseUrls) {
            candidates += cached.removeSuffix("/")
        }
        candidates += baseUrls
        val uniqueCandidates = candidates.distinct()
        var lastError: Throwable? = null
        for (candidate in uniqueCandidates) {
            // Every path built in this object starts with a slash, and the candidate's trailing
            // slash is removed, so exactly one slash joins them.
            val requestUrl = "${candidate.removeSuffix("/")}$path"
            runCatching {
                // lastBaseUrl is updated only after executeRequest returns, so a candidate that
                // answered with a failure is never cached.
                executeRequest(requestUrl, method, body).also {
                    lastBaseUrl = candidate.removeSuffix("/")
                }
            }.onSuccess {
                // This returns from requestAcrossHosts, so the first base URL that answers
                // ends the loop and later candidates are never contacted.
                return it
            }.onFailure {
                // A candidate that could not be reached does not hide an answer from an earlier one.
                if (it is IllegalStateException || lastError !is IllegalStateException) lastError = it
            }
        }
        // The failure from the last candidate that answered picks the message. The two private
        // types must be matched before IllegalStateException because they extend it.
        throw when (lastError) {
            is HtmlResponseException ->
                IllegalStateException("会议接口返回了网页页面，请检查服务器地址不要带 /ws，并确认服务端已更新到会议功能版本")
            is InvalidResponseException ->
                IllegalStateException("会议接口返回内容不是 JSON，请检查服务器地址配置和服务端版本")
            is IllegalStateException -> lastError as IllegalStateException
            else -> IllegalStateException(lastError?.message ?: "请求会议接口失败")
        }
    }

    /**
     * Makes one blocking HTTP call and accepts it only when the status is 2xx and the body is a
     * JSON object with success true. An HTML body throws HtmlResponseException and an unparsable
     * body throws InvalidResponseException, each carrying the status, the content type and a body
     * preview. Every other rejection throws IllegalStateException with the server's message field
     * or a default.
     */
    private fun executeRequest(
        url: String,
        method: String,
        body: JSONObject?,
    ): JSONObject {
        val request = Request.Builder().apply {
            url(url)
            // The method is upper-cased, so "get" also works. Any method other than GET or POST
            // throws IllegalStateException through error() before a call is made.
            when (method.uppercase()) {
                "GET" -> {
                    get()
                }
                "POST" -> {
                    // A null body is sent as the empty object {}, not as an empty request body.
                    post((body ?: JSONObject()).toString().toRequestBody(jsonMediaType))
                }
                else -> error("Unsupported HTTP method: $method")
            }
        }.build()
        val response = httpClient.newCall(request).execute()
        // use closes the response on every path out of this block, the throws below included.
        response.use {
            val code = response.code
            val text = response.body?.string().orEmpty().trim()
            val contentType = response.header("Content-Type").orEmpty()
            // Newlines become spaces and then only the first 180 characters are kept, so the
            // exception message stays on one line and is bounded.
            val bodyPreview = text
                .replace("\n", " ")
                .take(180)
            // Checked before parsing, so a page starting with a doctype or html tag is told apart
            // from other non-JSON text. The test runs on the trimmed body and ignores case.
            if (text.startsWith("<!DOCTYPE", ignoreCase = true) || text.startsWith("<html", ignoreCase = true)) {
                throw HtmlResponseException("code=$code contentType=$contentType bodyPreview=$bodyPreview")
            }
            // An empty body becomes {}. It has no success flag, so it fails the check below with
            // the default message.
            val json = if (text.isBlank()) {
                JSONObject()
            } else {
                try {
                    JSONObject(text)
                } catch (e: Exception) {
                    throw InvalidResponseException("code=$code contentType=$contentType bodyPreview=$bodyPreview")
                }
            }
            // Both conditions are needed: a 2xx answer with success false fails, and so does a
            // non-2xx answer whose JSON claims success.
            if (!response.isSuccessful || !json.optBoolean("success", false)) {
                throw IllegalStateException(json.optString("message", "请求会议接口失败"))
            }
            return json
        }
    }

    /**
     * Builds a POST body from the named fields and adds only the ones that are non-null. When body
     * is given, it is sent unchanged and every named field is ignored. For example, userId = "u1"
     * and locked = false give {"userId":"u1","locked":false}.
     */
    private suspend fun postJson(
        baseUrl: String,
        path: String,
        body: JSONObject? = null,
        userId: String? = null,
        meetingNo: String? = null,
        action: String? = null,
        locked: Boolean? = null,
        active: Boolean? = null,
        trackState: String? = null,
        lastError: String? = null,
        shareSessionId: String? = null,
        roomId: String? = null,
        roomToken: String? = null,
        sessionVersion: Int? = null,
    ): Result<JSONObject> {
        val resolvedBody = body ?: JSONObject().apply {
            if (userId != null) {
                put("userId", userId)
            }
            if (meetingNo != null) {
                put("meetingNo", meetingNo)
            }
            if (action != null) {
                put("action", action)
            }
            if (locked != null) {
                put("locked", locked)
            }
            if (active != null) {
                put("active", active)
            }
            if (trackState != null) {
                put("trackState", trackState)
            }
            if (lastError != null) {
                put("lastError", lastError)
            }
            if (shareSessionId != null) {
                put("shareSessionId", shareSessionId)
            }
            if (roomId != null) {
                put("roomId", roomId)
            }
            if (roomToken != null) {
                put("roomToken", roomToken)
            }
            if (sessionVersion != null) {
                put("sessionVersion", sessionVersion)
            }
        }
        return sendRequest(baseUrl, path, "POST", resolvedBody)
    }

    /**
     * A null array gives an empty list. Entries that are not objects are skipped, and missing
     * fields become empty, trimmed strings.
     */
    @JvmStatic
    fun parseUserProfiles(array: JSONArray?): List<MeetingParticipant> {
        if (array == null) {
            return emptyList()
        }
        return buildList {
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                add(
                    MeetingParticipant(
                        item.stringValue("userId"),
                        item.stringValue("nickname"),
                        item.stringValue("avatar"),
                    )
                )
            }
        }
    }

    /**
     * Builds a MeetingInfo in constructor order and does not throw for missing keys. Strings
     * default to empty and mode to audio, numbers to 0, isLocked to false, and allowScreenShare
     * and allowRecording to true.
     */
    @JvmStatic
    fun parseMeeting(json: JSONObject): MeetingInfo {
        val participantIds = json.optJSONArray("participantUserIds")
            .orEmptyArray()
            .let { array ->
                buildList {
                    for (index in 0 until array.length()) {
                        // Ids are trimmed and blank ones dropped, so [" a ", "", "b"] gives [a,
                        // b].
                        val item = array.optString(index)?.trim().orEmpty()
                        if (item.isNotEmpty()) {
                            add(item)
                        }
                    }
                }
            }
        return MeetingInfo(
            json.stringValue("meetingId"),
            json.stringValue("meetingNo"),
            json.stringValue("title"),
            json.stringValue("groupId"),
            json.stringValue("groupName"),
            json.stringValue("roomId"),
            json.stringValue("roomToken"),
            json.intValue("sessionVersion"),
            json.stringValue("mode", "audio"),
            json.stringValue("hostUid"),
            ArrayList(participantIds),
            json.stringValue("status"),
            json.longValue("scheduledStartAt"),
            json.longValue("scheduledEndAt"),
            json.longValue("startedAt"),
            json.longValue("endedAt"),
            json.optBoolean("isLocked", false),
            json.optBoolean("allowScreenShare", true),
            json.optBoolean("allowRecording", true),
            parseLiveState(json.optJSONObject("liveState")),
        )
    }

    /**
     * A missing liveState gives an idle state: no members, no active share and no recording.
     */
    private fun parseLiveState(json: JSONObject?): MeetingLiveState {
        if (json == null) {
            return MeetingLiveState(
                /* members = */ emptyList<MeetingLiveMember>(),
                /* screenShare = */ ScreenShareState(
                    /* active = */ false,
                    /* ownerUid = */ "",
                    /* allowedUserIds = */ emptyList<String>(),
                    /* startedAt = */ 0L,
                    /* trackState = */ "idle",
                    /* shareSessionId = */ "",
                    /* lastError = */ "",
                    /* layoutMode = */ "main_stage",
                ),
                /* recording = */ RecordingState(
                    /* startedAt = */ 0L,
                    /* startedBy = */ "",
                    /* active = */ false,
                ),
            )
        }
        // Members that are not objects are skipped. role defaults to member, state to idle, muted
        // to false and joinedAt to 0.
        val members = buildList {
            val array = json.optJSONArray("members").orEmptyArray()
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                add(
                    MeetingLiveMember(
                        /* userId = */ item.stringValue("userId"),
                        /* role = */ item.stringValue("role", "member"),
                        /* muted = */ item.optBoolean("muted", false),
                        /* joinedAt = */ item.longValue("joinedAt"),
                        /* state = */ item.stringValue("state", "idle"),
                    )
                )
            }
        }
        val shareJson = json.optJSONObject("screenShare")
        val allowedUserIds = buildList {
            // shareJson may be null. orEmptyArray turns the null from the ?. call into an empty
            // array, so the loop simply does nothing.
            val array = shareJson?.optJSONArray("allowedUserIds").orEmptyArray()
            for (index in 0 until array.length()) {
                val item = array.optString(index)?.trim().orEmpty()
                if (item.isNotEmpty()) {
                    add(item)
                }
            }
        }
        // A missing recording object gives startedAt 0, an empty startedBy and active false.
        val recordingJson = json.optJSONObject("recording")
        return MeetingLiveState(
            /* members = */ members,
            /* screenShare = */ ScreenShareState(
                /* active = */ shareJson?.optBoolean("active", false) ?: false,
                /* ownerUid = */ shareJson?.stringValue("ownerUid").orEmpty(),
                /* allowedUserIds = */ allowedUserIds,
                /* startedAt = */ shareJson?.longValue("startedAt") ?: 0L,
                /* trackState = */ shareJson?.stringValue("trackState", "idle").orEmpty(),
                /* shareSessionId = */ shareJson?.stringValue("shareSessionId").orEmpty(),
                /* lastError = */ shareJson?.stringValue("lastError").orEmpty(),
                /* layoutMode = */ shareJson?.stringValue("layoutMode", "main_stage").orEmpty(),
            ),
            /* recording = */ RecordingState(
                /* startedAt = */ recordingJson?.longValue("startedAt") ?: 0L,
                /* startedBy = */ recordingJson?.stringValue("startedBy").orEmpty(),
                /* active = */ recordingJson?.optBoolean("active", false) == true,
            ),
        )
    }

    private fun JSONArray?.orEmptyArray(): JSONArray = this ?: JSONArray()

    // Turns a configured server address (possibly a ws:// URL ending in /ws) into HTTP base URLs to try in order.
    private fun buildBaseUrls(rawBaseUrl: String): List<String> {
        val raw = rawBaseUrl.trim().removeSuffix("/")
        val candidates = LinkedHashSet<String>()
        // Maps websocket schemes to their HTTP counterparts and treats an address without a scheme
        // as http.
        fun mapScheme(source: String): String {
            return when {
                source.startsWith("wss://") -> source.replaceFirst("wss://", "https://")
                source.startsWith("ws://") -> source.replaceFirst("ws://", "http://")
                source.startsWith("http://") || source.startsWith("https://") -> source
                else -> "http://$source"
            }
        }
        val baseUrl = mapScheme(raw)
        // An address OkHttp cannot parse becomes the only candidate, unchanged.
        val parsed = baseUrl.toHttpUrlOrNull() ?: return listOf(baseUrl)
        val authority = baseUrl.substringAfter("://")
        // The port is detected from the text because HttpUrl.port reports the scheme default, 80
        // or 443, when none is written.
        val hasExplicitPort = Regex(":\\d+($|/)").containsMatchIn(authority)
        val segments = parsed.pathSegments.filter { it.isNotBlank() }
        val trimmedSegments = when {
            // Only a last segment equal to ws or websocket, ignoring case, is dropped.
            segments.lastOrNull()?.equals("ws", ignoreCase = true) == true -> segments.dropLast(1)
            segments.lastOrNull()?.equals("websocket", ignoreCase = true) == true -> segments.dropLast(1)
            else -> segments
        }
        // The order of the adds sets the order of attempts: first the address without its socket
        // segment, then the bare host, then, in the cases below, port 8080 with and without the
        // path. LinkedHashSet keeps the first copy of any duplicate.
        candidates += buildUrl(parsed, trimmedSegments, parsed.port.takeIf { hasExplicitPort })
        candidates += buildUrl(parsed, emptyList(), parsed.port.takeIf { hasExplicitPort })
        when {
            segments.lastOrNull()?.equals("ws", ignoreCase = true) == true -> {
                candidates += buildUrl(parsed, trimmedSegments, 8080)
                candidates += buildUrl(parsed, emptyList(), 8080)
            }
            segments.lastOrNull()?.equals("websocket", ignoreCase = true) == true || !hasExplicitPort -> {
                candidates += buildUrl(parsed, trimmedSegments, 8080)
                candidates += buildUrl(parsed, emptyList(), 8080)
            }
            hasExplicitPort && parsed.port == 18080 -> {
                candidates += buildUrl(parsed, trimmedSegments, 8080)
                candidates += buildUrl(parsed, emptyList(), 8080)
            }
        }
        return candidates.filter { it.isNotBlank() }
    }

    /**
     * Rebuilds a base URL from the scheme, the host, the given segments and an optional port.
     * Query and fragment are not carried over.
     */
    private fun buildUrl(
        parsed: HttpUrl,
        segments: List<String>,
        portOverride: Int?,
    ): String {
        val scheme = parsed.scheme
        val portPart = if (portOverride == null || (scheme == "http" && portOverride == 80) || (scheme == "https" && portOverride == 443)) {
            ""
        } else {
            ":$portOverride"
        }
        val path = if (segments.isEmpty()) "" else "/${segments.joinToString("/")}"
        return "$scheme://${parsed.host}$portPart$path"
    }

    /**
     * Both classes extend IllegalStateException, so requestAcrossHosts treats them as answers from
     * a host that was reached.
     */
    private class InvalidResponseException(message: String) : IllegalStateException(message)

    private class HtmlResponseException(message: String) : IllegalStateException(message)

    // feature settings
    /**
     * Fetches the operator's feature switches from {server}/api/feature-settings (the address made
     * by FeatureSettingsStore.buildFeatureSettingsUrl) with the given client, saves them
     * (FeatureSettingsStore.saveSettings, which also writes the feature_server_ copy that the
     * governed features read) and makes them the current ones (FeatureSettingsStore.settings).
     * A switch the answer leaves out keeps its default (FeatureSettingsStore.getSettings with
     * nothing loaded). Failures come back as Result.failure and leave the saved switches alone.
     */
    suspend fun fetchSettings(
        context: android.content.Context,
        serverUrl: String,
        client: OkHttpClient,
    ): Result<FeatureSettings> = withContext(Dispatchers.IO) {
        /**
         * Uses the caller's client and one URL, without the base-URL fallback that the meeting
         * calls use.
         */
        runCatching {
            val request = Request.Builder().url(FeatureSettingsStore.buildFeatureSettingsUrl(serverUrl)).get().build()
            val json = client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty().trim()
                // A body that is not JSON makes JSONObject throw, and runCatching returns that as
                // a failure.
                val parsed = if (text.isBlank()) JSONObject() else JSONObject(text)
                if (!response.isSuccessful || !parsed.optBoolean("success", false)) {
                    throw IllegalStateException(parsed.optString("message", "获取功能设置失败"))
                }
                // Switches are read from data when the answer wraps them, and from the top level
                // otherwise.
                parsed.optJSONObject("data") ?: parsed
            }
            val d = FeatureSettingsStore.getSettings()
            // optBoolean returns the current value when a key is missing or cannot be read as a
            // boolean.
            fun flag(key: String, fallback: Boolean) = json.optBoolean(key, fallback)
            val settings = FeatureSettings(
                flag("serverSettingsEnabled", d.serverSettingsEnabled),
                flag("serverUrlConfigEnabled", d.serverUrlConfigEnabled),
                flag("cameraTestEnabled", d.cameraTestEnabled),
                flag("openglBlurTestEnabled", d.openglBlurTestEnabled),
                flag("voiceChangerEnabled", d.voiceChangerEnabled),
                flag("backgroundBlurEnabled", d.backgroundBlurEnabled),
                flag("virtualBackgroundEnabled", d.virtualBackgroundEnabled),
                flag("burnAfterReadingEnabled", d.burnAfterReadingEnabled),
                flag("keyActivationEnabled", d.keyActivationEnabled),
                flag("watermarkEnabled", d.watermarkEnabled),
                flag("hiddenContactsEnabled", d.hiddenContactsEnabled),
                flag("allowScreenshotRecord", d.allowScreenshotRecord),
                flag("locationTrackingEnabled", d.locationTrackingEnabled),
                flag("forwardSaveMediaEnabled", d.forwardSaveMediaEnabled),
                flag("groupChatEnabled", d.groupChatEnabled),
                flag("invisibleWatermarkEnabled", d.invisibleWatermarkEnabled),
                flag("callOnlinePhraseEnabled", d.callOnlinePhraseEnabled),
                flag("callUpNumberSwitchEnabled", d.callUpNumberSwitchEnabled),
                flag("appIconCustomizationEnabled", d.appIconCustomizationEnabled),
                flag("shellProtectionEnabled", d.shellProtectionEnabled),
                flag("groupAvCallEnabled", d.groupAvCallEnabled),
                flag("meetingEnabled", d.meetingEnabled),
                flag("meetingAllowSchedule", d.meetingAllowSchedule),
                flag("meetingAllowRecording", d.meetingAllowRecording),
                flag("meetingAllowScreenShare", d.meetingAllowScreenShare),
                flag("newUserUsageLimitEnabled", d.newUserUsageLimitEnabled),
                json.intValue("newUserTrialDays", d.newUserTrialDays),
                json.stringValue("rechargeUrl", d.rechargeUrl),
            )
            FeatureSettingsStore.saveSettings(context, settings)
            FeatureSettingsStore.settings = settings
            settings
        }
    }
}

/**
 * A missing or non-object value gives an empty object, which the parsers then fill with their
 * defaults.
 */
private fun JSONObject.objOrEmpty(key: String): JSONObject = optJSONObject(key) ?: JSONObject()

/**
 * Trims after the lookup, so a whitespace-only value gives an empty string, not the fallback. For
 * example, "mode": "  " parses to "", not audio.
 */
private fun JSONObject.stringValue(key: String, fallback: String = ""): String =
    optString(key, fallback).trim()

/**
 * has() is checked first, so a missing key always yields the fallback. A present key still goes
 * through optInt with the same fallback.
 */
private fun JSONObject.intValue(key: String, fallback: Int = 0): Int =
    if (has(key)) optInt(key, fallback) else fallback

/**
 * Same rule as intValue, for longs such as timestamps.
 */
private fun JSONObject.longValue(key: String, fallback: Long = 0L): Long =
    if (has(key)) optLong(key, fallback) else fallback
