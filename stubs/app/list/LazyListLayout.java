/*
 * Part of the Compose stand-in: foundation's LazyColumn under the invented name
 * app.list.LazyListLayout. lazyColumn(modifier, state, contentPadding, verticalArrangement,
 * horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults)
 * hands on to o5.b0_2.a (every item composed in a "LazyColumn" node).
 */
package app.list;

public final class LazyListLayout {
    private LazyListLayout() {
    }

    public static Object lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            runtime.UiComposer composer, int changed, int defaults) {
        return o5.b0_2.a(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
