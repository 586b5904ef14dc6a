/*
 * Stand-in for okio.ByteString under the invented name app.bytestring.ByteString: an immutable
 * byte sequence; text caches the UTF-8 string it was made from (okio's utf8 field). It is a real
 * okio ByteString.
 */
package app.bytestring;

public class ByteString extends okio.ByteString {
    public String text;

    public ByteString(byte[] data) {
        super(data);
    }
}
