/*
 * Part of the Compose stand-in: runtime functions under the invented name runtime.RuntimeKt:
 * LaunchedEffect(key, block), mutableStateOf(value, policy) and Updater.set(value, setter) on
 * the current node. They hand on to app.state.ComposeStates.
 */
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class RuntimeKt {
    private RuntimeKt() {
    }

    public static Object launchedEffect(UiComposer composer, Object key, Object block) {
        return app.state.ComposeStates.launchedEffect(composer, key, block);
    }

    public static app.state.t0_2 mutableStateOf(Object value, Object policy) {
        return app.state.ComposeStates.mutableStateOf(value, (SnapshotMutationPolicy) policy);
    }

    public static Object updateNode(UiComposer composer, Object value, Object setter) {
        return app.state.ComposeStates.set(composer, value, setter);
    }
}
