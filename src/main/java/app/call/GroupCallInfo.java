package app.call;

/**
 * The group call a meeting is entered through (joinMeetingCoroutine keeps it in the page's
 * meeting-info state; MainActivity.startGroupCall joins it): the meeting, its room (id, token,
 * session version) and the media. The flag and the two texts after them are left false and empty
 * by the join, and nothing reads them.
 */
public final class GroupCallInfo {
    public final String meetingId;
    public final String roomId;
    public final String roomToken;
    public final int sessionVersion;
    public final String mediaType;
    public final boolean flag;
    public final String extraA;
    public final String extraB;

    public GroupCallInfo(String meetingId, String roomId, String roomToken, int sessionVersion, String mediaType,
            boolean flag, String extraA, String extraB) {
        this.meetingId = meetingId;
        this.roomId = roomId;
        this.roomToken = roomToken;
        this.sessionVersion = sessionVersion;
        this.mediaType = mediaType;
        this.flag = flag;
        this.extraA = extraA;
        this.extraB = extraB;
    }
}
