/*
 * Suspend lambda that runs one meeting request through MeetingApi.requestAcrossHosts and wraps the
 * outcome in ResultChecks. The variant is fixed by which constructor is used. Variant 0 parses the
 * response's meeting and participants into a MeetingDetail; variant 1 parses only the meeting and
 * traces screen-share calls. invoke calls create to get a fresh instance with the same request
 * fields plus the scope, then runs invokeSuspend on it.
 */
package app.meeting;

import android.util.Log;

import java.util.List;

import org.json.JSONObject;

import app.chat.ui.ResultKt;
import collections.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.Result.Failure;
import core.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import text.StringUtils;

public final class MeetingLoadContinuation extends SuspendLambda implements Function2 {
    /**
     * Receives the CoroutineScope argument in create.
     */
    public Object value;
    // 0: loads a meeting with its participants, 1: sends a meeting control request
    public final int variant;
    public final String path;
    public final String method;
    public final String baseUrl;
    public final JSONObject body;

    /**
     * Builds variant 0; its parameter order, baseUrl before body, is what separates it from the
     * variant 1 constructor.
     */
    public MeetingLoadContinuation(String path, String method, String baseUrl, JSONObject body, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.path = path;
        this.method = method;
        this.baseUrl = baseUrl;
        this.body = body;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0: {
                // Each branch calls its own variant's constructor, so the copy keeps the same
                // variant.
                MeetingLoadContinuation invokeSuspend = new MeetingLoadContinuation(path, method, baseUrl, body, continuation);
                invokeSuspend.value = obj;
                return invokeSuspend;
            }
            default: {
                MeetingLoadContinuation invokeSuspend = new MeetingLoadContinuation(path, method, body, baseUrl, continuation);
                invokeSuspend.value = obj;
                return invokeSuspend;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // throwOnFailure runs before the try, so anything it throws is not turned into a
                // Failure result.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                try {
                    JSONObject requestAcrossHosts = MeetingApi.requestAcrossHosts(this.baseUrl, this.path, this.method, this.body);
                    JSONObject optJSONObject = requestAcrossHosts.optJSONObject("meeting");
                    // A response without a "meeting" object throws below and is caught, so the
                    // caller gets a Failure rather than an exception.
                    if (optJSONObject != null) {
                        MeetingInfo parseMeeting = MeetingApi.parseMeeting(optJSONObject);
                        List parseParticipants = MeetingApi.parseUserProfiles(requestAcrossHosts.optJSONArray("participants"));
                        Object meetingDetail = new MeetingDetail(parseMeeting, parseParticipants);
                        obj = meetingDetail;
                        return new ResultChecks(obj);
                    }
                    throw new IllegalStateException("缺少会议数据");
                } catch (Throwable th) {
                    obj = new Failure(th);
                    return new ResultChecks(obj);
                }
            }
            default: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                try {
                    // Only paths containing "/screen-share/" are traced, and a null body is logged
                    // as "{}".
                    if (StringUtils.contains(this.path, "/screen-share/", false)) {
                        String bodyText;
                        if (this.body == null || (bodyText = this.body.toString()) == null) {
                            bodyText = "{}";
                        }
                        Log.i("MeetingManager", "MEETING_SHARE_CTRL_TRACE request path=" + this.path
                                + " method=" + this.method + " body=" + bodyText);
                    }
                    JSONObject optJSONObject = MeetingApi.requestAcrossHosts(this.baseUrl, this.path, this.method, this.body)
                            .optJSONObject("meeting");
                    if (optJSONObject == null) {
                        throw new IllegalStateException("缺少会议数据");
                    }
                    MeetingInfo parseMeeting = MeetingApi.parseMeeting(optJSONObject);
                    obj = parseMeeting;
                    if (StringUtils.contains(this.path, "/screen-share/", false)) {
                        // The response trace logs the parsed screen-share state, with
                        // allowedUserIds joined by commas.
                        ScreenShareState screenShare = parseMeeting.liveState.screenShare;
                        Log.i("MeetingManager",
                                "MEETING_SHARE_CTRL_TRACE response path=" + this.path + " success active=" + screenShare.active
                                + " owner=" + screenShare.ownerUid + " track=" + screenShare.trackState + " allowed="
                                + CollectionUtils.joinToString(screenShare.allowedUserIds, ",", null, null, null, 62));
                    }
                    // Unlike variant 0, the result is the MeetingInfo alone, without participants.
                    return new ResultChecks(obj);
                } catch (Throwable th) {
                    obj = new Failure(th);
                    return new ResultChecks(obj);
                }
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy right away with Unit as the resume value.
        return ((MeetingLoadContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds variant 1; body comes before baseUrl, which distinguishes it from the variant 0
     * constructor.
     */
    public MeetingLoadContinuation(String path, String method, JSONObject body, String baseUrl, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.path = path;
        this.method = method;
        this.body = body;
        this.baseUrl = baseUrl;
    }
}
