/*
 * Describes a meeting's screen share: whether it is active, its owner, the allowed users, the
 * start time, track and session strings, the last error and a layout mode. The eight fields are
 * set once and drive equality, hashing and printing.
 */
package app.meeting;

import java.util.List;
import java.util.Objects;

public final class ScreenShareState {
    public final boolean active;
    public final String ownerUid;
    /**
     * The only field compared with Objects.equals. Its order matters, because List equality is
     * positional.
     */
    public final List allowedUserIds;
    public final long startedAt;
    public final String trackState;
    public final String shareSessionId;
    public final String lastError;
    public final String layoutMode;

    public ScreenShareState(boolean active, String ownerUid, List allowedUserIds, long startedAt, String trackState, String shareSessionId, String lastError, String layoutMode) {
        this.active = active;
        this.ownerUid = ownerUid;
        this.allowedUserIds = allowedUserIds;
        this.startedAt = startedAt;
        this.trackState = trackState;
        this.shareSessionId = shareSessionId;
        this.lastError = lastError;
        this.layoutMode = layoutMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScreenShareState) {
            ScreenShareState other = (ScreenShareState) obj;
            if (active == other.active && ownerUid.equals(other.ownerUid) && Objects.equals(allowedUserIds, other.allowedUserIds)
                    && startedAt == other.startedAt && trackState.equals(other.trackState)
                    && shareSessionId.equals(other.shareSessionId) && lastError.equals(other.lastError)
                    && layoutMode.equals(other.layoutMode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(active) * 31;
        int hashCode2 = (hashCode + ownerUid.hashCode()) * 31;
        int hashCode3 = (allowedUserIds.hashCode() + hashCode2) * 31;
        int hashCode4 = (hashCode3 + Long.hashCode(startedAt)) * 31;
        int hashCode5 = (hashCode4 + trackState.hashCode()) * 31;
        int hashCode6 = (hashCode5 + shareSessionId.hashCode()) * 31;
        int hashCode7 = (hashCode6 + lastError.hashCode()) * 31;
        return layoutMode.hashCode() + hashCode7;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeetingScreenShareState(active=");
        sb.append(active);
        sb.append(", ownerUid=");
        sb.append(ownerUid);
        sb.append(", allowedUserIds=");
        sb.append(allowedUserIds);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", trackState=");
        sb.append(trackState);
        sb.append(", shareSessionId=");
        sb.append(shareSessionId);
        sb.append(", lastError=");
        sb.append(lastError);
        sb.append(", layoutMode=");
        sb.append(layoutMode);
        sb.append(')');
        String str = sb.toString();
        return str;
    }
}
