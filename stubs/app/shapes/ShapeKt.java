/*
 * Part of the Compose stand-in: foundation's RoundedCornerShapeKt under the invented name
 * app.shapes.ShapeKt: roundedCorner(n) is RoundedCornerShape(n.dp) (an a0.d, see a0.e_2).
 */
package app.shapes;

public final class ShapeKt {
    private ShapeKt() {
    }

    public static a0.d roundedCorner(float size) {
        return a0.e_2.b(size);
    }
}
