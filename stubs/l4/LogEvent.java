/*
 * Stand-in for Google datatransport's com.google.android.datatransport.cct.internal.LogEvent
 * (obfuscated package l4): one event of a log request: its wall and uptime times, optional code,
 * payload as proto bytes or as a JSON string (one of the two is set), the time zone offset in
 * seconds and the network it was logged on.
 */
package l4;

public final class LogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension,
            String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }
}
