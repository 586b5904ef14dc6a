/*
 * Part of the Compose stand-in: foundation's LazyLayoutBeyondBoundsState under the obfuscated name
 * x.k_2: what a lazy layout tells its beyond-bounds layout. b itemCount, c lastPlacedIndex,
 * d hasVisibleItems, e remeasure (asks the layout to measure again), f firstPlacedIndex.
 */
package x;

public interface k_2 {
    int b();

    int c();

    boolean d();

    void e();

    int f();
}
