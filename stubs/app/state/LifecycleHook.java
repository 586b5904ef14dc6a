/*
 * Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback under the invented name
 * app.state.LifecycleHook: a node told when it is reused, deactivated or released. It is the
 * real interface.
 */
package app.state;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

public interface LifecycleHook extends ComposeNodeLifecycleCallback {
}
