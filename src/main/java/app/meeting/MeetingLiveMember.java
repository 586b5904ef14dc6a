/*
 * Holds one live participant's id, role, mute flag, join time and state as a value object, with
 * field-by-field equality, hashing and printing.
 */
package app.meeting;

import java.util.Objects;

public final class MeetingLiveMember {
    public final String userId;
    public final String role;
    public final boolean muted;
    public final long joinedAt;
    public final String state;

    public MeetingLiveMember(String userId, String role, boolean muted, long joinedAt, String state) {
        this.userId = userId;
        this.role = role;
        this.muted = muted;
        this.joinedAt = joinedAt;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeetingLiveMember)) {
            return false;
        }
        MeetingLiveMember other = (MeetingLiveMember) obj;
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.role, other.role)) {
            return false;
        }
        if (this.muted != other.muted) {
            return false;
        }
        if (this.joinedAt != other.joinedAt) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = userId.hashCode() * 31;
        int hashCode2 = (hashCode + role.hashCode()) * 31;
        int hashCode3 = (hashCode2 + Boolean.hashCode(muted)) * 31;
        int result = (hashCode3 + Long.hashCode(joinedAt)) * 31;
        return state.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeetingLiveMember(userId=");
        sb.append(userId);
        sb.append(", role=");
        sb.append(role);
        sb.append(", muted=");
        sb.append(muted);
        sb.append(", joinedAt=");
        sb.append(joinedAt);
        sb.append(", state=");
        sb.append(state);
        sb.append(')');
        String str = sb.toString();
        return str;
    }
}
