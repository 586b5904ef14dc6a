/*
 * Stand-in for the Play services task implementation (the class behind Task and
 * TaskCompletionSource) under its obfuscated name t5.o_2. b adds a success listener and a adds a
 * failure listener, as addOnSuccessListener and addOnFailureListener do. setResult and
 * setException complete the task once; the listeners added before are then run, each through its
 * executor, and a listener added afterwards is run at once through its executor.
 */
package t5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class o_2 extends h_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** addOnSuccessListener(executor, listener). */
    public o_2 b(Executor executor, f_2 listener) {
        return addOnSuccessListener(executor, listener);
    }

    /** addOnFailureListener(executor, listener). */
    public o_2 a(Executor executor, e_2 listener) {
        return addOnFailureListener(executor, listener);
    }

    @Override
    public o_2 addOnSuccessListener(Executor executor, f_2 listener) {
        when(() -> {
            if (this.exception == null) {
                executor.execute(() -> listener.c(this.result));
            }
        });
        return this;
    }

    @Override
    public o_2 addOnFailureListener(Executor executor, e_2 listener) {
        when(() -> {
            if (this.exception != null) {
                executor.execute(() -> listener.onFailure(this.exception));
            }
        });
        return this;
    }

    /** Completes the task with a result. */
    public void setResult(Object result) {
        complete(result, null);
    }

    /** Completes the task with a failure. */
    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void when(Runnable dispatch) {
        synchronized (this) {
            if (!this.complete) {
                this.pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    private void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable dispatch : toRun) {
            dispatch.run();
        }
    }
}
