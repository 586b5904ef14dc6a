/*
 * Stand-in for Google datatransport's com.google.android.datatransport.cct.internal.LogRequest
 * (obfuscated package l4): the events of one log source (given by number or by name, one of the
 * two set) with the request's wall and uptime times and the client.
 */
package l4;

import java.util.List;

public final class LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<LogEvent> logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource,
            String logSourceName, List<LogEvent> logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }
}
