/*
 * Part of the Compose stand-in: material3's ButtonDefaults under the obfuscated name v_2.
 * a (the field) is ContentPadding, 24dp across and 8dp down. a(...) is buttonColors(containerColor,
 * contentColor, disabledContainerColor, disabledContentColor) and b(...) is
 * outlinedButtonColors(containerColor, contentColor), each with its default-argument mask (bit n
 * for parameter n): the defaults come from the colour scheme at this place of the composition
 * (primary and onPrimary for a filled button, transparent and primary for an outlined one,
 * onSurface at 12 and 38 percent when disabled).
 */
package androidx.compose.material3;

public final class v_2 {
    public static final layout.Padding a = new layout.Padding(24f, 8f, 24f, 8f);

    private v_2() {
    }

    public static u_2 a(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, runtime.UiComposer composer, int defaults) {
        s0_2 scheme = y0_2.p(composer);
        return new u_2(
                (defaults & 1) != 0 ? scheme.h() : containerColor,
                (defaults & 2) != 0 ? scheme.d() : contentColor,
                (defaults & 4) != 0 ? z0.p_2.b(0.12f, scheme.e()) : disabledContainerColor,
                (defaults & 8) != 0 ? z0.p_2.b(0.38f, scheme.e()) : disabledContentColor);
    }

    public static u_2 b(long containerColor, long contentColor, runtime.UiComposer composer, int defaults) {
        s0_2 scheme = y0_2.p(composer);
        return new u_2(
                (defaults & 1) != 0 ? z0.p_2.k : containerColor,
                (defaults & 2) != 0 ? scheme.h() : contentColor,
                z0.p_2.k,
                z0.p_2.b(0.38f, scheme.e()));
    }
}
