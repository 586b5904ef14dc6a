/*
 * Part of the Compose stand-in: foundation's shape builders under the invented name
 * app.shape.ShapeHelper: cardShape is RoundedCornerShape(12.dp) (the theme cards' shape); rounded(n) and
 * roundedCorner(n) are RoundedCornerShape(n.dp). Every shape is an a0.d (see a0.e_2).
 */
package app.shape;

public final class ShapeHelper {
    public static final a0.d cardShape = a0.e_2.b(12f);

    public static a0.d rounded(float size) {
        return a0.e_2.b(size);
    }

    public static a0.d roundedCorner(float size) {
        return a0.e_2.b(size);
    }

    private ShapeHelper() {
    }
}
