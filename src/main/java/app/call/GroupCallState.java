package app.call;

/**
 * The state of a group call that the server's group-call frames carry and CallListener hands
 * on: the group, its room (id, token, session version), the media ("audio" or "video") and, for
 * a meeting's call, the meeting's id and number, and who invited.
 */
public final class GroupCallState {
    /** The call's identity: GroupCallManager.setState treats a change of any of these four as a different call. */
    public String groupId;
    public String roomId;
    public String roomToken;
    public int sessionVersion;
    public String mediaType;
    public String meetingId;
    public String meetingNo;
    public String fromUid;

    public GroupCallState() {
    }

    public GroupCallState(String groupId, String roomId, String roomToken, int sessionVersion, String mediaType,
            String meetingId, String meetingNo, String fromUid) {
        this.groupId = groupId;
        this.roomId = roomId;
        this.roomToken = roomToken;
        this.sessionVersion = sessionVersion;
        this.mediaType = mediaType;
        this.meetingId = meetingId;
        this.meetingNo = meetingNo;
        this.fromUid = fromUid;
    }

    /** The state a group-call frame carries ({groupId, roomId, roomToken, sessionVersion, mode, ...}). */
    public static GroupCallState fromFrame(org.json.JSONObject frame) {
        return new GroupCallState(frame.optString("groupId", ""), frame.optString("roomId", ""),
                frame.optString("roomToken", ""), frame.optInt("sessionVersion", 0), frame.optString("mode", "audio"),
                frame.optString("meetingId", ""), frame.optString("meetingNo", ""), frame.optString("fromUid", ""));
    }
}
