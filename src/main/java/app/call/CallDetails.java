package app.call;

/**
 * The call a meeting session is bound to (joinCall in MeetingJoinCoroutine.kt reads its callId).
 */
public final class CallDetails {
    public final String callId;

    public CallDetails(String callId) {
        this.callId = callId;
    }
}
