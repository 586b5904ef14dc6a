/*
 * Part of the Compose stand-in: ui's ComposedModifierKt.materializeModifier(composer, modifier)
 * under the invented name app.chat.ui2.CallManager.resolveModifier. The stand-in's modifiers
 * (standin.compose.Mod) hold no composed elements, so the modifier is already materialized and
 * comes back as it is.
 */
package app.chat.ui2;

public final class CallManager {
    private CallManager() {
    }

    public static <T> T resolveModifier(runtime.UiComposer composer, T modifier) {
        return modifier;
    }
}
