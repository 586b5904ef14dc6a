/*
 * Reports the whole seconds elapsed since startTime to a listener on the main looper, then
 * re-posts itself one second later.
 */
package app.call2;

import android.os.Handler;
import android.os.Looper;

import app.state.x0_2;

public final class ElapsedTimerTask implements Runnable {
    public final long startTime;
    public final x0_2 timer;

    public ElapsedTimerTask(long startTime, x0_2 changeListener) {
        this.startTime = startTime;
        this.timer = changeListener;
    }

    // Publishes the elapsed seconds and reschedules itself every second.
    @Override
    public final void run() {
        // Integer division truncates, so 2999 ms elapsed reports 2.
        this.timer.f((int) ((System.currentTimeMillis() - this.startTime) / 1000));
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000L);
    }
}
