/*
 * Part of the Compose stand-in: foundation's KeyboardOptions under a second obfuscated name,
 * app.call.coroutines.i0_2, made as new i0_2(keyboardType, imeAction, defaults) like b0.i0_2. It
 * extends b0.i0_2, so both names are one object.
 */
package app.call.coroutines;

public class i0_2 extends b0.i0_2 {
    public i0_2(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }
}
