/*
 * Part of the Compose stand-in: outlined pieces of compiled code under the invented name
 * runtime.ComposeHelpers: invokeContent runs a layout's modifier materializer on the new node and
 * opens its content group; wrap is a string template prefix + value + suffix.
 */
package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Runs a layout's modifier materializer on the new node (content(SkippableUpdater(composer),
     * composer2, changed)) and opens the content group with the key (2058660585).
     */
    public static Object invokeContent(runtime.UiComposer composer, Object content, runtime.UiComposer composer2,
            Object changed, int key) {
        ((Function3) content).invoke(new app.state.UpdaterScope(composer), composer2, changed);
        composer.startReplaceableGroup(key);
        return Unit.INSTANCE;
    }

    /** prefix + value + suffix (an outlined string template). */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
