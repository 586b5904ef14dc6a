/*
 * Plain stand-in for a native flush call (handle, start, end mask, flags) under the invented name
 * g2.NativeFlusher. There is no native engine in this build; the call does nothing.
 */
package g2;

public final class NativeFlusher {
    private NativeFlusher() {
    }

    public static void flush(long handle, int start, int endMask, int flags) {
    }
}
