/*
 * Part of the Compose stand-in: ui-graphics' RectangleShape under the invented name
 * graphics.BasicShapes (RECTANGLE); every shape is an a0.d.
 */
package graphics;

public final class BasicShapes {
    public static final a0.d RECTANGLE = z0.c0_2.a;

    private BasicShapes() {
    }
}
