/*
 * Immutable value of an int count and a double average, with equality, hashing and text over both
 * fields.
 */
package app.call;

public final class TransferProbeResult {
    public final double averageAckMs;
    public final int successCount;

    /**
     * Takes the count first, opposite to the field declaration order.
     */
    public TransferProbeResult(int i, double d) {
        this.successCount = i;
        this.averageAckMs = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferProbeResult)) {
            return false;
        }
        TransferProbeResult transferProbeResult = (TransferProbeResult) obj;
        if (this.successCount != transferProbeResult.successCount) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        return Double.compare(this.averageAckMs, transferProbeResult.averageAckMs) == 0;
    }

    public final int hashCode() {
        // For example, a successCount of 2 adds 62 to the double's hash.
        return Double.hashCode(this.averageAckMs) + (Integer.hashCode(this.successCount) * 31);
    }

    public final String toString() {
        return "TransferProbeResult(successCount=" + this.successCount + ", averageAckMs=" + this.averageAckMs + ")";
    }
}
