/*
 * Part of the Compose stand-in: foundation's KeyboardOptions under the obfuscated name b0.i0_2,
 * made as new b0.i0_2(keyboardType, imeAction, defaults): the keyboard type (KeyboardType's int,
 * 7 is Password) and the IME action, each left at its default when its bit of defaults is set
 * (the real constructor's mask: 1 capitalization, 2 autoCorrect, 4 keyboardType, 8 imeAction).
 * A defaulted value is kept as null. The stand-in has no keyboard; the values are kept.
 */
package b0;

import java.util.Objects;

public class i0_2 {
    public final Integer keyboardType;
    public final Integer imeAction;

    public i0_2(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = (defaults & 4) != 0 ? null : Integer.valueOf(keyboardType);
        this.imeAction = (defaults & 8) != 0 ? null : Integer.valueOf(imeAction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 && Objects.equals(((i0_2) other).keyboardType, this.keyboardType)
                && Objects.equals(((i0_2) other).imeAction, this.imeAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keyboardType, this.imeAction);
    }

    @Override
    public String toString() {
        return "KeyboardOptions(keyboardType=" + this.keyboardType + ", imeAction=" + this.imeAction + ")";
    }
}
