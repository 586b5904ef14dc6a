/*
 * Part of the Compose stand-in: foundation's shape builders under the invented name
 * shapes.Shapes: CIRCLE (CircleShape) and rounded(n) (RoundedCornerShape(n.dp)). Every shape is an a0.d (see a0.e_2).
 */
package shapes;

public final class Shapes {
    public static final a0.d CIRCLE = a0.e_2.a;

    public static a0.d rounded(float size) {
        return a0.e_2.b(size);
    }

    private Shapes() {
    }
}
