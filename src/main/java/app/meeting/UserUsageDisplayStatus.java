/*
 * Wraps an optional usage snapshot with a server timestamp, optional remaining time in
 * milliseconds and in days, a lock flag, two display strings and a cache flag. It is a value type
 * with equality, hashing and printing over all eight fields.
 */
package app.meeting;

import java.util.Objects;

public final class UserUsageDisplayStatus {
    /**
     * May be null: equals uses Objects.equals for it, and hashCode counts it as 0.
     */
    public final UserUsageStatus snapshot;
    public final long serverNow;
    /**
     * Boxed so that null can mean no value. When null, remainingMs and remainingDays each count 0
     * toward the hash, and equals treats two nulls as equal.
     */
    public final Long remainingMs;
    public final Integer remainingDays;
    public final boolean locked;
    public final String statusText;
    public final String message;
    public final boolean usingCache;

    public UserUsageDisplayStatus(UserUsageStatus snapshot, long serverNow, Long remainingMs, Integer remainingDays, boolean locked, String statusText, String message, boolean usingCache) {
        this.snapshot = snapshot;
        this.serverNow = serverNow;
        this.remainingMs = remainingMs;
        this.remainingDays = remainingDays;
        this.locked = locked;
        this.statusText = statusText;
        this.message = message;
        this.usingCache = usingCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUsageDisplayStatus)) {
            return false;
        }
        UserUsageDisplayStatus other = (UserUsageDisplayStatus) obj;
        if (!Objects.equals(this.snapshot, other.snapshot)) {
            return false;
        }
        if (this.serverNow != other.serverNow) {
            return false;
        }
        if (!Objects.equals(this.remainingMs, other.remainingMs)) {
            return false;
        }
        if (!Objects.equals(this.remainingDays, other.remainingDays)) {
            return false;
        }
        if (this.locked != other.locked) {
            return false;
        }
        if (!this.statusText.equals(other.statusText)) {
            return false;
        }
        if (!this.message.equals(other.message)) {
            return false;
        }
        if (this.usingCache != other.usingCache) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UserUsageStatus snapshot = this.snapshot;
        int hashCode = (snapshot == null ? 0 : snapshot.hashCode()) * 31;
        int hashCode2 = (hashCode + Long.hashCode(serverNow)) * 31;
        Long remainingMs = this.remainingMs;
        int hashCode3 = (hashCode2 + (remainingMs == null ? 0 : remainingMs.hashCode())) * 31;
        Integer remainingDays = this.remainingDays;
        int hashCode4 = (hashCode3 + (remainingDays != null ? remainingDays.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + Boolean.hashCode(locked)) * 31;
        int hashCode6 = (hashCode5 + statusText.hashCode()) * 31;
        int hashCode7 = (hashCode6 + message.hashCode()) * 31;
        return Boolean.hashCode(usingCache) + hashCode7;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserUsageDisplayStatus(snapshot=");
        sb.append(snapshot);
        sb.append(", serverNow=");
        sb.append(serverNow);
        sb.append(", remainingMs=");
        sb.append(remainingMs);
        sb.append(", remainingDays=");
        sb.append(remainingDays);
        sb.append(", locked=");
        sb.append(locked);
        sb.append(", statusText=");
        sb.append(statusText);
        sb.append(", message=");
        sb.append(message);
        sb.append(", usingCache=");
        sb.append(usingCache);
        sb.append(')');
        String str = sb.toString();
        return str;
    }
}
