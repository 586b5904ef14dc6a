/*
 * Part of the Compose stand-in: material3's ButtonColors under its own name; it extends u_2
 * (the obfuscated name) so one colours object goes wherever either name is declared.
 */
package androidx.compose.material3;

public class ButtonColors extends u_2 {
    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
