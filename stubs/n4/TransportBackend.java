/*
 * Stand-in for Google datatransport's
 * com.google.android.datatransport.runtime.backends.TransportBackend (obfuscated package n4): a
 * backend that events are sent to. The first commit only looks one up and treats it as the
 * k4.CctTransportBackend, so no member is stood in for.
 */
package n4;

public interface TransportBackend {
}
