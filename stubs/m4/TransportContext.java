/*
 * Stand-in for Google datatransport's com.google.android.datatransport.runtime.TransportContext
 * (obfuscated package m4): which backend a batch of events goes to, and the backend's extras
 * (for the CCT backend an encoded k4.CCTDestination), or null.
 */
package m4;

import android.util.Base64;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "TransportContext(" + this.backendName + ", "
                + (this.extras == null ? "" : Base64.encodeToString(this.extras, Base64.NO_WRAP)) + ")";
    }
}
