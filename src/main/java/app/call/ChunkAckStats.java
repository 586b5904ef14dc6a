/*
 * Runs when a peer-to-peer data transfer for one message finishes. Elapsed time since the recorded
 * start is clamped to at least 1 ms, and throughput is derived from the acknowledged byte count.
 * Bytes and duration are added to the message's shared transport totals. The rate limiter is
 * updated, and one summary log line is written. When round-trip samples were gathered, a second
 * line reports their average, 95th-percentile and maximum.
 */
package app.call;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class ChunkAckStats implements q8.f_2 {

    public final long startedAtMs;

    /**
     * Mutable holder read when the callback fires, so it reflects every byte acknowledged up to
     * the end of the transfer, not the value at construction.
     */
    public final r8.p_2 ackedBytes;

    public final MessageManager messageManager;

    public final String messageId;

    public final int channel;

    /**
     * Round-trip times in milliseconds as Number values, read at callback time; an empty list
     * skips the RTT log line.
     */
    public final ArrayList rttSamples;

    public ChunkAckStats(long startedAtMs, r8.p_2 ackedBytes, MessageManager messageManager, String messageId, int channel, ArrayList rttSamples) {
        this.startedAtMs = startedAtMs;
        this.ackedBytes = ackedBytes;
        this.messageManager = messageManager;
        this.messageId = messageId;
        this.channel = channel;
        this.rttSamples = rttSamples;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        long startedAt = this.startedAtMs;
        r8.p_2 ackedRef = this.ackedBytes;
        MessageManager messageManager = this.messageManager;
        String str = this.messageId;
        int channel = this.channel;
        ArrayList arrayList = this.rttSamples;
        boolean success = (Boolean) obj;
        int nextChunk = (Integer) obj2;
        String reason = (String) obj3;
        // Clamping to 1 ms avoids a division by zero for instant transfers and also covers a
        // negative span if the wall clock moved back.
        long jCurrentTimeMillis = System.currentTimeMillis() - startedAt;
        if (jCurrentTimeMillis < 1) {
            jCurrentTimeMillis = 1;
        }
        long bytes = ackedRef.f;
        // Bytes times 8 over milliseconds equals kilobits per second. For example, 250,000 bytes
        // in 2,000 ms gives 2,000,000 / 2,000 = 1000.0.
        double throughputKbps = (bytes * 8.0d) / jCurrentTimeMillis;
        if (throughputKbps < 0.0d) {
            throughputKbps = 0.0d;
        }
        // Zero-byte transfers leave the totals alone; the duration test always passes after the
        // clamp above.
        if (bytes > 0 && jCurrentTimeMillis > 0) {
            ConcurrentHashMap concurrentHashMap = messageManager.transportStats;
            Object obj4 = concurrentHashMap.get(str);
            if (obj4 == null) {
                obj4 = new TransportSummaryStats();
                // putIfAbsent makes concurrent first writers for the same message settle on one
                // stats object; a losing thread adopts the stored one and drops its own.
                Object objPutIfAbsent = concurrentHashMap.putIfAbsent(str, obj4);
                if (objPutIfAbsent != null) {
                    obj4 = objPutIfAbsent;
                }
            }
            TransportSummaryStats transportSummaryStats = (TransportSummaryStats) obj4;
            // Locking the stats object keeps the byte and duration totals updated as a pair, so
            // readers holding the same lock never see one without the other.
            synchronized (transportSummaryStats) {
                transportSummaryStats.accumulatedDataBytes += bytes;
                transportSummaryStats.accumulatedDataDurationMs += jCurrentTimeMillis;
            }
        }
        messageManager.updateRateLimit(str, channel, startedAt, ackedRef.f, System.currentTimeMillis(), true);
        StringBuilder sb = new StringBuilder("P2P_DATA_END: messageId=");
        sb.append(str);
        sb.append(", success=");
        sb.append(success);
        sb.append(", reason=");
        a5.o_2.x(sb, reason, ", nextChunk=", nextChunk, ", ackedBytes=");
        sb.append(ackedRef.f);
        sb.append(", durationMs=");
        sb.append(jCurrentTimeMillis);
        sb.append(", throughputKbps=");
        // Locale.US forces a dot as the decimal separator, so the log format does not depend on
        // the device language.
        sb.append(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(throughputKbps)}, 1)));
        messageManager.addLog(sb.toString());
        if (!arrayList.isEmpty()) {
            List sorted = d8.n_2.H(arrayList);
            int size = arrayList.size();
            int count = 0;
            double sum = 0.0d;
            for (int index = 0; index < size; index++) {
                // The average is taken over the raw samples in their stored order. For example,
                // 10, 20 and 30 ms give 60 / 3 = 20.0.
                sum += (double) ((Number) arrayList.get(index)).longValue();
                count++;
                if (count < 0) {
                    d8.o_2.h();
                    throw null;
                }
            }
            double average = count == 0 ? Double.NaN : sum / count;
            // Index is 0.95 times (n − 1), truncated. For 20 samples that is 18.05 → 18; for a
            // single sample it is 0.
            int p95Index = (int) (0.95d * (sorted.size() - 1));
            messageManager.addLog(a5.o_2.s("P2P_RTT: messageId=", str, ", samples=").append(sorted.size()).append(", avgMs=").append(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(average)}, 1))).append(", p95Ms=").append(((Number) sorted.get(o5.z5_2.d(p95Index, 0, sorted.size() - 1))).longValue()).append(", maxMs=").append(((Number) d8.n_2.C(sorted)).longValue()).toString());
        }
        return c8.j_2.a;
    }
}
