/*
 * Mixes an object's hash, 0 for null, by multiply, rotate 15 bits, multiply.
 */
package app.chat.ui;

public abstract class HashSmear {

    public static int smearHash(Object obj) {
        final int h =
                (obj == null ? 0 : obj.hashCode()) * 0xcc9e2d51;
        return Integer.rotateLeft(h, 15) * 0x1b873593;
    }
}
