/*
 * Stand-in for the Function0 lambdas that R8 merged into one class under the obfuscated name
 * androidx.activity.b_2 (a q8.a_2, so its invoke is written f; the int says which lambda it is).
 * Kind 2 is the initializer of ScreenProtectionManager.executorLazy: it gives the executor it
 * was built over, on which the API 34 screen-recording callbacks arrive. The other kinds'
 * bodies (RemoteAnswerObserver's completion is one) are not known from the first commit.
 */
package androidx.activity;

public final class b_2 implements q8.a_2 {
    private final int kind;
    private final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object f() {
        if (this.kind == 2) {
            return (java.util.concurrent.Executor) this.target;
        }
        throw new IllegalStateException("androidx.activity.b_2 kind " + this.kind + " is not known");
    }
}
