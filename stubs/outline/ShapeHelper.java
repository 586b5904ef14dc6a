/*
 * Part of the Compose stand-in: foundation's CircleShape (RoundedCornerShape(50%)) under the
 * invented name outline.ShapeHelper.roundedShape (a0.e_2.a).
 */
package outline;

public final class ShapeHelper {
    public static final a0.d roundedShape = a0.e_2.a;

    private ShapeHelper() {
    }
}
