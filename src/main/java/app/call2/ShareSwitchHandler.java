/*
 * One-argument callback whose behavior is chosen by the constructor used. Kind 0 sets the sharing
 * flag and bumps a ChangeListener counter when checked. Kind 1 runs an action when checked and
 * then always clears the sharing state.
 */
package app.call2;

import app.call.coroutines.CoroutineHolder;

import app.state.ChangeListener;
import app.state.MutableState;

import functions.Action;
import kotlin.jvm.functions.Function1;

import geometry.OffsetMath;

import kotlin.Unit;

public final class ShareSwitchHandler implements Function1 {
    public final int kind;
    public final boolean checked;
    public final MutableState sharingState;
    /**
     * A ChangeListener for kind 0 and an Action for kind 1; invoke casts it to match.
     */
    public final Object target;

    public ShareSwitchHandler(boolean checked, MutableState sharingState, ChangeListener obj) {
        this.kind = 0;
        this.checked = checked;
        this.sharingState = sharingState;
        this.target = obj;
    }

    public ShareSwitchHandler(boolean checked, Action action, MutableState sharingState) {
        this.kind = 1;
        this.checked = checked;
        this.target = action;
        this.sharingState = sharingState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    ChangeListener counter;
                    counter = (ChangeListener)target;
                    OffsetMath offset;
                    // The OffsetMath argument is only cast, not read; an argument of another type
                    // throws ClassCastException.
                    offset = (OffsetMath)p1;
                    if (this.checked) {
                        CallScreenHelper.setFlagState(sharingState, true);
                        // Increments by one per checked call, so 3 becomes 4; unchecked calls
                        // leave both the counter and the flag alone.
                        counter.set(counter.get() + 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Action action;
                    action = (Action)target;
                    CoroutineHolder coroutineHolder;
                    coroutineHolder = (CoroutineHolder)p1;
                    coroutineHolder.getClass();
                    if (this.checked) {
                        action.invoke();
                    }
                    // Runs after the optional action whether or not checked is set, so the state
                    // ends FALSE on every call.
                    sharingState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
