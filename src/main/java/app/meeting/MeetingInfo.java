/*
 * Carries one meeting's identifiers, room values, schedule and run times, permission flags and
 * live state as a value object. The constructor sets all twenty fields once. equals compares all
 * of them, hashCode folds them into one int in declaration order, and toString prints each as
 * name=value.
 */
package app.meeting;

import java.util.ArrayList;
import java.util.Objects;

public final class MeetingInfo {
    public final String meetingId;
    public final String meetingNo;
    public final String title;
    public final String groupId;
    public final String groupName;
    public final String roomId;
    public final String roomToken;
    public final int sessionVersion;
    public final String mode;
    public final String hostUid;
    /**
     * Compared with ArrayList.equals, so two meetings holding the same ids in a different order
     * are unequal.
     */
    public final ArrayList participantUserIds;
    public final String status;
    public final long scheduledStartAt;
    public final long scheduledEndAt;
    public final long startedAt;
    public final long endedAt;
    public final boolean isLocked;
    public final boolean allowScreenShare;
    public final boolean allowRecording;
    /**
     * A nested value whose equals and hashCode feed into this class's own. A change in members,
     * screen share or recording therefore makes two otherwise equal infos differ.
     */
    public final MeetingLiveState liveState;

    /**
     * Arguments are positional and neighbours often share a type, such as the run of Strings up to
     * roomToken and the four long times. Swapped arguments of the same type still compile.
     */
    public MeetingInfo(String meetingId, String meetingNo, String title, String groupId, String groupName, String roomId,
            String roomToken, int sessionVersion, String mode, String hostUid, ArrayList participantUserIds, String status,
            long scheduledStartAt, long scheduledEndAt, long startedAt, long endedAt, boolean isLocked,
            boolean allowScreenShare, boolean allowRecording, MeetingLiveState liveState) {
        this.meetingId = meetingId;
        this.meetingNo = meetingNo;
        this.title = title;
        this.groupId = groupId;
        this.groupName = groupName;
        this.roomId = roomId;
        this.roomToken = roomToken;
        this.sessionVersion = sessionVersion;
        this.mode = mode;
        this.hostUid = hostUid;
        this.participantUserIds = participantUserIds;
        this.status = status;
        this.scheduledStartAt = scheduledStartAt;
        this.scheduledEndAt = scheduledEndAt;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.isLocked = isLocked;
        this.allowScreenShare = allowScreenShare;
        this.allowRecording = allowRecording;
        this.liveState = liveState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MeetingInfo) {
            MeetingInfo other = (MeetingInfo) obj;
            if (Objects.equals(meetingId, other.meetingId) && Objects.equals(meetingNo, other.meetingNo)
                    && Objects.equals(title, other.title) && Objects.equals(groupId, other.groupId)
                    && Objects.equals(groupName, other.groupName) && Objects.equals(roomId, other.roomId)
                    && Objects.equals(roomToken, other.roomToken) && sessionVersion == other.sessionVersion
                    && Objects.equals(mode, other.mode) && Objects.equals(hostUid, other.hostUid)
                    && participantUserIds.equals(other.participantUserIds) && Objects.equals(status, other.status)
                    && scheduledStartAt == other.scheduledStartAt && scheduledEndAt == other.scheduledEndAt
                    && startedAt == other.startedAt && endedAt == other.endedAt && isLocked == other.isLocked
                    && allowScreenShare == other.allowScreenShare && allowRecording == other.allowRecording
                    && liveState.equals(other.liveState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = meetingId.hashCode() * 31;
        int hashCode2 = (hashCode + meetingNo.hashCode()) * 31;
        int hashCode3 = (hashCode2 + title.hashCode()) * 31;
        int hashCode4 = (hashCode3 + groupId.hashCode()) * 31;
        int hashCode5 = (hashCode4 + groupName.hashCode()) * 31;
        int hashCode6 = (hashCode5 + roomId.hashCode()) * 31;
        int hashCode7 = (hashCode6 + roomToken.hashCode()) * 31;
        // The int sessionVersion is added as its own value; for example, version 3 adds 3 before
        // the next multiply.
        int hashCode8 = (hashCode7 + sessionVersion) * 31;
        int hashCode9 = (hashCode8 + mode.hashCode()) * 31;
        int hashCode10 = (hashCode9 + hostUid.hashCode()) * 31;
        // Here the addend comes first, but addition is commutative, so the result matches the
        // usual 31*h+x order.
        int hashCode11 = (participantUserIds.hashCode() + hashCode10) * 31;
        int hashCode12 = (hashCode11 + status.hashCode()) * 31;
        int hashCode13 = (hashCode12 + Long.hashCode(scheduledStartAt)) * 31;
        int hashCode14 = (hashCode13 + Long.hashCode(scheduledEndAt)) * 31;
        int hashCode15 = (hashCode14 + Long.hashCode(startedAt)) * 31;
        int hashCode16 = (hashCode15 + Long.hashCode(endedAt)) * 31;
        int hashCode17 = (hashCode16 + Boolean.hashCode(isLocked)) * 31;
        int hashCode18 = (hashCode17 + Boolean.hashCode(allowScreenShare)) * 31;
        int hashCode19 = (hashCode18 + Boolean.hashCode(allowRecording)) * 31;
        return liveState.hashCode() + hashCode19;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeetingInfo(meetingId=");
        sb.append(meetingId);
        sb.append(", meetingNo=");
        sb.append(meetingNo);
        sb.append(", title=");
        sb.append(title);
        sb.append(", groupId=");
        sb.append(groupId);
        sb.append(", groupName=");
        sb.append(groupName);
        sb.append(", roomId=");
        sb.append(roomId);
        sb.append(", roomToken=");
        sb.append(roomToken);
        sb.append(", sessionVersion=");
        sb.append(sessionVersion);
        sb.append(", mode=");
        sb.append(mode);
        sb.append(", hostUid=");
        sb.append(hostUid);
        sb.append(", participantUserIds=");
        sb.append(participantUserIds);
        sb.append(", status=");
        sb.append(status);
        sb.append(", scheduledStartAt=");
        sb.append(scheduledStartAt);
        sb.append(", scheduledEndAt=");
        sb.append(scheduledEndAt);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", endedAt=");
        sb.append(endedAt);
        sb.append(", isLocked=");
        sb.append(isLocked);
        sb.append(", allowScreenShare=");
        sb.append(allowScreenShare);
        sb.append(", allowRecording=");
        sb.append(allowRecording);
        sb.append(", liveState=");
        sb.append(liveState);
        sb.append(')');
        String str = sb.toString();
        return str;
    }
}
