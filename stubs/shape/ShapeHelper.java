/*
 * Part of the Compose stand-in: foundation's shape builders under the invented name
 * shape.ShapeHelper: rounded(n) and roundedCornerShape(n) are RoundedCornerShape(n.dp). Every
 * shape is an a0.d (see a0.e_2).
 */
package shape;

public final class ShapeHelper {
    public static a0.d rounded(float size) {
        return a0.e_2.b(size);
    }

    public static a0.d roundedCornerShape(float size) {
        return a0.e_2.b(size);
    }

    private ShapeHelper() {
    }
}
