/*
 * Part of the Compose stand-in: material3's ButtonColors under the obfuscated name u_2: the
 * container and content colours of a button, enabled and disabled (packed longs). Buttons keep
 * it as a value; nothing is drawn.
 */
package androidx.compose.material3;

public class u_2 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public u_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof u_2)) {
            return false;
        }
        u_2 colors = (u_2) other;
        return colors.containerColor == this.containerColor && colors.contentColor == this.contentColor
                && colors.disabledContainerColor == this.disabledContainerColor
                && colors.disabledContentColor == this.disabledContentColor;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.containerColor);
        result = result * 31 + Long.hashCode(this.contentColor);
        result = result * 31 + Long.hashCode(this.disabledContainerColor);
        return result * 31 + Long.hashCode(this.disabledContentColor);
    }
}
