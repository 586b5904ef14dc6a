/*
 * Stand-in for Google datatransport's com.google.android.datatransport.cct.CctTransportBackend
 * (obfuscated package k4): the backend that sends batches of log events to a CCT endpoint. The
 * first commit reads its default endpoint and its wall and uptime clocks, and parses endpoint
 * addresses with parseUrlOrThrow. Clock stands for the runtime's time.Clock, whose obfuscated name
 * the first commit does not show.
 */
package k4;

import java.net.MalformedURLException;
import java.net.URL;

public final class CctTransportBackend implements n4.TransportBackend {
    public interface Clock {
        long getTime();
    }

    public final URL endPoint;
    public final Clock wallTimeClock;
    public final Clock uptimeClock;

    public CctTransportBackend(URL endPoint, Clock wallTimeClock, Clock uptimeClock) {
        this.endPoint = endPoint;
        this.wallTimeClock = wallTimeClock;
        this.uptimeClock = uptimeClock;
    }

    /** The address as a URL; a malformed one is an IllegalArgumentException. */
    public static URL parseUrlOrThrow(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }
}
