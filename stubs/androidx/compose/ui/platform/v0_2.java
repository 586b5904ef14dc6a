/*
 * Part of the Compose stand-in: the Android composition locals (AndroidCompositionLocals, ui)
 * under the obfuscated name v0_2: a LocalConfiguration (the android.content.res.Configuration),
 * b LocalContext (the Context of the activity that hosts the composition; c() returns the same
 * local), f LocalView (the View that hosts it). They are stand-in locals over real runtime
 * locals with no default, as the real ones have none: the host (standin.compose.ComposeHost)
 * provides them around the content, and reading one where nothing provides it fails with the
 * real message ("CompositionLocal LocalContext not present").
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class v0_2 {
    public static final app.state.a2_2 a = new app.state.a2_2(CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), () -> missing("LocalConfiguration")));
    public static final app.state.a2_2 b = new app.state.a2_2(
            CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalContext")));
    public static final app.state.a2_2 f = new app.state.a2_2(
            CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalView")));

    private v0_2() {
    }

    /** LocalContext. */
    public static app.state.a2_2 c() {
        return b;
    }

    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
