/*
 * Holds one meeting's info together with its participant list, with value equality, hashing and
 * printing over both fields.
 */
package app.meeting;

import java.util.List;

public final class MeetingDetail {
    public final MeetingInfo meeting;
    public final List participants;

    /**
     * Stores the list reference as given. withMeeting passes that same list on, so every copy
     * shares one list object.
     */
    public MeetingDetail(MeetingInfo meeting, List participants) {
        this.meeting = meeting;
        this.participants = participants;
    }

    public final MeetingInfo getMeeting() {
        return meeting;
    }

    /**
     * Calls equals and hashCode on meeting and participants directly, so both must be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MeetingDetail) {
            MeetingDetail other = (MeetingDetail) obj;
            if (meeting.equals(other.meeting) && participants.equals(other.participants)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = meeting.hashCode() * 31;
        return participants.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "MeetingDetail(meeting=" + meeting + ", participants=" + participants + ")";
    }

    /**
     * Builds a new detail from the new info and the existing participant list; the old detail is
     * left unchanged.
     */
    public static app.meeting.MeetingDetail withMeeting(MeetingDetail meetingDetail, MeetingInfo meetingInfo) {
        List participants = meetingDetail.participants;
        return new MeetingDetail(meetingInfo, participants);
    }

    // screen sharing
    /** The same copy as a member call (the Kotlin share code writes detail.withMeeting(meeting)). */
    public final MeetingDetail withMeeting(MeetingInfo meetingInfo) {
        return withMeeting(this, meetingInfo);
    }
}
