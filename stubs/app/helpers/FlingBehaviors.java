/*
 * Part of the Compose stand-in: ScrollableDefaults.flingBehavior() (foundation gestures) under the
 * invented name app.helpers.FlingBehaviors. defaultFlingBehavior gives the default fling
 * behaviour; the plain tree never flings, so it is one shared value with nothing to decay.
 */
package app.helpers;

import app.gestures.FlingBehavior;

public final class FlingBehaviors {
    /** The default fling behaviour (a decaying fling in the library). */
    private static final FlingBehavior DEFAULT = new FlingBehavior() {
        @Override
        public String toString() {
            return "DefaultFlingBehavior";
        }
    };

    private FlingBehaviors() {
    }

    /** ScrollableDefaults.flingBehavior(): the default fling behaviour. */
    public static FlingBehavior defaultFlingBehavior(runtime.UiComposer composer) {
        return DEFAULT;
    }
}
