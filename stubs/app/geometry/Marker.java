/*
 * Stands in for a static int constant that compiled Compose code (packFloats of
 * androidx.compose.ui.util) reads and discards, under the invented name app.geometry.Marker.
 * Its value is never used.
 */
package app.geometry;

public final class Marker {
    public static final int VALUE = 0;

    private Marker() {
    }
}
