/*
 * Part of the Compose stand-in: foundation's shape builders under the invented name
 * app.graphics.BasicShapes: RECTANGLE and rectangle are RectangleShape. Every shape is an a0.d (see a0.e_2).
 */
package app.graphics;

public final class BasicShapes {
    public static final a0.d RECTANGLE = z0.c0_2.a;
    public static final a0.d rectangle = z0.c0_2.a;

    private BasicShapes() {
    }
}
