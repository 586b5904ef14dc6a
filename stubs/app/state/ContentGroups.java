/*
 * Part of the Compose stand-in: an outlined piece of the inline Layout (foundation/ui) under the
 * invented name app.state.ContentGroups: startSkippable runs the modifier materializer on the new
 * node and opens its content group.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentGroups {
    private ContentGroups() {
    }

    /**
     * Runs a layout's modifier materializer on the new node (content(SkippableUpdater(composer),
     * composer2, changed)) and opens the content group with the key (2058660585).
     */
    public static Object startSkippable(runtime.UiComposer composer, Object content, runtime.UiComposer composer2,
            Object changed, int key) {
        ((Function3) content).invoke(new app.state.UpdaterScope(composer), composer2, changed);
        composer.startReplaceableGroup(key);
        return Unit.INSTANCE;
    }
}
