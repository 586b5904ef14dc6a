/*
 * Stand-in for kotlin.Lazy under the invented name app.common.LazyValue: the value is computed by
 * the initializer on first use (kotlin.LazyKt.lazy, synchronized), then kept.
 */
package app.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) {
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
