/*
 * Stand-in for a library byte table read (and not used) by the public-suffix lookup, under the
 * invented name app.bytes.Bytes. The first commit does not show its contents; it is empty here.
 */
package app.bytes;

public final class Bytes {
    public static final byte[] table = new byte[0];

    private Bytes() {
    }
}
