/*
 * Stand-in for the android.window.OnBackInvokedCallback implementations that R8 merged into one
 * class under the obfuscated name androidx.activity.n_2 (the int says which one it is). Kind 1
 * calls the function it was given when the system back gesture is invoked (API 33 and up).
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class n_2 implements OnBackInvokedCallback {
    private final Object target;
    private final int kind;

    public n_2(Function0 onBack, int kind) {
        this.target = onBack;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        if (this.kind == 1) {
            ((Function0) this.target).invoke();
            return;
        }
        throw new IllegalStateException("androidx.activity.n_2 kind " + this.kind + " is not known");
    }
}
