/*
 * Part of the Compose stand-in: ui's AndroidView(factory, modifier, update) composable under the
 * invented name viewinterop.AndroidViews. androidView(factory, modifier, update, onRelease,
 * composer, changed, defaults) makes the view once with factory(LocalContext) and keeps it in the
 * composition, emits an "AndroidView" node holding the view (kept in its properties, not drawn)
 * and runs update(view) on each composition of the call. onRelease is kept by no one: the stand-in
 * never detaches views.
 */
package viewinterop;

import android.content.Context;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import standin.compose.Nodes;

public final class AndroidViews {
    private AndroidViews() {
    }

    public static Object androidView(Function1 factory, Object modifier, Function1 update, Object onRelease,
            runtime.UiComposer composer, int changed, int defaults) {
        Composer real = composer.real;
        real.startReplaceableGroup(-1783766393);
        Object view = real.rememberedValue();
        if (view == Composer.Companion.getEmpty()) {
            Context context = composer.consume(androidx.compose.ui.platform.v0_2.b);
            view = factory.invoke(context);
            real.updateRememberedValue(view);
        }
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("view", view);
        Nodes.node(composer, 1405779621, "AndroidView", null, modifier, props, null);
        update.invoke(view);
        real.endReplaceableGroup();
        composer.sync();
        return Unit.INSTANCE;
    }
}
