/*
 * Part of the Compose stand-in: runtime helpers under the invented name app.state.WindowHelper:
 * setValue(composer, value, setter) is Updater.set on the current node (runtime.RuntimeOps), and
 * createState(value, policy) is mutableStateOf(value, policy) (app.state.ComposeStates).
 */
package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static Object setValue(runtime.UiComposer composer, Object value, Object setter) {
        return runtime.RuntimeOps.setNodeProperty(composer, value, setter);
    }

    public static t0_2 createState(Object value, Object policy) {
        return ComposeStates.createState(value, (SnapshotMutationPolicy) policy);
    }
}
