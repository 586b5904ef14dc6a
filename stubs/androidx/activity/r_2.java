/*
 * Stand-in for the OnBackPressedCallback subclasses that R8 merged into one class under the
 * obfuscated name androidx.activity.r_2 (the int says which one it is). Kind 3 is the enabled
 * callback of a back handler: a back press calls the function it was given.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class r_2 extends OnBackPressedCallback {
    private final int kind;
    private final Object target;

    public r_2(int kind, Function0 onBack) {
        super(true);
        this.kind = kind;
        this.target = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.kind == 3) {
            ((Function0) this.target).invoke();
            return;
        }
        throw new IllegalStateException("androidx.activity.r_2 kind " + this.kind + " is not known");
    }
}
