package app.call;

/**
 * One member of a group voice call as the call code lists them: the member's user id and the
 * member's call status (shown as "userId:status" in logs).
 */
public final class VoiceMemberState {
    public final String userId;
    public final Object status;

    public VoiceMemberState(String userId, Object status) {
        this.userId = userId;
        this.status = status;
    }
}
