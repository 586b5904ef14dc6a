/*
 * Holds the result of an update check: whether an update exists or is forced, the latest version
 * string, its change log, the package location, size and md5 value. equals and hashCode compare
 * all seven fields, so two results are equal only when every field matches.
 */
package app.call;

import helpers.BitHelper;
import util.IntHashing;

public final class VersionInfo {
    public final boolean hasUpdate;
    public final boolean forceUpdate;
    public final String latestVersion;
    public final String updateLog;
    public final String packageUrl;
    public final long packageSize;
    public final String md5;

    public VersionInfo(boolean hasUpdate, boolean forceUpdate, String latestVersion, String updateLog, String packageUrl, long packageSize, String md5) {
        this.hasUpdate = hasUpdate;
        this.forceUpdate = forceUpdate;
        this.latestVersion = latestVersion;
        this.updateLog = updateLog;
        this.packageUrl = packageUrl;
        this.packageSize = packageSize;
        this.md5 = md5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VersionInfo) {
            VersionInfo versionInfo = (VersionInfo) obj;
            // The string fields are compared by calling equals on this instance's values, so a
            // null latestVersion, updateLog, packageUrl or md5 here throws NullPointerException
            // instead of returning false. The other object's fields may be null.
            if (this.hasUpdate == versionInfo.hasUpdate && this.forceUpdate == versionInfo.forceUpdate && this.latestVersion.equals(versionInfo.latestVersion) && this.updateLog.equals(versionInfo.updateLog) && this.packageUrl.equals(versionInfo.packageUrl) && this.packageSize == versionInfo.packageSize && this.md5.equals(versionInfo.md5)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, starting from hasUpdate
        // and ending by adding md5's hash. Like equals, it needs all four strings to be non-null.
        return this.md5.hashCode() + BitHelper.hashLong(this.packageSize, IntHashing.hashString(this.packageUrl, IntHashing.hashString(this.updateLog, IntHashing.hashString(this.latestVersion, BitHelper.hashBoolean(Boolean.hashCode(this.hasUpdate) * 31, 31, this.forceUpdate), 31), 31), 31), 31);
    }

    public final String toString() {
        // The builder, the md5 value and ')' are passed to IntHashing.appendAndClose, which
        // produces the returned text.
        return IntHashing.appendAndClose(new StringBuilder("VersionInfo(hasUpdate=").append(this.hasUpdate).append(", forceUpdate=").append(this.forceUpdate)
                .append(", latestVersion=").append(this.latestVersion).append(", updateLog=").append(this.updateLog).append(", packageUrl=").append(this.packageUrl)
                .append(", packageSize=").append(this.packageSize).append(", md5="), this.md5, ')');
    }
}
