/*
 * Part of the Compose stand-in: ui's AndroidView(factory, modifier, update) under the invented
 * name app.viewinterop.AndroidViewHost; it hands on to viewinterop.AndroidViews.
 */
package app.viewinterop;

import kotlin.jvm.functions.Function1;

public final class AndroidViewHost {
    private AndroidViewHost() {
    }

    public static Object androidView(Function1 factory, Object modifier, Function1 update, runtime.UiComposer composer,
            int changed) {
        return viewinterop.AndroidViews.androidView(factory, modifier, update, null, composer, changed, 0);
    }
}
