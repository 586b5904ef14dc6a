/*
 * Part of the Compose stand-in: material3's ProgressIndicatorKt under its own name:
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer,
 * changed, defaults), as i3.a.
 */
package androidx.compose.material3;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static Object CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, runtime.UiComposer composer, int changed, int defaults) {
        return i3.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
