/*
 * Part of the Compose stand-in: foundation's LocalScrollableContainer under an obfuscated name
 * (c): a real composition local telling whether a node sits inside a scrollable container, false
 * by default.
 */
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal c =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private a_2() {
    }
}
