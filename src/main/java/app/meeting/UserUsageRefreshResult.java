/*
 * Immutable bundle returned by a usage refresh: the raw status, which may be null, its display
 * form, a success flag, a throttled flag, a cache flag and a message. The constructor decodes two
 * bits of an int mask into throttled and usingCache, and equals, hashCode and toString compare and
 * print all six fields.
 */
package app.meeting;

import java.util.Objects;

public final class UserUsageRefreshResult {
	public final UserUsageStatus status;
	public final UserUsageDisplayStatus displayStatus;
	public final boolean success;
	public final boolean throttled;
	public final boolean usingCache;
	public final String message;

	// throttled is set unless bit 8 of mask is set; bit 16 of mask clears usingCache.
	public UserUsageRefreshResult(UserUsageStatus status, UserUsageDisplayStatus displayStatus, boolean success, boolean usingCache, String message, int mask) {
		// With mask 8, as loadCachedResult passes, throttled ends false; with mask 0 it is true,
		// and mask 24 also forces usingCache to false.
		boolean isThrottled = (mask & 8) == 0;
		boolean isUsingCache = (mask & 16) != 0 ? false : usingCache;
		this.status = status;
		this.displayStatus = displayStatus;
		this.success = success;
		throttled = isThrottled;
		this.usingCache = isUsingCache;
		this.message = message;
	}

	@Override
	public String toString() {
		return "UserUsageRefreshResult(status=" + status + ", displayStatus=" + displayStatus + ", success=" + success + ", throttled=" + throttled + ", usingCache=" + usingCache + ", message=" + message + ')';
	}

	public int hashCode() {
		// status may be null and hashes as 0; displayStatus and message are expected to be
		// non-null here and in equals.
		int result = status == null ? 0 : status.hashCode();
		result = (result * 31 + displayStatus.hashCode()) * 31 + Boolean.hashCode(success);
		result = result * 31 + Boolean.hashCode(throttled);
		result = result * 31 + Boolean.hashCode(usingCache);
		return result * 31 + message.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof UserUsageRefreshResult)) {
			return false;
		} else {
			UserUsageRefreshResult that = (UserUsageRefreshResult) other;
			if (!Objects.equals(status, that.status)) {
				return false;
			} else if (!displayStatus.equals(that.displayStatus)) {
				return false;
			} else if (success != that.success) {
				return false;
			} else if (throttled != that.throttled) {
				return false;
			} else if (usingCache != that.usingCache) {
				return false;
			} else {
				return message.equals(that.message);
			}
		}
	}
}
