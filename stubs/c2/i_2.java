/*
 * Part of the Compose stand-in: an immutable Boolean state under the obfuscated name c2.i_2
 * (emoji2-compose's ready state): its value is fixed when made, and setting it throws.
 */
package c2;

import kotlin.jvm.functions.Function1;

public final class i_2 implements i0.z1_2 {
    private final boolean value;

    public i_2(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("immutable state");
    }

    @Override
    public Object component1() {
        return this.value;
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
