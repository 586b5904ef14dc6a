/*
 * Outcome of WeatherCache.checkWeatherSnapshot: the snapshot if one was loaded, whether it is
 * usable, whether it was rejected for age, its age and a user-facing message. Value equality,
 * hashing and toString cover all five fields.
 */
package app.meeting;

import java.util.Objects;

public final class WeatherSnapshotCheckResult {
	public final WeatherSnapshot snapshot;
	/**
	 * isValid and isExpired are never both true; both are false when no city or no snapshot
	 * exists.
	 */
	public final boolean isValid;
	public final boolean isExpired;
	/**
	 * Milliseconds since the snapshot update, at least 0, or Long.MAX_VALUE when there is no
	 * snapshot.
	 */
	public final long ageMs;
	public final String message;

	public WeatherSnapshotCheckResult(WeatherSnapshot snapshot, boolean isValid, boolean isExpired, long ageMs, String message) {
		this.snapshot = snapshot;
		this.isValid = isValid;
		this.isExpired = isExpired;
		this.ageMs = ageMs;
		this.message = message;
	}

	@Override
	public String toString() {
		return "WeatherSnapshotCheckResult(snapshot=" + snapshot + ", isValid=" + isValid + ", isExpired=" + isExpired + ", ageMs=" + ageMs + ", message=" + message + ')';
	}

	public int hashCode() {
		int result = snapshot == null ? 0 : snapshot.hashCode();
		result = (result * 31 + Boolean.hashCode(isValid)) * 31 + Boolean.hashCode(isExpired);
		result = result * 31 + Long.hashCode(ageMs);
		return result * 31 + message.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof WeatherSnapshotCheckResult)) {
			return false;
		} else {
			WeatherSnapshotCheckResult that = (WeatherSnapshotCheckResult) other;
			if (!Objects.equals(snapshot, that.snapshot)) {
				return false;
			} else if (isValid != that.isValid) {
				return false;
			} else if (isExpired != that.isExpired) {
				return false;
			} else if (ageMs != that.ageMs) {
				return false;
			} else {
				return message.equals(that.message);
			}
		}
	}
}
