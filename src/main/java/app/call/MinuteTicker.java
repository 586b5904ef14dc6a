package app.call;

import app.state.MutableState;
import j8.SuspendLambda;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Effect body of the app's theme root (kind 0): while auto-theme is on and the system is not in
 * dark mode, it writes the current minute of the day (0 to 1439) into nowMinutesState and then
 * waits until the next minute starts, so the dark-window check is re-run once a minute. With
 * system dark mode or auto-theme off it returns at once. The effect is restarted whenever the
 * auto-theme flag, a window bound or system dark mode changes. Other kinds are not built by the
 * callers and throw.
 */
public final class MinuteTicker extends SuspendLambda implements Function2 {
    public final boolean systemDark;
    public final MutableState autoThemeState;
    public final MutableState nowMinutesState;
    public final int kind;
    public int label;

    public MinuteTicker(boolean systemDark, MutableState autoThemeState, MutableState nowMinutesState,
            Continuation completion, int kind) {
        super(2, completion);
        this.systemDark = systemDark;
        this.autoThemeState = autoThemeState;
        this.nowMinutesState = nowMinutesState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((CoroutineScope) scope).getClass();
        return ((MinuteTicker) c((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation completion, Object value) {
        return new MinuteTicker(this.systemDark, this.autoThemeState, this.nowMinutesState, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            throw new IllegalStateException("MinuteTicker kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (!this.systemDark && ((Boolean) this.autoThemeState.getValue()).booleanValue()) {
            Calendar now = Calendar.getInstance();
            this.nowMinutesState.setValue(now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
            long untilNextMinute = 60000L - (now.get(Calendar.SECOND) * 1000L + now.get(Calendar.MILLISECOND));
            this.label = 1;
            if (DelayKt.delay(untilNextMinute, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
