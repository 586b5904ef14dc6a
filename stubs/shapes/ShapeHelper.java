/*
 * Part of the Compose stand-in: foundation's shape builders under the invented name
 * shapes.ShapeHelper: RectangleShape, circle (CircleShape), rounded(n) and roundedCorners(n)
 * (RoundedCornerShape(n.dp)). Every shape is an a0.d (see a0.e_2).
 */
package shapes;

public final class ShapeHelper {
    public static final a0.d RectangleShape = z0.c0_2.a;
    public static final a0.d circle = a0.e_2.a;

    public static a0.d rounded(float size) {
        return a0.e_2.b(size);
    }

    public static a0.d roundedCorners(float size) {
        return a0.e_2.b(size);
    }

    private ShapeHelper() {
    }
}
