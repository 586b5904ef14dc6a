/*
 * Persists a UserUsageStatus in the user_usage_status preferences file and turns a stored or fresh
 * status into a UserUsageDisplayStatus. saveStatus writes every field, and loadStatus rebuilds a
 * status only when both the fetch time and the server time are positive, otherwise returning null.
 * buildDisplayStatus estimates the present server clock from those two times, then derives the
 * remaining milliseconds, whole days, a lock flag and a label. loadCachedResult chains loadStatus
 * and buildDisplayStatus into a refresh result marked as cache-based, and the static httpClient is
 * built once at class load from a j9.o_2 builder.
 */
package app.meeting;

import android.content.Context;
import android.content.SharedPreferences;

import com.secure.messenger.MainActivity;

public final class UsageStatusStore {
	public static final j9.p_2 httpClient;

	static {
		j9.o_2 builder = new j9.o_2();
		builder.a(10L);
		builder.b(10L);
		httpClient = new j9.p_2(builder);
	}

	public static void saveStatus(Context context, UserUsageStatus status) {
		android.content.SharedPreferences p = context.getSharedPreferences("user_usage_status", 0);
		// A null expireTime is stored as -1, which loadStatus reads back as null because it
		// accepts only positive expiry values; apply() writes to disk asynchronously.
		p.edit().putLong("expire_time", status.expireTime != null ? status.expireTime.longValue() : -1L).putLong("server_time", status.serverTime).putString("usage_mode", status.usageMode).putBoolean("trial_used", status.trialUsed).putBoolean("locked", status.locked).putBoolean("usage_enabled", status.usageEnabled).putBoolean("effective_unlimited", status.effectiveUnlimited).putString("recharge_url", status.rechargeUrl).putLong("fetched_at_device_time", status.fetchedAtDeviceTime).putString("message", status.message).apply();
	}

	public static final UserUsageRefreshResult loadCachedResult(MainActivity activity) {
		UserUsageStatus saved = loadStatus(activity);
		// The fixed network-error text is passed as fallback, so the stored status message is
		// never shown on this path; fromCache is true only when a saved status exists.
		UserUsageDisplayStatus display = buildDisplayStatus(saved, "网络异常，显示上次记录的时间，请稍后刷新", saved != null);
		// Mask 8 makes throttled false, success is always false here, and usingCache mirrors
		// whether a saved status was found.
		return new UserUsageRefreshResult(saved, display, false, saved != null, display.message, 8);
	}

	/**
	 * A non-null fallbackMessage replaces status.message; a null status yields server time 0, no
	 * remaining time, an unknown label and an unlocked state.
	 */
	public static UserUsageDisplayStatus buildDisplayStatus(UserUsageStatus status, String fallbackMessage, boolean fromCache) {
		if (status == null) {
			return new UserUsageDisplayStatus(null, 0L, null, null, false, "未知", fallbackMessage == null ? "" : fallbackMessage, fromCache);
		}
		String usageMode = status.usageMode;
		boolean effectiveUnlimited = status.effectiveUnlimited;
		boolean usageEnabled = status.usageEnabled;
		long fetchedAt = status.fetchedAtDeviceTime;
		long serverTick = status.serverTime;
		// Estimate the current server time from the stored server time plus the device time elapsed since fetching.
		long serverNow;
		if (serverTick > 0L && fetchedAt > 0L) {
			long elapsed = System.currentTimeMillis() - fetchedAt;
			// A device clock set backwards gives a negative elapsed time, clamped to zero so the
			// estimate never falls below the stored server time; for example serverTime 1,000,000
			// fetched 5,000 ms ago gives serverNow 1,005,000.
			serverNow = serverTick + (elapsed < 0L ? 0L : elapsed);
		} else {
			// Without both stored times, the device clock is used directly as the current server
			// time.
			serverNow = System.currentTimeMillis();
		}
		Long remainingTime;
		if (status.expireTime != null) {
			long left = status.expireTime.longValue() - serverNow;
			// Remaining time is clamped at zero, so an expired status reports 0 rather than a
			// negative span.
			remainingTime = left < 0L ? 0L : left;
		} else {
			remainingTime = null;
		}
		// Days round up at 86,400,000 ms per day: 1 ms left gives 1 day and 90,000,000 ms gives 2
		// days, while zero left gives 0 and an unknown expiry gives null.
		Integer remainingDays = remainingTime != null ? (remainingTime <= 0L ? 0 : (int) Math.ceil((double) remainingTime / 8.64E7)) : null;
		// Locking applies only when usage is enabled and not unlimited; with a known expiry it
		// follows the remaining time, and without one the stored locked flag is kept.
		boolean locked = usageEnabled && !effectiveUnlimited ? (remainingTime != null ? remainingTime.longValue() <= 0L : status.locked) : false;
		// The label is chosen in order: not enabled or unlimited, then expired, then mode manual,
		// then trial, then any other mode, with modes compared ignoring case; usageMode must be
		// non-null here.
		String usageLabel = usageEnabled && !effectiveUnlimited ? locked ? "已到期" : usageMode.equalsIgnoreCase("manual") ? "会员有效" : usageMode.equalsIgnoreCase("trial") ? "试用中" : "使用中" : "无限制";
		String message = fallbackMessage == null ? status.message : fallbackMessage;
		// A null message, OK in any letter case, or text that z8.f_2.A accepts is shown as empty
		// text.
		return new UserUsageDisplayStatus(status, serverNow, remainingTime, remainingDays, locked, usageLabel, message == null || z8.f_2.A(message) || message.equalsIgnoreCase("OK") ? "" : message, fromCache);
	}

	// When bit 2 of mask is set, the fallback message defaults to null.
	public static UserUsageDisplayStatus buildDisplayStatusWithDefaults(UserUsageStatus status, String fallbackMessage, int mask) {
		if ((mask & 2) != 0) {
			fallbackMessage = null;
		}
		// fromCache is always false on this path, whatever the mask holds.
		return buildDisplayStatus(status, fallbackMessage, false);
	}

	public static UserUsageStatus loadStatus(MainActivity activity) {
		android.content.SharedPreferences p = activity.getSharedPreferences("user_usage_status", 0);
		long fetchedAt = p.getLong("fetched_at_device_time", 0L);
		long serverTime = p.getLong("server_time", 0L);
		// Both keys default to 0, so a file that was never written returns null and callers see no
		// saved status.
		if (fetchedAt > 0L && serverTime > 0L) {
			long rawExpire = p.getLong("expire_time", -1L);
			Long expireTime = rawExpire > 0L ? Long.valueOf(rawExpire) : null;
			String usageMode = p.getString("usage_mode", "trial");
			if (usageMode == null) usageMode = "";
			// A missing or null mode becomes trial, and so does a mode that z8.f_2.A accepts.
			if (z8.f_2.A(usageMode)) usageMode = "trial";
			boolean trialUsed = p.getBoolean("trial_used", false);
			boolean locked = p.getBoolean("locked", false);
			boolean usageEnabled = p.getBoolean("usage_enabled", false);
			// effective_unlimited defaults to true while usage_enabled defaults to false, so a
			// record lacking both keys is never locked by buildDisplayStatus.
			boolean effectiveUnlimited = p.getBoolean("effective_unlimited", true);
			String rechargeUrl = p.getString("recharge_url", "");
			if (rechargeUrl == null) rechargeUrl = "";
			// The recharge link is passed through z8.f_2.R and kept in its string form.
			rechargeUrl = z8.f_2.R(rechargeUrl).toString();
			String message = p.getString("message", "");
			if (message == null) message = "";
			return new UserUsageStatus(expireTime, serverTime, usageMode, trialUsed, locked, usageEnabled, effectiveUnlimited, rechargeUrl, fetchedAt, message);
		}
		return null;
	}
}
