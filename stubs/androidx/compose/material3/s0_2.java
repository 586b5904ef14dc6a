/*
 * Part of the Compose stand-in: material3's ColorScheme under the obfuscated name s0_2, a plain
 * holder of the colours (packed longs) that the colour-scheme builders (u0_2.b, u0_2.d) are given,
 * and of onSurfaceVariant, which the app leaves at the builder's baseline value.
 * The getters, as their callers use them: a surface (containers, cards, surfaces), b error
 * (delete and error texts), c onBackground (titles on the screen background), d onPrimary
 * (text on primary bubbles), e onSurface (text, icons and outlines), f secondary, h primary
 * (accent buttons and selections), i onSecondary, j background (fields and panels). It is the
 * ColorScheme that the readable name declares (getPrimary is h).
 */
package androidx.compose.material3;

public final class s0_2 implements ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;
    public final long onSurfaceVariant;

    public s0_2(long primary, long onPrimary, long secondary, long onSecondary, long background, long onBackground,
            long surface, long onSurface, long error, long onError, long onSurfaceVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.onSurfaceVariant = onSurfaceVariant;
    }

    public long a() {
        return this.surface;
    }

    public long b() {
        return this.error;
    }

    public long c() {
        return this.onBackground;
    }

    public long d() {
        return this.onPrimary;
    }

    public long e() {
        return this.onSurface;
    }

    public long f() {
        return this.secondary;
    }

    public long h() {
        return this.primary;
    }

    public long i() {
        return this.onSecondary;
    }

    public long j() {
        return this.background;
    }

    @Override
    public long getPrimary() {
        return this.primary;
    }
}
