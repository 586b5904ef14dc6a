/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString(), written from their callers. A hash step is
 * (accumulator + hash of the value) * multiplier; a closing step appends the last value and
 * the closing character and returns the string. asThrowable is R8's
 * throwClassCastExceptionIfNotNull utility, which replaces a cast to a type that is never
 * instantiated: a non-null value fails the cast with ClassCastException; a null value passes
 * it, and the caller then throws the NullPointerException of its `throw null`, which this
 * member returns so the caller can throw it.
 * It also holds the outlined steps of compiled Compose layouts (part of the Compose stand-in),
 * the same steps as helpers.BitHelper / p.a_2: updateCompositeKey stores and applies the
 * composite key hash, colorAlpha is the colour scheme's e() colour with that alpha,
 * defaultColors is ButtonDefaults.outlinedButtonColors with the scheme's e() as content colour,
 * endPanel closes a layout's groups.
 */
package util;

public final class BitHelper {
    private BitHelper() {
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static RuntimeException asThrowable(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
        return new NullPointerException();
    }

    public static int combineHash(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }

    /** Compose stand-in: stores and applies the composite key hash (as p.a_2.p). */
    public static Object updateCompositeKey(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: the scheme's content colour (y0_2.p(composer).e()) with the alpha (as p.a_2.d). */
    public static long colorAlpha(runtime.UiComposer composer, float alpha) {
        return p.a_2.d(composer, alpha);
    }

    /** Compose stand-in: outlined button colours with the scheme's content colour (as p.a_2.e). */
    public static androidx.compose.material3.u_2 defaultColors(runtime.UiComposer composer, long containerColor,
            runtime.UiComposer composer2, int defaults) {
        return p.a_2.e(composer, containerColor, composer2, defaults);
    }

    /** Compose stand-in: closes a layout's groups (as p.a_2.t). */
    public static Object endPanel(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }
}
