/*
 * Part of the Compose stand-in: Compose runtime functions under the invented name
 * runtime.RuntimeOps: setNodeProperty is Updater.set, launchedEffect LaunchedEffect,
 * mutableStateOf mutableStateOf (all handed on to i0.q_2).
 */
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class RuntimeOps {
    private RuntimeOps() {
    }

    /** Updater.set(value, setter) on the current node. */
    public static Object setNodeProperty(UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }

    /** LaunchedEffect(key, block). */
    public static Object launchedEffect(UiComposer composer, Object key, Object block) {
        return i0.q_2.e(composer, key, block);
    }

    /** mutableStateOf(value, policy). */
    public static app.state.t0_2 mutableStateOf(Object value, Object policy) {
        return i0.q_2.K(value, (SnapshotMutationPolicy) policy);
    }
}
