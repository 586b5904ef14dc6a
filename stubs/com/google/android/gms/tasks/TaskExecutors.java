/*
 * Stand-in for com.google.android.gms.tasks.TaskExecutors: MAIN_THREAD runs each runnable on the
 * main thread. It is the same executor as t5.j_2.a, the obfuscated name of this class.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = t5.j_2.a;

    private TaskExecutors() {
    }
}
