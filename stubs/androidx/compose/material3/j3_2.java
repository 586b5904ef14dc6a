/*
 * Part of the Compose stand-in: material3's RadioButtonColors under the obfuscated name j3_2:
 * selected, unselected and disabled colours (packed longs), kept as a value.
 */
package androidx.compose.material3;

public final class j3_2 {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledSelectedColor;
    public final long disabledUnselectedColor;

    public j3_2(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledSelectedColor = disabledSelectedColor;
        this.disabledUnselectedColor = disabledUnselectedColor;
    }
}
