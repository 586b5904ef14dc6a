/*
 * Stand-in for kotlin.SynchronizedLazyImpl (what lazy { } returns) under its obfuscated name
 * c8.g: the value is computed by the initializer on first getValue(), then kept. It hands on to
 * kotlin.LazyKt.lazy.
 */
package c8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class g implements Lazy {
    private final Lazy lazy;

    public g(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
