/*
 * Part of the Compose stand-in: foundation-layout's Spacer(modifier) under the obfuscated name
 * o5.n_2 (an outline: a(composer, modifier) is Spacer(modifier, composer, 0), as spacing.Spacers).
 * It emits an empty "Spacer" node with the modifier; its size stays in the modifier, not measured.
 */
package o5;

public final class n_2 {
    private n_2() {
    }

    public static Object a(runtime.UiComposer composer, Object modifier) {
        return spacing.Spacers.spacer(composer, modifier);
    }
}
