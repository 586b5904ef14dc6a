/*
 * Stand-in for com.google.android.gms.tasks.OnSuccessListener under its obfuscated name t5.f_2,
 * whose onSuccess is written c: it is called with the result of a task that succeeded.
 */
package t5;

public interface f_2 {
    void c(Object result);
}
