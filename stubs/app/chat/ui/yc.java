/*
 * Stand-in for ui's LayoutCoordinatesKt under the obfuscated name yc (package app.chat.ui):
 * d is positionInRoot(coordinates), the offset of the coordinates' origin in the root, as a
 * packed Offset long. The plain tree places nothing and makes no layout coordinates, so there
 * is no position to compute.
 */
package app.chat.ui;

public final class yc {
    private yc() {
    }

    public static long d(m1.o_2 coordinates) {
        throw new UnsupportedOperationException("The stand-in has no layout to take a position from");
    }
}
