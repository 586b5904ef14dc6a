/*
 * Final LifecycleState subtype created from any int value.
 */
package app.level;

import lifecycle.LifecycleState;

public final class DefaultLevel extends LifecycleState {
    public DefaultLevel(int value) {
        super(value);
    }
}
