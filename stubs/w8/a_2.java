/*
 * Stand-in for kotlin.ranges.ClosedFloatRange (the range start..endInclusive of two Floats) under
 * its obfuscated name w8.a_2. The real class is private to the library, so this one holds the
 * range that RangesKt.rangeTo(start, endInclusive) makes and hands on to it. It is a
 * ClosedFloatingPointRange<Float>, so it goes wherever the library expects one.
 */
package w8;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class a_2 implements ClosedFloatingPointRange<Float> {
    private final ClosedFloatingPointRange<Float> range;

    public a_2(float start, float endInclusive) {
        this.range = RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public Float getStart() {
        return this.range.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return this.range.getEndInclusive();
    }

    @Override
    public boolean contains(Float value) {
        return this.range.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return this.range.isEmpty();
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return this.range.lessThanOrEquals(a, b);
    }

    @Override
    public String toString() {
        return this.range.toString();
    }
}
