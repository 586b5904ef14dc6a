/*
 * Stand-in for Compose ui's Offset.Zero (the packed origin, 0 for both coordinates) under the
 * invented name app.geometry.OffsetMath.origin.
 */
package app.geometry;

public final class OffsetMath {
    public static final long origin = 0L;

    private OffsetMath() {
    }
}
