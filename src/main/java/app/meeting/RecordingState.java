/*
 * Holds whether a recording is active, who started it and when, as a value with equality, hashing
 * and printing.
 */
package app.meeting;

public final class RecordingState {
    public final boolean active;
    public final String startedBy;
    public final long startedAt;

    /**
     * Parameters come in the order startedAt, startedBy, active, which is the reverse of the field
     * order. Callers must follow this signature rather than the field order.
     */
    public RecordingState(long startedAt, String startedBy, boolean active) {
        this.active = active;
        this.startedBy = startedBy;
        this.startedAt = startedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecordingState) {
            RecordingState other = (RecordingState) obj;
            if (active == other.active && startedBy.equals(other.startedBy) && startedAt == other.startedAt) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.active) * 31;
        int hashCode2 = (hashCode + this.startedBy.hashCode()) * 31;
        return Long.hashCode(this.startedAt) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeetingRecordingState(active=");
        sb.append(active);
        sb.append(", startedBy=");
        sb.append(startedBy);
        sb.append(", startedAt=");
        long l = startedAt;
        sb.append(l);
        sb.append(')');
        String str = sb.toString();
        return str;
    }
}
