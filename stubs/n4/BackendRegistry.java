/*
 * Stand-in for Google datatransport's
 * com.google.android.datatransport.runtime.backends.BackendRegistry (obfuscated package n4): get
 * gives the backend registered under a name, or null.
 */
package n4;

import java.util.Map;

public final class BackendRegistry {
    private final Map<String, TransportBackend> backends;

    public BackendRegistry(Map<String, TransportBackend> backends) {
        this.backends = backends;
    }

    public TransportBackend get(String backendName) {
        return this.backends.get(backendName);
    }
}
