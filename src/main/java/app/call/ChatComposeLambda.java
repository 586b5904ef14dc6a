/*
 * Builds a group-call signal handler each time it is invoked and registers it with the activity's
 * message manager. The constructor only stores the activity, a coroutine scope, three Function1
 * callbacks and fifty-nine mutable state holders. invoke ignores its receiver argument and passes
 * every stored value, in a fixed positional order, to the GroupCallSignalHandler constructor. It
 * then appends the handler to the manager's outbox and returns an object that wraps the activity
 * and that handler, so the activity's messageManager must be set before invoke runs.
 */
package app.call;

import kotlin.jvm.functions.Function1;
import app.internal.ObjectUtils;
import kotlinx.coroutines.CoroutineScope;
import app.state.MutableState;
import com.secure.messenger.MainActivity;

/**
 * Each call to invoke creates a fresh handler, so invoking the same instance twice adds two
 * separate handlers to the outbox.
 */
public final class ChatComposeLambda implements Function1 {

    /**
     * Supplies the message manager read on each invoke and is the first argument of both the
     * handler and the returned object.
     */
    public final MainActivity activity;
    /**
     * Passed to the handler between state27 and state28. Its position in the argument list, not
     * its name, decides which handler parameter it fills; callback2 likewise sits between state39
     * and state40.
     */
    public final Function1 callback1;
    public final Function1 callback2;
    /**
     * Handed to the handler unchanged; this class launches no coroutine itself.
     */
    public final CoroutineScope scope;
    /**
     * The state fields are declared in text order, not numeric order, which has no effect. What
     * matters is that the constructor and invoke keep state1 through state59 aligned with the
     * handler's parameters.
     */
    public final MutableState state1;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;
    public final MutableState state15;
    public final MutableState state16;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;
    public final MutableState state2;
    public final MutableState state20;
    public final MutableState state21;
    public final MutableState state22;
    public final MutableState state23;
    public final MutableState state24;
    public final MutableState state25;
    public final MutableState state26;
    public final MutableState state27;
    public final MutableState state28;
    public final MutableState state29;
    public final MutableState state3;
    public final MutableState state30;
    public final MutableState state31;
    public final MutableState state32;
    public final MutableState state33;
    public final MutableState state34;
    public final MutableState state35;
    public final MutableState state36;
    public final MutableState state37;
    public final MutableState state38;
    public final MutableState state39;
    public final MutableState state4;
    public final MutableState state40;
    public final MutableState state41;
    public final MutableState state42;
    public final MutableState state43;
    public final MutableState state44;
    public final MutableState state45;
    public final MutableState state46;
    public final MutableState state47;
    public final MutableState state48;
    public final MutableState state49;
    public final MutableState state5;
    public final MutableState state50;
    public final MutableState state51;
    public final MutableState state52;
    public final MutableState state53;
    public final MutableState state54;
    public final MutableState state55;
    public final MutableState state56;
    public final MutableState state57;
    public final MutableState state58;
    public final MutableState state59;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    /**
     * Becomes the handler's third argument, right after the scope. It is cast to the handler's
     * callback type at invoke, so a Function1 of another class fails there with
     * ClassCastException.
     */
    public final Function1 parentHandler;

    /**
     * The parameter order mirrors the handler's argument order, with the callbacks after state27
     * and state39. Reordering parameters here silently shifts which state reaches which handler
     * slot.
     */
    public ChatComposeLambda(MainActivity activity, CoroutineScope scope, Function1 parentHandler,
            MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5,
            MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10,
            MutableState state11, MutableState state12, MutableState state13, MutableState state14, MutableState state15,
            MutableState state16, MutableState state17, MutableState state18, MutableState state19, MutableState state20,
            MutableState state21, MutableState state22, MutableState state23, MutableState state24, MutableState state25,
            MutableState state26, MutableState state27, Function1 callback1, MutableState state28, MutableState state29,
            MutableState state30, MutableState state31, MutableState state32, MutableState state33, MutableState state34,
            MutableState state35, MutableState state36, MutableState state37, MutableState state38, MutableState state39,
            Function1 callback2, MutableState state40, MutableState state41, MutableState state42, MutableState state43,
            MutableState state44, MutableState state45, MutableState state46, MutableState state47, MutableState state48,
            MutableState state49, MutableState state50, MutableState state51, MutableState state52, MutableState state53,
            MutableState state54, MutableState state55, MutableState state56, MutableState state57, MutableState state58,
            MutableState state59) {
        this.activity = activity;
        this.scope = scope;
        this.parentHandler = parentHandler;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        // Stored between state27 and state28 so the assignments follow the constructor's parameter
        // order.
        this.callback1 = callback1;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.state32 = state32;
        this.state33 = state33;
        this.state34 = state34;
        this.state35 = state35;
        this.state36 = state36;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.callback2 = callback2;
        this.state40 = state40;
        this.state41 = state41;
        this.state42 = state42;
        this.state43 = state43;
        this.state44 = state44;
        this.state45 = state45;
        this.state46 = state46;
        this.state47 = state47;
        this.state48 = state48;
        this.state49 = state49;
        this.state50 = state50;
        this.state51 = state51;
        this.state52 = state52;
        this.state53 = state53;
        this.state54 = state54;
        this.state55 = state55;
        this.state56 = state56;
        this.state57 = state57;
        this.state58 = state58;
        this.state59 = state59;
    }

    /**
     * Runs synchronously in the caller's thread and yields the returned object rather than Unit.
     */
    @Override
    public final Object invoke(Object receiver) {
        String[] permissions = MainActivity.PERMISSIONS;
        // The three callback casts happen here, before anything is queued. An object of the wrong
        // type throws at this point and leaves the outbox untouched.
        GroupCallSignalHandler handler = new GroupCallSignalHandler(this.activity, this.scope, (q8.c_2) this.parentHandler, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, (q8.c_2) this.callback1, this.state28, this.state29, this.state30, this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, (q8.c_2) this.callback2, this.state40, this.state41, this.state42, this.state43, this.state44, this.state45, this.state46, this.state47, this.state48, this.state49, this.state50, this.state51, this.state52, this.state53, this.state54, this.state55, this.state56, this.state57, this.state58, this.state59);
        MessageManager manager = this.activity.messageManager;
        // A null message manager goes to ObjectUtils.throwUninitialized with the field name. The
        // throw null after it ends the branch in any case, so the handler is never queued.
        if (manager == null) {
            ObjectUtils.throwUninitialized("messageManager");
            throw null;
        } else {
            // The handler is queued before the return value is built, so it stays registered even
            // if the caller discards the result.
            manager.outbox.add(handler);
            // The returned t0_2 receives the activity, the integer 5 and the same handler instance
            // that was just queued.
            return new androidx.compose.ui.platform.t0_2(this.activity, 5, handler);
        }
    }
}
