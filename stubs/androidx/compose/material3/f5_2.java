/*
 * Part of the Compose stand-in: material3's TextFieldColors under the obfuscated name f5_2: the
 * colours a text field was given (packed longs in the order of TextFieldDefaults.colors:
 * focused, unfocused, disabled, error text, then containers, cursor, indicators, labels, ...),
 * kept as a value; nothing is drawn.
 */
package androidx.compose.material3;

import java.util.Arrays;

public final class f5_2 {
    public final long[] colors;

    public f5_2(long[] colors) {
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f5_2 && Arrays.equals(((f5_2) other).colors, this.colors);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.colors);
    }
}
