/*
 * Stand-in for com.google.android.gms.tasks.TaskCompletionSource under its obfuscated name
 * t5.i_2: a is the task it completes (t5.o_2), b(result) is setResult.
 */
package t5;

public final class i_2 {
    public final o_2 a = new o_2();

    public void b(Object result) {
        this.a.setResult(result);
    }
}
