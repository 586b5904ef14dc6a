/*
 * Stand-in for okio's decodeHexDigit under the invented name app.hex.HexCodec.digit: the value of
 * one hex digit (0-9, a-f, A-F); any other character throws IllegalArgumentException.
 */
package app.hex;

public final class HexCodec {
    private HexCodec() {
    }

    public static int digit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
