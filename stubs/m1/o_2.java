/*
 * Part of the Compose stand-in: LayoutCoordinates (ui) under its obfuscated name m1.o_2, where a
 * placed layout sits: F() isAttached, S(other, clip) localBoundingBoxOf (the bounds of other in
 * these coordinates, a y0.d). The plain tree places nothing, so the stand-in makes none.
 */
package m1;

public interface o_2 {
    boolean F();

    y0.d S(o_2 other, boolean clipBounds);
}
