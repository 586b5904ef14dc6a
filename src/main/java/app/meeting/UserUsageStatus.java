/*
 * Immutable record of one usage-status fetch: an optional expiry, the server and device times at
 * fetch, the usage mode, several flags, a recharge link and a server message. UsageStatusStore
 * writes and reads it field by field and derives display values from serverTime and
 * fetchedAtDeviceTime. Value equality, hashing and toString cover all ten fields.
 */
package app.meeting;

import java.util.Objects;

public final class UserUsageStatus {
	/**
	 * Expiry in the same clock as serverTime; null means no expiry is known, and the store writes
	 * it as -1.
	 */
	public final Long expireTime;
	public final long serverTime;
	public final String usageMode;
	public final boolean trialUsed;
	public final boolean locked;
	public final boolean usageEnabled;
	public final boolean effectiveUnlimited;
	public final String rechargeUrl;
	/**
	 * Device clock reading taken at fetch, in milliseconds; buildDisplayStatus adds the device
	 * time elapsed since then to serverTime.
	 */
	public final long fetchedAtDeviceTime;
	public final String message;

	public UserUsageStatus(Long expireTime, long serverTime, String usageMode, boolean trialUsed, boolean locked, boolean usageEnabled, boolean effectiveUnlimited, String rechargeUrl, long fetchedAtDeviceTime, String message) {
		this.expireTime = expireTime;
		this.serverTime = serverTime;
		this.usageMode = usageMode;
		this.trialUsed = trialUsed;
		this.locked = locked;
		this.usageEnabled = usageEnabled;
		this.effectiveUnlimited = effectiveUnlimited;
		this.rechargeUrl = rechargeUrl;
		this.fetchedAtDeviceTime = fetchedAtDeviceTime;
		this.message = message;
	}

	/**
	 * Compares all ten fields; usageMode must be non-null here, and hashCode also needs
	 * rechargeUrl and message to be non-null, although equals accepts nulls in those two.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof UserUsageStatus)) {
			return false;
		} else {
			UserUsageStatus that = (UserUsageStatus) other;
			if (!Objects.equals(expireTime, that.expireTime)) {
				return false;
			} else if (serverTime != that.serverTime) {
				return false;
			} else if (!usageMode.equals(that.usageMode)) {
				return false;
			} else if (trialUsed != that.trialUsed) {
				return false;
			} else if (locked != that.locked) {
				return false;
			} else if (usageEnabled != that.usageEnabled) {
				return false;
			} else if (effectiveUnlimited != that.effectiveUnlimited) {
				return false;
			} else if (!Objects.equals(rechargeUrl, that.rechargeUrl)) {
				return false;
			} else if (fetchedAtDeviceTime != that.fetchedAtDeviceTime) {
				return false;
			} else {
				return Objects.equals(message, that.message);
			}
		}
	}

	public int hashCode() {
		int result = expireTime == null ? 0 : expireTime.hashCode();
		result = (result * 31 + Long.hashCode(serverTime)) * 31 + usageMode.hashCode();
		result = result * 31 + Boolean.hashCode(trialUsed);
		result = result * 31 + Boolean.hashCode(locked);
		result = result * 31 + Boolean.hashCode(usageEnabled);
		result = result * 31 + Boolean.hashCode(effectiveUnlimited);
		result = result * 31 + rechargeUrl.hashCode();
		result = result * 31 + Long.hashCode(fetchedAtDeviceTime);
		return result * 31 + message.hashCode();
	}

	public String toString() {
		return "UserUsageStatus(expireTime=" + expireTime + ", serverTime=" + serverTime + ", usageMode=" + usageMode + ", trialUsed=" + trialUsed + ", locked=" + locked + ", usageEnabled=" + usageEnabled + ", effectiveUnlimited=" + effectiveUnlimited + ", rechargeUrl=" + rechargeUrl + ", fetchedAtDeviceTime=" + fetchedAtDeviceTime + ", message=" + message + ')';
	}
}
