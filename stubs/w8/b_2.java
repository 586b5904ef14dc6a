/*
 * Stand-in for kotlin.ranges.IntProgression under its obfuscated name w8.b_2, whose first, last
 * and step are read as the fields f, g and h. It extends the real class, which works out the last
 * element actually reached from start, endInclusive and step.
 */
package w8;

import kotlin.ranges.IntProgression;

public class b_2 extends IntProgression {
    public final int f;
    public final int g;
    public final int h;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.f = getFirst();
        this.g = getLast();
        this.h = getStep();
    }
}
