/*
 * Part of the Compose stand-in: Compose's DisposableEffectScope under its obfuscated name i0.d0_2,
 * the receiver of a DisposableEffect's effect (the stand-in effects in i0.q_2 call the effect with
 * INSTANCE). The decompiled effects build their DisposableEffectResult themselves (onDispose is
 * inline), so the scope has no members they call.
 */
package i0;

public final class d0_2 implements app.state.d0_2 {
    public static final d0_2 INSTANCE = new d0_2();

    private d0_2() {
    }
}
