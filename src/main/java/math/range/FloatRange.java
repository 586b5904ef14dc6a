/*
 * Immutable float interval in which every empty range (start greater than end) equals every other
 * and hashes to -1.
 */
package math.range;

public final class FloatRange {
  public final float start;
  public final float end;

  public FloatRange(float start, float end) {
    this.start = start;
    this.end = end;
  }

  /**
   * Both arguments are cast to Number, so any other Comparable throws ClassCastException.
   */
  public static boolean lessThanOrEqual(Comparable left, Comparable right) {
    float leftValue = ((Number) left).floatValue();
    float rightValue = ((Number) right).floatValue();
    return leftValue <= rightValue;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (obj instanceof FloatRange) {
      // two empty ranges are equal regardless of their bounds
      if (this.start <= this.end || ((FloatRange) obj).start <= ((FloatRange) obj).end) {
        if (this.start != ((FloatRange) obj).start || this.end != ((FloatRange) obj).end) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    if (!lessThanOrEqual(Float.valueOf(this.start), Float.valueOf(this.end))) {
      return -1;
    }
    // Hashes a non-empty range as 31 times the start hash plus the end hash, matching equals; e.g.
    // 2.0..1.0 and 5.0..3.0 both give -1 above.
    return Float.valueOf(this.end).hashCode() + (Float.valueOf(this.start).hashCode() * 31);
  }

  @Override // java.lang.Object
  public final String toString() {
    return this.start + ".." + this.end;
  }
}
