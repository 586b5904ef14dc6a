/*
 * Stand-in for Google datatransport's com.google.android.datatransport.runtime.EncodedPayload
 * (obfuscated package m4): an event's bytes and their encoding. The encoding is the library's
 * Encoding, which the first commit holds as event.Encoding; that class is not in the build yet,
 * so the field is typed Object.
 */
package m4;

public final class EncodedPayload {
    public final Object encoding;
    public final byte[] bytes;

    public EncodedPayload(Object encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
