/*
 * Part of the Compose stand-in: Updater.set(value, setter) on the current node under the
 * invented name state.NodeUpdater; it hands on to app.state.ComposeStates.set.
 */
package state;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static Object set(runtime.UiComposer composer, Object value, Object setter) {
        return app.state.ComposeStates.set(composer, value, setter);
    }
}
