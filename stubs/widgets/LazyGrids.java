/*
 * Part of the Compose stand-in: foundation's LazyVerticalGrid(columns, modifier, state,
 * contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout,
 * content) as the decompiled call passes them under the invented name widgets.LazyGrids. Like the lazy list
 * stand-in (v.f_2.list) it runs content on a scope that collects the items and emits a
 * "LazyVerticalGrid" node holding all of them in order (no columns, no measuring).
 */
package widgets;

import kotlin.Unit;

public final class LazyGrids {
    private LazyGrids() {
    }

    public static Object verticalGrid(Object columns, Object modifier, Object state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object content, runtime.UiComposer composer, int changed) {
        v.f_2.list("LazyVerticalGrid", modifier, content, composer);
        return Unit.INSTANCE;
    }
}
