/*
 * Part of the Compose stand-in: a merged lambda class of foundation's lazy layout under the
 * obfuscated name x.d0_2 (the constructor's second argument picks the body). Kind 1 is the
 * restore function of the LazySaveableStateHolder saver: a new x.f0_2 over the parent registry
 * with the restored values.
 */
package x;

import java.util.Map;

public final class d0_2 implements q8.c_2 {
    public final Object registry;
    public final int kind;

    public d0_2(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object I(Object restored) {
        if (this.kind == 1) {
            return new f0_2(this.registry, (Map) restored);
        }
        throw new IllegalStateException("x.d0_2 kind " + this.kind + " is not known");
    }
}
