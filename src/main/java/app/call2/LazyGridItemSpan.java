package app.call2;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Merged lambda passed beside a grid's item content (CameraInfoLambda, grid branch): built with a
 * kind and the list whose elements become the grid items. Only kind 1 is constructed; its body is
 * not known, so invoking it throws.
 */
public final class LazyGridItemSpan implements q8.e_2 {
    public final int kind;
    public final List items;

    public LazyGridItemSpan(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object B(Object scope, Object index) {
        throw new IllegalStateException("LazyGridItemSpan kind " + this.kind);
    }
}
