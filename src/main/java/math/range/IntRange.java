/*
 * Inclusive int range built as a progression; equality and hashing depend only on first and last,
 * and every empty range equals EMPTY (1..0).
 */
package math.range;

public final class IntRange extends IntProgression {
  public static final IntRange EMPTY = new IntRange(1, 0, 1);

  public IntRange(int first, int last) {
    super(first, last, 1);
  }

  public IntRange(int first, int last, int step) {
    super(first, last, step);
  }

  public final boolean contains(int value) {
    // Checks bounds only and ignores step; e.g. 3..7 contains 5 and 7 but not 8.
    return this.first <= value && value <= this.last;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof IntRange) {
      if (isEmpty() && ((IntRange) obj).isEmpty()) {
        return true;
      }
      IntRange intRange = (IntRange) obj;
      return this.first == intRange.first && this.last == intRange.last;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (isEmpty()) {
      return -1;
    }
    // For example, 2..5 hashes to 2*31+5 = 67, while empty ranges all give -1 to agree with
    // equals.
    return (this.first * 31) + this.last;
  }

  @Override
  public final boolean isEmpty() {
    return this.first > this.last;
  }

  @Override
  public final String toString() {
    return this.first + ".." + this.last;
  }
}
