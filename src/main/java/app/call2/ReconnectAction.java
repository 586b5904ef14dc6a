/*
 * Bundles small UI actions that read or reset one state holder and report to a callback, chosen by
 * kind. Kind 0 ends the call, 1 asks for a group-call reconnect, 2 and 3 clear the holder to null,
 * 4 and 5 forward the current list, and the remaining kinds submit the current text and then clear
 * it.
 */
package app.call2;

import android.util.Log;

import kotlin.Unit;
import app.state.t0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ReconnectAction implements q8.a_2 {
    public final int kind;
    public final Function1 callback;
    public final t0_2 stateHolder;

    public ReconnectAction(Function1 callback, t0_2 stateHolder, int flagBits) {
        this.kind = flagBits;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                t0_2 endedHolder = this.stateHolder;
                CallState ended = CallState.ENDED;
                endedHolder.setValue(ended);
                this.callback.invoke(ended);
                return Unit.INSTANCE;
            case 1:
                // The callback receives the fixed source tag rather than a state; the holder's
                // current value appears only in the log.
                Log.d("CallScreen", "触发群通话重连: source=reconnect_failed_button current=" + this.stateHolder.getValue());
                this.callback.invoke("reconnect_failed_button");
                return Unit.INSTANCE;
            case 2:
                // The holder is cleared before the callback runs, so the callback observes the
                // null state.
                this.stateHolder.setValue(null);
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                this.stateHolder.setValue(null);
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 4:
                // The cast requires the holder to contain a List or null; any other value throws
                // ClassCastException.
                List list = (List) this.stateHolder.getValue();
                this.callback.invoke(list);
                return Unit.INSTANCE;
            case 5:
                List list2 = (List) this.stateHolder.getValue();
                this.callback.invoke(list2);
                return Unit.INSTANCE;
            // The text is sent before the holder is reset to the empty string, so the callback
            // receives the value entered before the reset.
            case 6:
                t0_2 stateHolder = this.stateHolder;
                String str = (String) stateHolder.getValue();
                this.callback.invoke(str);
                stateHolder.setValue("");
                return Unit.INSTANCE;
            default:
                t0_2 stateHolder2 = this.stateHolder;
                String str2 = (String) stateHolder2.getValue();
                this.callback.invoke(str2);
                stateHolder2.setValue("");
                return Unit.INSTANCE;
        }
    }
}
