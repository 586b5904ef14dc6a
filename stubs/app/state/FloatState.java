/*
 * Part of the Compose stand-in: the mutable float state under the invented name
 * app.state.FloatState (see app.state.w0_2): getFloatValue reads floatValue.
 */
package app.state;

public interface FloatState extends w0_2 {
    default float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }
}
