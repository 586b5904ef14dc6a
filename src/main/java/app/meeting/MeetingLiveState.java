/*
 * Groups the live member list with the screen-share and recording states as one value, compared,
 * hashed and printed over all three.
 */
package app.meeting;

import java.util.List;
import java.util.Objects;

public final class MeetingLiveState {
    public final List members;
    public final ScreenShareState screenShare;
    public final RecordingState recording;

    public MeetingLiveState(List members, ScreenShareState screenShare, RecordingState recording) {
        this.members = members;
        this.screenShare = screenShare;
        this.recording = recording;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MeetingLiveState) {
            MeetingLiveState other = (MeetingLiveState) obj;
            if (Objects.equals(members, other.members) && screenShare.equals(other.screenShare)
                    && recording.equals(other.recording)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = members.hashCode() * 31;
        int hashCode2 = (screenShare.hashCode() + hashCode) * 31;
        return recording.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeetingLiveState(members=");
        sb.append(members);
        sb.append(", screenShare=");
        sb.append(screenShare);
        sb.append(", recording=");
        sb.append(recording);
        sb.append(')');
        String str = sb.toString();
        return str;
    }
}
