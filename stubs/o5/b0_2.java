/*
 * Part of the Compose stand-in: foundation's LazyColumn under the obfuscated name o5.b0_2.
 * a  LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 *    flingBehavior, userScrollEnabled, content, composer, changed, defaults): the content (a
 *    one-argument callback over the LazyListScope) adds the items, and v.f_2.list composes every
 *    item in a "LazyColumn" node. State, padding, arrangement, alignment and scrolling are
 *    accepted and not used: the plain tree has no viewport.
 */
package o5;

import kotlin.Unit;

public final class b0_2 {
    private b0_2() {
    }

    public static Object a(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            runtime.UiComposer composer, int changed, int defaults) {
        v.f_2.list("LazyColumn", modifier, content, composer);
        return Unit.INSTANCE;
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, content, composer, changed, defaults): as a, with every
     * item composed in a "LazyRow" node.
     */
    public static Object b(Object modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            runtime.UiComposer composer, int changed, int defaults) {
        v.f_2.list("LazyRow", modifier, content, composer);
        return Unit.INSTANCE;
    }
}
