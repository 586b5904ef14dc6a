/*
 * Immutable pair of legal documents, a user agreement and a privacy policy, stamped with the time
 * they were fetched, with value-based equality, hashing and printing.
 */
package app.meeting;

import bits.BitHelper;

public final class LegalBundle {
    public final LegalDocument userAgreement;
    public final LegalDocument privacyPolicy;
    public final long fetchedAt;

    public LegalBundle(LegalDocument userAgreement, LegalDocument privacyPolicy, long fetchedAt) {
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
        this.fetchedAt = fetchedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalBundle)) {
            return false;
        }
        LegalBundle bundle = (LegalBundle) obj;
        // Both documents are dereferenced directly here and in hashCode, so both must be non-null;
        // fetchedAt is compared last.
        if (!this.userAgreement.equals(bundle.userAgreement)) return false;
        if (!this.privacyPolicy.equals(bundle.privacyPolicy)) return false;
        if (this.fetchedAt != bundle.fetchedAt) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in field order: (userAgreement hash * 31 + privacyPolicy hash) * 31 +
        // Long.hashCode(fetchedAt), wrapping on overflow.
        return Long.hashCode(this.fetchedAt) + ((this.privacyPolicy.hashCode() + (this.userAgreement.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LegalBundle(userAgreement=");
        sb.append(this.userAgreement);
        sb.append(", privacyPolicy=");
        sb.append(this.privacyPolicy);
        sb.append(", fetchedAt=");
        return BitHelper.closeWith(sb, this.fetchedAt, ')');
    }
}
