/*
 * Coroutine bodies that finish without suspending. Kind 0 calls a Function2 unless the call state
 * is ENDED, or is RECEIVING while enabled is false. Kind 1 sets a boolean state to FALSE when it
 * is disabled or the target name is empty. invoke builds a fresh instance through create and runs
 * invokeSuspend on it with Unit.
 */
package app.call2;

import app.chat.ui.ResultKt;

import app.state.MutableState;
import app.state.ValueHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.Unit;

import text.StringUtils;

public final class StateWatchJob extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final Object target;
    public final MutableState stateFlow;
    public final int kind;

    public StateWatchJob(boolean enabled, Object target, MutableState stateFlow, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                StateWatchJob job;
                // The scope argument is ignored by create; only the continuation and this
                // instance's fields carry over.
                job = (StateWatchJob)create((Continuation)p2, (CoroutineScope)p1);
                Unit unit;
                unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            default:
                StateWatchJob clearJob;
                clearJob = (StateWatchJob)create((Continuation)p2, (CoroutineScope)p1);
                Unit unit2;
                unit2 = Unit.INSTANCE;
                clearJob.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                {
                    // Rethrows if obj carries a failure result, before any state is read.
                    ResultKt.throwOnFailure(obj);
                    ValueHolder valueHolder;
                    valueHolder = stateFlow;
                    // ENDED blocks the call outright, and RECEIVING allows it only when enabled is
                    // true; so RECEIVING with enabled=false does nothing, while any other
                    // non-ENDED state calls target(null, null).
                    if ((CallState)valueHolder.getValue() != CallState.ENDED) {
                        if ((CallState)valueHolder.getValue() != CallState.RECEIVING || enabled) {
                            ((Function2)target).invoke(null, null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    // Either enabled=false, or enabled=true with an empty name, sets the state to
                    // FALSE; enabled=true with a non-empty name leaves it unchanged.
                    if (!enabled || StringUtils.isEmpty((String)target)) {
                        stateFlow.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object p2) {
        // Copies enabled, target and stateFlow into a new instance of the same kind, so each
        // invoke runs on its own object.
        switch (kind) {
            case 0:
                {
                    StateWatchJob job;
                    Function2 function2;
                    function2 = (Function2)target;
                    job = new StateWatchJob(enabled, function2, stateFlow, continuation, 0);
                    return job;
                }
            default:
                {
                    StateWatchJob clearJob;
                    String name;
                    name = (String)target;
                    clearJob = new StateWatchJob(enabled, name, stateFlow, continuation, 1);
                    return clearJob;
                }
        }
    }
}
