/*
 * Stand-in for kotlin.ranges.IntProgression, the base of the Kotlin range copies in math/range:
 * the progression from first to last by step.
 */
package math.range;

public abstract class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }
}
