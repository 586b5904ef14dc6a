/*
 * Stand-in for Runnable lambdas that R8 merged under the obfuscated name a2.d0_2 (the int says
 * which one it is, target is what it captured). Kind 10 is androidx.core's soft-keyboard show,
 * posted to the focused view (compat.ValueHolder.requestFocusOnView): it asks the input method
 * manager to show the keyboard for that view. Other kinds have no body in the first commit, so
 * running one throws, naming its kind.
 */
package a2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class d0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind != 10) {
            throw new IllegalStateException("a2.d0_2 kind " + this.kind + " has no body here");
        }
        View view = (View) this.target;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
