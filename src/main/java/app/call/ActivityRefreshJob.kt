/*
 * Each wrapper calls refreshUsage with fixed flags. The dashboard and active variants refresh
 * without a loading indicator, and the others show one. Only refreshActiveUsage can force a
 * refresh, and it does so only when pendingUsageRefresh was set.
 */
package app.call

import com.secure.messenger.MainActivity

internal suspend fun MainActivity.refreshDashboardUsage() {
        refreshUsage(showLoading = false, force = false)
    }

    internal suspend fun MainActivity.refreshAuditUsage() {
        refreshUsage(showLoading = true, force = false)
    }

    internal suspend fun MainActivity.refreshKeyUsage() {
        refreshUsage(showLoading = true, force = false)
    }

    internal suspend fun MainActivity.refreshSystemUsage() {
        refreshUsage(showLoading = true, force = false)
    }

    internal suspend fun MainActivity.refreshMeetingUsage() {
        refreshUsage(showLoading = true, force = false)
    }

    internal suspend fun MainActivity.refreshActiveUsage() {
        // The flag is read and then cleared before the call, so a queued forced refresh runs only
        // once, even if refreshUsage suspends or fails.
        val force = pendingUsageRefresh
        pendingUsageRefresh = false
        refreshUsage(showLoading = false, force = force)
    }
