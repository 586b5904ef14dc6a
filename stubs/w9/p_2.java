/*
 * Stand-in for okio.Segment under its obfuscated name w9.p_2, for app/buffer/BufferUtils (a copy
 * of okio internals that reads these fields by their obfuscated names): a holds the bytes, b is
 * the position of the first readable byte, c the position after the last one, f the next segment
 * of the buffer's ring and prev the one before.
 */
package w9;

public final class p_2 {
    public final byte[] a;
    public int b;
    public int c;
    public p_2 f;
    public p_2 prev;

    public p_2(byte[] data, int pos, int limit) {
        this.a = data;
        this.b = pos;
        this.c = limit;
    }

    /** Unlinks this segment from its ring and returns the next one, or null if it was alone. */
    p_2 pop() {
        p_2 next = this.f != this ? this.f : null;
        this.prev.f = this.f;
        this.f.prev = this.prev;
        this.f = null;
        this.prev = null;
        return next;
    }
}
