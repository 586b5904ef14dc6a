/*
 * Part of the Compose stand-in: ui geometry's Size accessors under the invented name
 * geometry.SizeUtils, on the packed long of the Size value class: width is the float in the high
 * 32 bits (Size.getWidth), height the float in the low 32 bits (Size.getHeight).
 */
package geometry;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
