/*
 * Part of the Compose stand-in: animation's ColumnScope.AnimatedVisibility(visible, modifier,
 * enter, exit, label, content) under the obfuscated name androidx.compose.animation.a_2 (the
 * receiver dropped by the shrinker): b(...) hands on to AnimatedVisibilityKt.AnimatedVisibility.
 */
package androidx.compose.animation;

public final class a_2 {
    private a_2() {
    }

    public static Object b(Boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            runtime.UiComposer composer, int changed) {
        return AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer,
                changed);
    }
}
