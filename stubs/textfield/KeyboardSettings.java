/*
 * Part of the Compose stand-in: foundation's KeyboardOptions under the invented name
 * textfield.KeyboardSettings, made the same way as b0.i0_2, which it extends.
 */
package textfield;

public final class KeyboardSettings extends b0.i0_2 {
    public KeyboardSettings(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }
}
