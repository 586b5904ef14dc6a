/*
 * Stand-in for a class R8 merged under the obfuscated name f3.w_2 (the int says which one it is;
 * g is what it was made with). compat.ValueHolder makes kind 24 from a View on API 30 and above
 * and keeps the view in h as well. No method of it is used.
 */
package f3;

import android.view.View;

public final class w_2 {
    public final int kind;
    public final Object g;
    public View h;

    public w_2(int kind, Object g) {
        this.kind = kind;
        this.g = g;
    }
}
