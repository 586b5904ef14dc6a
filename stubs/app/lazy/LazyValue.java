/*
 * Stand-in for a kotlin.Lazy whose initializer is one of a merged set chosen by kind, under the
 * invented name app.lazy.LazyValue. The first commit does not show what kind 23 computes, so
 * reading the value of any kind throws IllegalStateException.
 */
package app.lazy;

import kotlin.Lazy;

public final class LazyValue implements Lazy {
    public final int kind;

    public LazyValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        throw new IllegalStateException("unknown kind " + this.kind);
    }

    @Override
    public boolean isInitialized() {
        return false;
    }
}
