/*
 * Part of the Compose stand-in: foundation-layout's Spacer(modifier) under the invented name
 * spacing.Spacers (an outline: spacer(composer, modifier) is Spacer(modifier, composer, 0)). It
 * emits an empty "Spacer" node with the modifier; its size stays in the modifier, not measured.
 */
package spacing;

import standin.compose.Nodes;

public final class Spacers {
    private Spacers() {
    }

    public static Object spacer(runtime.UiComposer composer, Object modifier) {
        Nodes.leaf(composer, -72882467, "Spacer", null, modifier);
        return kotlin.Unit.INSTANCE;
    }
}
