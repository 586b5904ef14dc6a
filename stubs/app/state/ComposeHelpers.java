/*
 * Part of the Compose stand-in: outlined pieces of compiled code under the invented name
 * app.state.ComposeHelpers: invokeContent runs a layout's modifier materializer on the new node and
 * opens its content group; endLayoutNode closes the layout (content group, node, two groups);
 * logException logs an exception with its message.
 */
package app.state;

import runtime.UiComposer;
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

    /** Closes a layout: its content group, its node and its two enclosing groups. */
    public static Object endLayoutNode(UiComposer composer) {
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** Logs an exception: Log.e(tag, message + its message, exception). */
    public static Object logException(Exception exception, StringBuilder message, String tag) {
        message.append(exception.getMessage());
        android.util.Log.e(tag, message.toString(), exception);
        return Unit.INSTANCE;
    }
}
