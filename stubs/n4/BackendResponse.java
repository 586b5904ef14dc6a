/*
 * Stand-in for Google datatransport's
 * com.google.android.datatransport.runtime.backends.BackendResponse (obfuscated package n4): the
 * outcome of sending a batch, its status enum written as the ints 1 OK, 2 TRANSIENT_ERROR (try
 * again later), 3 FATAL_ERROR, and after OK how long the backend asks to wait before the next
 * request (-1 otherwise).
 */
package n4;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
