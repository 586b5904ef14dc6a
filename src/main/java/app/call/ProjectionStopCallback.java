/*
 * When the system stops screen projection, logs a warning and posts a CallCleanupTask with mode 3
 * to the CallManager's main handler, so cleanup runs on that handler rather than inside the
 * callback.
 */
package app.call;

import android.media.projection.MediaProjection;
import android.util.Log;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final CallManager callManager;

    @Override
    public final void onStop() {
        Log.w("CallManager", "MediaProjection 被系统停止");
        CallManager callManager = this.callManager;
        callManager.mainHandler.post(new CallCleanupTask(callManager, 3));
    }

    public ProjectionStopCallback(CallManager callManager) {
        this.callManager = callManager;
    }
}
