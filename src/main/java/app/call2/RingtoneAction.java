/*
 * Coroutine body that reacts once to the current call phase. For an outgoing one-to-one call in
 * phase ordinal 4, it plays the system ringtone and starts the timeout timer. For ordinals 2, 3
 * and 5, it stops the ringtone and cancels the timer. For ordinal 1 on an incoming one-to-one
 * call, it only starts the timer. The ringtone and timer live in shared state holders, so a later
 * run, or EndCallAction, can stop what an earlier run started.
 */
package app.call2;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.state.t0_2;
import j8.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RingtoneAction extends SuspendLambda implements Function2 {
    public final boolean isIncoming;
    public final boolean isGroup;
    public final t0_2 phaseState;
    public final Context context;
    public final t0_2 ringtone;
    public final t0_2 callState;
    public final Function1 callback;
    public final t0_2 resultState;

    public RingtoneAction(boolean isIncoming, boolean isGroup, t0_2 phaseState, Context context, t0_2 ringtone, t0_2 callState, Function1 callback, t0_2 resultState, Continuation completion) {
        super(2, completion);
        this.isIncoming = isIncoming;
        this.isGroup = isGroup;
        this.phaseState = phaseState;
        this.context = context;
        this.ringtone = ringtone;
        this.callState = callState;
        this.callback = callback;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        // Each invocation builds a fresh instance through c, bound to the given continuation and
        // carrying the same fields. The scope argument is only cast and is not otherwise used.
        return ((RingtoneAction) c((Continuation) obj, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation completion, Object obj) {
        boolean incoming = this.isIncoming;
        boolean group = this.isGroup;
        t0_2 phaseState = this.phaseState;
        return new RingtoneAction(incoming, group, phaseState, this.context, this.ringtone, this.callState, this.callback, this.resultState, completion);
    }

    // Starts or stops the ringtone and timeout timer depending on the current call phase.
    @Override
    public final Object invokeSuspend(Object obj) {
        n5.t0_2.b(obj);
        // Ordinal 0, and any ordinal above 5, leaves everything unchanged. A null phase value
        // throws here.
        switch (((CallState) this.phaseState.getValue()).ordinal()) {
            case 1:
                if (!this.isIncoming || this.isGroup) {
                    break;
                }
                // The callback is cast to q8.c_2, so the object passed in must implement that
                // interface as well as Function1.
                CallScreenHelper.startTimeoutTimer(this.callState, (q8.c_2) this.callback, this.resultState, this.phaseState, this.ringtone);
                break;
            case 2:
            case 3:
            case 5:
                CallScreenHelper.stopRingtone(this.ringtone);
                CallScreenHelper.cancelTimeoutTimer(this.callState);
                break;
            case 4:
                if (!this.isIncoming && !this.isGroup) {
                    try {
                        // The ringtone is stored in the holder before it plays, so stopRingtone
                        // can reach it later. getRingtone may return null, which is checked before
                        // play.
                        this.ringtone.setValue(RingtoneManager.getRingtone(this.context, Uri.parse("content://settings/system/ringtone")));
                        Ringtone ringtone = (Ringtone) this.ringtone.getValue();
                        if (ringtone != null) {
                            ringtone.play();
                        }
                        Log.d("CallScreen", "呼叫铃声已播放");
                    } catch (Exception e) {
                        i0.z0_2.s(e, new StringBuilder("播放铃声失败: "), "CallScreen");
                    }
                    CallScreenHelper.startTimeoutTimer(this.callState, (q8.c_2) this.callback, this.resultState, this.phaseState, this.ringtone);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
