/*
 * Part of the Compose stand-in: foundation's shape builders under the invented name
 * graphics.Shapes: DEFAULT and rectangle are RectangleShape. Every shape is an a0.d (see a0.e_2).
 */
package graphics;

public final class Shapes {
    public static final a0.d DEFAULT = z0.c0_2.a;
    public static final a0.d rectangle = z0.c0_2.a;

    private Shapes() {
    }
}
