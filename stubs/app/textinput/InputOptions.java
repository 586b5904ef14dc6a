/*
 * Part of the Compose stand-in: foundation's KeyboardOptions under the invented name
 * app.textinput.InputOptions, made the same way as b0.i0_2 (keyboard type, IME action, default
 * mask), which it extends.
 */
package app.textinput;

public final class InputOptions extends b0.i0_2 {
    public InputOptions(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }
}
