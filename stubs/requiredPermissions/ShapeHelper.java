/*
 * Part of the Compose stand-in: foundation's RoundedCornerShape builders under the invented name
 * requiredPermissions.ShapeHelper (see a0.e_2): fullyRounded() is CircleShape, rounded(n) is
 * RoundedCornerShape(n.dp), roundedCorner(size) the same for a float size.
 */
package requiredPermissions;

public final class ShapeHelper {
    private ShapeHelper() {
    }

    public static a0.d fullyRounded() {
        return a0.e_2.a;
    }

    public static a0.d rounded(int size) {
        return a0.e_2.b(size);
    }

    public static a0.d roundedCorner(float size) {
        return a0.e_2.b(size);
    }
}
