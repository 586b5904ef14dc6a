/*
 * Stand-in for com.google.android.gms.tasks.OnFailureListener under its obfuscated name t5.e_2:
 * onFailure is called with the exception of a task that failed.
 */
package t5;

public interface e_2 {
    void onFailure(Exception e);
}
