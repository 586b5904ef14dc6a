/*
 * Stand-in for ML Kit's LazyInstanceMap (com.google.mlkit.common.sdkinternal) as R8 merged it under
 * the obfuscated name app.chat.ui.dg: get(key) returns the instance made for that key, making it
 * on the first request. The int picks what is made: 0 the logger (zf) for logging options (sf).
 * Other kinds are not used by the callers in the build and throw.
 */
package app.chat.ui;

import java.util.HashMap;
import java.util.Map;

public final class dg {
    private final int kind;
    private final Map<Object, Object> instances = new HashMap<>();

    public dg(int kind) {
        this.kind = kind;
    }

    public Object get(Object key) {
        synchronized (this.instances) {
            if (this.instances.containsKey(key)) {
                return this.instances.get(key);
            }
            Object instance = create(key);
            this.instances.put(key, instance);
            return instance;
        }
    }

    private Object create(Object key) {
        if (this.kind == 0) {
            return new zf((sf) key);
        }
        throw new IllegalStateException("dg kind " + this.kind);
    }
}
