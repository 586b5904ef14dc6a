/*
 * Stand-in for Google datatransport's com.google.android.datatransport.runtime.EventInternal
 * (obfuscated package m4): one event as stored, with its transport name, optional code, payload,
 * wall and uptime clock times and the metadata the runtime adds. get reads a metadata value ("" if
 * absent), getInteger the same as an int (0 if absent).
 */
package m4;

import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> autoMetadata;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public String get(String key) {
        String value = this.autoMetadata.get(key);
        return value == null ? "" : value;
    }

    public int getInteger(String key) {
        String value = this.autoMetadata.get(key);
        return value == null ? 0 : Integer.valueOf(value);
    }
}
