/*
 * Part of the Compose stand-in: foundation's RoundedCornerShapeKt under the obfuscated name
 * a0.e_2. a (the field) and a(), d() are CircleShape (50 percent corners); b(size) is
 * RoundedCornerShape(size.dp) on every corner; c(topStart, topEnd, bottomEnd, bottomStart) gives
 * each corner its own size in dp.
 */
package a0;

public final class e_2 {
    public static final d a = new d(50f, 50f, 50f, 50f, true);

    private e_2() {
    }

    public static d a() {
        return a;
    }

    public static d b(float size) {
        return new d(size, size, size, size, false);
    }

    public static d c(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new d(topStart, topEnd, bottomEnd, bottomStart, false);
    }

    public static d d() {
        return a;
    }
}
