/*
 * Stand-in for Google datatransport's com.google.android.datatransport.cct.internal
 * .BatchedLogRequest (obfuscated package l4): the log requests sent together in one HTTP request.
 */
package l4;

import java.util.List;

public final class BatchedLogRequest {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> logRequests) {
        this.logRequests = logRequests;
    }
}
