/*
 * Stand-in for com.google.android.gms.tasks.TaskExecutors under its obfuscated name t5.j_2, whose
 * MAIN_THREAD is written a: an executor that posts each runnable to the main looper.
 */
package t5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = new MainThreadExecutor();

    private j_2() {
    }

    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    }
}
