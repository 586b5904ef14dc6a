/*
 * Part of the Compose stand-in: the runtime's KeyInfo (a group met while composing: a its key,
 * b its object key, or null) under the obfuscated name i0.k0_2. The callers read a and b; the
 * stand-in's composer is the real runtime's, which keeps its own.
 */
package i0;

public final class k0_2 {
    public final int a;
    public final Object b;

    public k0_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
