/*
 * Part of the Compose stand-in: the ui composition locals (CompositionLocalsKt, ui) under the
 * obfuscated name m1_2: e is LocalDensity, a stand-in local over the real ui library's
 * LocalDensity (no default: the host, standin.compose.ComposeHost, provides the density of the
 * activity's display).
 */
package androidx.compose.ui.platform;

public final class m1_2 {
    public static final app.state.a2_2 e = new app.state.a2_2(CompositionLocalsKt.getLocalDensity());

    private m1_2() {
    }
}
