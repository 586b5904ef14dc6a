package app.verification.api;

import util.IntHashing;

/**
 * success and verified are separate flags and are compared independently.
 */
public final class VerifyCodeResult {
    public final boolean success;
    public final String message;
    public final boolean verified;

    public VerifyCodeResult(boolean success, String message, boolean verified) {
        this.success = success;
        this.message = message;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerifyCodeResult) {
                VerifyCodeResult verifyCodeResult = (VerifyCodeResult) obj;
                // message.equals is called directly, so message must be non-null for equals to
                // work.
                if (this.success == verifyCodeResult.success && this.message.equals(verifyCodeResult.message) && this.verified == verifyCodeResult.verified) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds success, then message, then adds verified's hash.
        return Boolean.hashCode(this.verified) + IntHashing.combine(this.message, Boolean.hashCode(this.success) * 31, 31);
    }

    @Override
    public final String toString() {
        return "VerifyCodeResult(success=" + this.success + ", message=" + this.message + ", verified=" + this.verified + ")";
    }
}
