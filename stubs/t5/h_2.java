/*
 * Stand-in for com.google.android.gms.tasks.Task under its obfuscated name t5.h_2: the result of
 * an operation that finishes later. A success listener is called with the result once the task
 * succeeds, a failure listener with the exception once it fails, each through the executor given
 * with it; both return the task, so calls can be chained. t5.o_2 is the working task.
 */
package t5;

import java.util.concurrent.Executor;

public abstract class h_2 {
    public abstract h_2 addOnSuccessListener(Executor executor, f_2 listener);

    public abstract h_2 addOnFailureListener(Executor executor, e_2 listener);
}
