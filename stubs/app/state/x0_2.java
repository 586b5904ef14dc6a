/*
 * Part of the Compose stand-in: the mutable int state under the name app.state.x0_2 (see
 * i0.x0_2): e reads intValue, f(value) sets it.
 */
package app.state;

public interface x0_2 extends i0.x0_2 {
    default Object f(int value) {
        setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
