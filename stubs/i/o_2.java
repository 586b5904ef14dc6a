/*
 * Stand-in for a class R8 merged under the obfuscated name i.o_2 (the int says which one it is;
 * g_2 is what it holds). As androidx.core.view.inputmethod.InputContentInfoCompat, g_2 is its
 * implementation (the platform InputContentInfo wrapper, k3.g); kind 7 holds the app's signal
 * handler as MessageManager's call session. No method of it is used.
 */
package i;

public final class o_2 {
    public final int kind;
    public final Object g_2;

    public o_2(int kind, Object g_2) {
        this.kind = kind;
        this.g_2 = g_2;
    }
}
