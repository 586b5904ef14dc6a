/*
 * Stand-in for androidx.compose.runtime.RememberObserver under the invented name
 * app.state.RememberEntry: it is the real interface (onRemembered, onForgotten, onAbandoned).
 */
package app.state;

import androidx.compose.runtime.RememberObserver;

public interface RememberEntry extends RememberObserver {
}
