/*
 * Iterator that steps from first by step and ends after returning a value equal to last; hasMore
 * marks whether that value is still pending.
 */
package math.range;

import java.util.Iterator;

import org.webrtc.f_2;

public final class IntRangeIterator implements Iterator, s8.a_2 {
  public int nextValue;
  public boolean hasMore;
  public final int step;
  public final int last;

  public IntRangeIterator(int first, int last, int step) {
    this.step = step;
    this.last = last;
    boolean hasElements = true;
    // A positive step is empty when first is past last, and a zero or negative step is empty when
    // first is below last; e.g. (5, 1, 1) is empty.
    if (step <= 0 ? first < last : first > last) {
      hasElements = false;
    }
    this.hasMore = hasElements;
    this.nextValue = !hasElements ? last : first;
  }

  @Override
  public final boolean hasNext() {
    return this.hasMore;
  }

  @Override
  public final Object next() {
    return Integer.valueOf(nextInt());
  }

  public final int nextInt() {
    int value = this.nextValue;
    // The end is found by exact equality, e.g. (1, 5, 2) yields 1, 3, 5.
    if (value == this.last) {
      if (this.hasMore) {
        this.hasMore = false;
        return value;
      }
      // no element left
      f_2.a();
      return 0;
    }
    this.nextValue = value + this.step;
    return value;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
