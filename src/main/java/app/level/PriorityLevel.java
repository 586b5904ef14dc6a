/*
 * Final LifecycleState subtype; levelTwo is one shared instance built with value 2.
 */
package app.level;

import lifecycle.LifecycleState;

public final class PriorityLevel extends LifecycleState {
    public static final PriorityLevel levelTwo = new PriorityLevel(2);

    public PriorityLevel(int value) {
        super(value);
    }
}
