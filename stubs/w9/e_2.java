/*
 * Stand-in for okio.Buffer under its obfuscated name w9.e_2, for app/buffer/BufferUtils: f is the
 * head of the ring of segments holding the bytes and size their count; h reads the byte at an
 * offset (getByte), n reads and removes that many bytes as a string (readString), skip removes
 * bytes. Running out of bytes throws an EOFException, unchecked as in Kotlin.
 */
package w9;

import java.io.EOFException;
import java.nio.charset.Charset;

public final class e_2 {
    public p_2 f;
    public long size;

    /** getByte(pos). */
    public byte h(long pos) {
        if (pos < 0 || pos >= this.size) {
            throw new ArrayIndexOutOfBoundsException("size=" + this.size + " offset=" + pos);
        }
        p_2 s = this.f;
        while (pos >= s.c - s.b) {
            pos -= s.c - s.b;
            s = s.f;
        }
        return s.a[(int) (s.b + pos)];
    }

    /** readString(byteCount, charset). */
    public String n(long byteCount, Charset charset) {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (this.size < byteCount) {
            throw e_2.<RuntimeException>rethrow(new EOFException());
        }
        byte[] bytes = new byte[(int) byteCount];
        int copied = 0;
        while (copied < bytes.length) {
            p_2 s = this.f;
            int count = Math.min(bytes.length - copied, s.c - s.b);
            System.arraycopy(s.a, s.b, bytes, copied, count);
            copied += count;
            consume(s, count);
        }
        return new String(bytes, charset);
    }

    /** skip(byteCount). */
    public void skip(long byteCount) {
        while (byteCount > 0) {
            p_2 s = this.f;
            if (s == null) {
                throw e_2.<RuntimeException>rethrow(new EOFException());
            }
            int count = (int) Math.min(byteCount, s.c - s.b);
            consume(s, count);
            byteCount -= count;
        }
    }

    private void consume(p_2 head, int count) {
        head.b += count;
        this.size -= count;
        if (head.b == head.c) {
            this.f = head.pop();
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
