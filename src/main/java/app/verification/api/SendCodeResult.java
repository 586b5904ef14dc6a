package app.verification.api;

import helpers.BitHelper;

import lang.ObjectUtils;

import util.IntHashing;

/**
 * Immutable result of a code send. expiresIn is a duration, where 0 means none.
 */
public final class SendCodeResult {
    public final boolean success;
    public final String message;
    public final long expiresIn;
    public final boolean allowManualEntry;

    /**
     * If bit 4 of defaults is set, expiresIn is forced to 0. For example, defaults = 4 with
     * expiresIn 300 stores 0. allowManualEntry is always false here.
     */
    public SendCodeResult(boolean success, String message, long expiresIn, int defaults) {
        this(success, message, (defaults & 4) != 0 ? 0L : expiresIn, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendCodeResult) {
                SendCodeResult sendCodeResult = (SendCodeResult) obj;
                if (this.success == sendCodeResult.success && ObjectUtils.equal(this.message, sendCodeResult.message) && this.expiresIn == sendCodeResult.expiresIn && this.allowManualEntry == sendCodeResult.allowManualEntry) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order success, message, expiresIn, allowManualEntry, with a
        // multiplier of 31.
        return Boolean.hashCode(this.allowManualEntry) + BitHelper.hashLong(this.expiresIn, IntHashing.combine(this.message, Boolean.hashCode(this.success) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SendCodeResult(success=" + this.success + ", message=" + this.message + ", expiresIn=" + this.expiresIn + ", allowManualEntry=" + this.allowManualEntry + ")";
    }

    public SendCodeResult(boolean success, String message, long expiresIn, boolean allowManualEntry) {
        this.success = success;
        this.message = message;
        this.expiresIn = expiresIn;
        this.allowManualEntry = allowManualEntry;
    }
}
