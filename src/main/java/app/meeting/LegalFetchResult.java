/*
 * Immutable outcome of loading legal texts: a bundle that may be null, whether it came from cache,
 * and an error message that may be null.
 */
package app.meeting;

import bits.BitHelper;
import hashing.IntHashing;
import internal.ObjectUtils;

public final class LegalFetchResult {
    public final LegalBundle bundle;
    public final boolean fromCache;
    public final String errorMessage;

    public LegalFetchResult(LegalBundle legalFetchResult, boolean fromCache, String str) {
        this.bundle = legalFetchResult;
        this.fromCache = fromCache;
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalFetchResult)) {
            return false;
        }
        LegalFetchResult legalFetchResult = (LegalFetchResult) obj;
        // Both reference fields go through ObjectUtils.areEqual instead of a direct equals call,
        // since hashCode below treats either one as possibly null.
        if (!ObjectUtils.areEqual(this.bundle, legalFetchResult.bundle)) return false;
        if (this.fromCache != legalFetchResult.fromCache) return false;
        if (!ObjectUtils.areEqual(this.errorMessage, legalFetchResult.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        LegalBundle legalFetchResult = this.bundle;
        // A null bundle contributes 0, so the fold starts at 0 * 31 before fromCache is mixed in
        // with factor 31. A null errorMessage likewise adds 0.
        int hash = BitHelper.mixBoolean((legalFetchResult == null ? 0 : legalFetchResult.hashCode()) * 31, 31, this.fromCache);
        String str = this.errorMessage;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LegalFetchResult(bundle=");
        sb.append(this.bundle);
        sb.append(", fromCache=");
        sb.append(this.fromCache);
        sb.append(", errorMessage=");
        return IntHashing.closeWith(sb, this.errorMessage, ')');
    }
}
