/*
 * Part of the Compose stand-in: foundation's CircleShape under the invented name
 * shape.CornerShapes (CIRCLE); every shape is an a0.d (see a0.e_2).
 */
package shape;

public final class CornerShapes {
    public static final a0.d CIRCLE = a0.e_2.a;

    private CornerShapes() {
    }
}
