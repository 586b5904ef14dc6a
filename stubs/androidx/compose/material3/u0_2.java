/*
 * Part of the Compose stand-in: material3's ColorSchemeKt under the obfuscated name u0_2.
 * a is LocalColorScheme: a stand-in local (app.state.a2_2, every local name) over a real static
 * composition local of the runtime whose default is the baseline light scheme (as material3's
 * is), so composer.consume(u0_2.a) and MaterialTheme (y0_2.h) work through the real runtime.
 * d is lightColorScheme with the ten colours the app sets (primary, onPrimary, secondary,
 * onSecondary, background, onBackground, surface, onSurface, error, onError) and its
 * default-argument mask (bit n for the builder's parameter n: 0, 1, 5, 6, 13, 14, 15, 16, 22,
 * 23); b is darkColorScheme with the same ten colours, all given. Both leave onSurfaceVariant at
 * the baseline value of their theme. f(token, composer) is a colour token's value in the current
 * scheme (ColorSchemeKt's fromToken / getValue).
 */
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalKt;

import z0.c0_2;

public final class u0_2 {
    public static final app.state.a2_2 a = new app.state.a2_2(
            CompositionLocalKt.staticCompositionLocalOf(() -> d(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1)));

    private u0_2() {
    }

    public static s0_2 b(long primary, long onPrimary, long secondary, long onSecondary, long background,
            long onBackground, long surface, long onSurface, long error, long onError) {
        return new s0_2(primary, onPrimary, secondary, onSecondary, background, onBackground, surface, onSurface,
                error, onError, c0_2.c(0xFFCAC4D0L));
    }

    public static s0_2 d(long primary, long onPrimary, long secondary, long onSecondary, long background,
            long onBackground, long surface, long onSurface, long error, long onError, int defaults) {
        return new s0_2(
                pick(defaults, 0, primary, 0xFF6750A4L),
                pick(defaults, 1, onPrimary, 0xFFFFFFFFL),
                pick(defaults, 5, secondary, 0xFF625B71L),
                pick(defaults, 6, onSecondary, 0xFFFFFFFFL),
                pick(defaults, 13, background, 0xFFFFFBFEL),
                pick(defaults, 14, onBackground, 0xFF1C1B1FL),
                pick(defaults, 15, surface, 0xFFFFFBFEL),
                pick(defaults, 16, onSurface, 0xFF1C1B1FL),
                pick(defaults, 22, error, 0xFFB3261EL),
                pick(defaults, 23, onError, 0xFFFFFFFFL),
                c0_2.c(0xFF49454FL));
    }

    /**
     * The colour of a colour-scheme token (ColorSchemeKeyTokens, by ordinal) in the scheme at this
     * place of the composition: 2 Error, 14 OnSurface, 15 OnSurfaceVariant, the tokens the
     * text-field colours read.
     */
    public static long f(int token, runtime.UiComposer composer) {
        s0_2 scheme = y0_2.p(composer);
        switch (token) {
            case 2:
                return scheme.error;
            case 14:
                return scheme.onSurface;
            case 15:
                return scheme.onSurfaceVariant;
            default:
                throw new IllegalArgumentException("colour token " + token + " is not in the stand-in's scheme");
        }
    }

    /** The given colour, or the baseline light colour (an ARGB long) when its mask bit is set. */
    private static long pick(int defaults, int bit, long given, long baselineArgb) {
        return (defaults & (1 << bit)) != 0 ? c0_2.c(baselineArgb) : given;
    }
}
