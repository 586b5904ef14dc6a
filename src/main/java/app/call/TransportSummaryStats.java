/*
 * Holds four mutable long transfer totals, all zero at construction, with field-wise equality, a
 * matching hash and a readable string form.
 */
package app.call;

import p.BitHelper;

public final class TransportSummaryStats {

    /**
     * 传输开始时间
     */
    public long firstStartedAtMs;

    /**
     * 文件总大小
     */
    public long fileSizeBytes;

    /**
     * 累计传输的数据字节数
     */
    public long accumulatedDataBytes;

    /**
     * 累计数据传输耗时（毫秒）
     */
    public long accumulatedDataDurationMs;

    public TransportSummaryStats() {
        this.firstStartedAtMs = 0;
        this.fileSizeBytes = 0;
        this.accumulatedDataBytes = 0;
        this.accumulatedDataDurationMs = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof check rejects null and other types, and because the class is final,
        // equality stays symmetric.
        if (!(obj instanceof TransportSummaryStats)) return false;
        TransportSummaryStats other = (TransportSummaryStats) obj;
        return firstStartedAtMs == other.firstStartedAtMs
                && fileSizeBytes == other.fileSizeBytes
                && accumulatedDataBytes == other.accumulatedDataBytes
                && accumulatedDataDurationMs == other.accumulatedDataDurationMs;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of firstStartedAtMs times 31, folds in the two middle fields
        // through BitHelper.c with 31, and adds the last field's hash unmultiplied. It reads
        // exactly the fields equals compares, so equal objects hash alike.
        int result = Long.hashCode(firstStartedAtMs) * 31;
        result = BitHelper.c(fileSizeBytes, result, 31);
        result = BitHelper.c(accumulatedDataBytes, result, 31);
        result = Long.hashCode(accumulatedDataDurationMs) + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TransportSummaryStats(");
        sb.append("firstStartedAtMs=").append(firstStartedAtMs).append(", ");
        sb.append("fileSizeBytes=").append(fileSizeBytes).append(", ");
        sb.append("accumulatedDataBytes=").append(accumulatedDataBytes).append(", ");
        sb.append("accumulatedDataDurationMs=").append(accumulatedDataDurationMs).append(')');
        return sb.toString();
    }
}
