/*
 * Part of the Compose stand-in: foundation's KeyboardOptions under the invented name
 * input.CallState, made through its default-argument constructor (keyboardType, imeAction,
 * mask), as b0.i0_2 (e.g. 3, 6 = Number keyboard with Next; 8, 7 = NumberPassword with Done).
 */
package input;

public class CallState extends b0.i0_2 {
    public CallState(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }
}
