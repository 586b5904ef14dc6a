/*
 * Part of the Compose stand-in: outlined pieces of compiled layout code under the invented name
 * runtime.ComposeOutlines: materializeAndStart runs a layout's modifier materializer on the new
 * node and opens its content group; spacerThenSp emits Spacer(Modifier.height(gap)) and gives the
 * text size sp (TextUnit as its packed long).
 */
package runtime;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /**
     * Runs a layout's modifier materializer on the new node (content(SkippableUpdater(composer),
     * composer2, changed)) and opens the content group with the key (2058660585).
     */
    public static Object materializeAndStart(runtime.UiComposer composer, Object content, runtime.UiComposer composer2,
            Object changed, int key) {
        ((Function3) content).invoke(new app.state.UpdaterScope(composer), composer2, changed);
        composer.startReplaceableGroup(key);
        return Unit.INSTANCE;
    }

    /** Spacer(Modifier.height(gap)) followed by the text size sp (an outline of the two). */
    public static long spacerThenSp(Object modifier, float gap, runtime.UiComposer composer, int sp) {
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, gap));
        return TextUnitKt.getSp(sp);
    }
}
