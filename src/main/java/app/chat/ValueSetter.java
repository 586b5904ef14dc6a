/*
 * A single-argument callback with two modes, set by the constructor that runs. Mode 0 takes a
 * string, stores it in stateOut and sets a flag state to true. Mode 1 takes a message id, passes
 * it to the MessageManager's onBurnMessageRead and then records it in stateOut.
 */
package app.chat;

import app.call.MessageManager;
import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public final int mode;
    public final MutableState stateOut;
    public final Object target;

    public ValueSetter(MutableState stateOut, MutableState target) {
        this.mode = 0;
        this.stateOut = stateOut;
        this.target = target;
    }
    public ValueSetter(MutableState stateOut, MessageManager target) {
        this.mode = 1;
        this.target = target;
        this.stateOut = stateOut;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String value = (String) obj;
                // getClass() null-checks the value, so a null string throws before either state
                // changes.
                value.getClass();
                this.stateOut.setValue(value);
                ((MutableState) this.target).setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            default:
                String messageId = (String) obj;
                // The manager is notified before stateOut changes, so stateOut receives the id
                // only after onBurnMessageRead returns, and keeps its old value if that call
                // throws.
                messageId.getClass();
                ((MessageManager) this.target).onBurnMessageRead(messageId);
                this.stateOut.setValue(messageId);
                return Unit.INSTANCE;
        }
    }
}
