/*
 * Part of the Compose stand-in: the state object behind every state name of the decompiled code.
 * It holds a real snapshot state of the Compose runtime, so reading it in a composition and
 * writing it anywhere recompose the readers.
 */
package standin.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

public final class HostState implements app.state.t0_2 {
    private final MutableState state;

    public HostState(Object value, SnapshotMutationPolicy policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "HostState(" + getValue() + ")";
    }
}
