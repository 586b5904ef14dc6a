/*
 * Runs the first stage of ending a call. It logs the reason, reads the call's start time and calls
 * MainActivity.sendInBackground with the callback, the activity and rtcClient. It then schedules a
 * StaleCleanupTask on the main thread 1.5 seconds later. That task receives every state holder and
 * the callback unchanged, plus the start time and the rtcClient read during this run. So the
 * delayed step works on the values seen at that moment, not on values read after the delay.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.state.MutableState;
import com.secure.messenger.MainActivity;
import kotlin.jvm.functions.Function1;

public final class EndCallRunnable implements Runnable {

    public final String reason;
    public final MutableState startTime;
    public final MutableState localState;
    public final Function1 onDone;
    public final MutableState remoteState;
    public final MutableState cameraState;
    public final MutableState timerState;
    public final MutableState callerState;
    public final MutableState micState;
    public final MutableState statusState;
    public final MutableState mediaState;
    public final MutableState networkState;
    public final MutableState errorState;
    public final MutableState uiState;
    public final MutableState cancelState;
    public final MutableState holdState;
    public final MutableState speakerState;
    public final MutableState routeState;
    public final MutableState qualityState;
    public final MutableState recordState;
    public final MutableState linkState;
    public final MutableState tokenState;
    public final MutableState retryState;
    public final MutableState dataState;
    public final MutableState sinkState;
    public final MutableState sourceState;
    public final MutableState focusState;
    public final MainActivity activity;
    public final MutableState peerState;
    public final MutableState ringState;

    public EndCallRunnable(MainActivity activity, String reason, MutableState startTime, Function1 onDone,
                     MutableState micState, MutableState cameraState, MutableState peerState,
                     MutableState localState, MutableState remoteState, MutableState timerState,
                     MutableState callerState, MutableState ringState, MutableState statusState,
                     MutableState mediaState, MutableState networkState, MutableState errorState,
                     MutableState uiState, MutableState cancelState, MutableState holdState,
                     MutableState speakerState, MutableState routeState, MutableState qualityState,
                     MutableState recordState, MutableState linkState, MutableState tokenState,
                     MutableState retryState, MutableState dataState, MutableState sinkState,
                     MutableState sourceState, MutableState focusState) {
        this.activity = activity;
        this.reason = reason;
        this.startTime = startTime;
        this.onDone = onDone;
        this.micState = micState;
        this.cameraState = cameraState;
        this.peerState = peerState;
        this.localState = localState;
        this.remoteState = remoteState;
        this.timerState = timerState;
        this.callerState = callerState;
        this.ringState = ringState;
        this.statusState = statusState;
        this.mediaState = mediaState;
        this.networkState = networkState;
        this.errorState = errorState;
        this.uiState = uiState;
        this.cancelState = cancelState;
        this.holdState = holdState;
        this.speakerState = speakerState;
        this.routeState = routeState;
        this.qualityState = qualityState;
        this.recordState = recordState;
        this.linkState = linkState;
        this.tokenState = tokenState;
        this.retryState = retryState;
        this.dataState = dataState;
        this.sinkState = sinkState;
        this.sourceState = sourceState;
        this.focusState = focusState;
    }

    @Override
    public final void run() {
        Function1 onDone = this.onDone;
        MainActivity activity = this.activity;
        // String.concat throws NullPointerException when reason is null, and that would happen
        // before anything is sent or scheduled.
        Log.d(activity.logTag, "endCallFlow cleanup begin, reason=".concat(this.reason));
        // Read once: the task below gets this same reference, possibly null, even if the
        // activity's rtcClient changes during the delay.
        CallManager rtcClient = activity.rtcClient;
        MutableState startTime = this.startTime;
        // The start time is taken before the send, so the task receives the value as it was when
        // this run began.
        final long callTimestamp = MainActivity.readLongState(startTime);
        // Any Exception from the send is swallowed so the delayed cleanup is still posted; an
        // Error is not caught and stops the run here.
        try {
            MainActivity.sendInBackground(onDone, activity, rtcClient, "endCallFlow");
        } catch (Exception ignored) {
        }
        // Bound to the main looper, so the task runs on the main thread whichever thread ran this
        // runnable.
        Handler handler = new Handler(Looper.getMainLooper());
        StaleCleanupTask task = new StaleCleanupTask(callTimestamp, onDone, activity, rtcClient,
                this.reason, startTime, this.micState, this.cameraState, this.peerState,
                this.localState, this.remoteState, this.timerState, this.callerState,
                this.ringState, this.statusState, this.mediaState, this.networkState,
                this.errorState, this.uiState, this.cancelState, this.holdState,
                this.speakerState, this.routeState, this.qualityState, this.recordState,
                this.linkState, this.tokenState, this.retryState, this.dataState,
                this.sinkState, this.sourceState, this.focusState, 1);
        // The delay is 1500 ms; the handler is not kept anywhere here, so this code offers no way
        // to cancel the posted task.
        handler.postDelayed(task, 1500L);
    }
}
