/*
 * Part of the Compose stand-in: foundation's shape builders under the invented name shape.Shapes:
 * circle and circle() (CircleShape), rounded(n) (RoundedCornerShape(n.dp)). Every shape is an a0.d
 * (see a0.e_2).
 */
package shape;

public final class Shapes {
    public static final a0.d circle = a0.e_2.a;

    public static a0.d circle() {
        return a0.e_2.a;
    }

    public static a0.d rounded(float size) {
        return a0.e_2.b(size);
    }

    private Shapes() {
    }
}
