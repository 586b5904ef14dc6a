/*
 * Part of the Compose stand-in: outlined pieces of compiled layout code under the invented name
 * runtime.ComposeUiNodeHelper: invokeNode runs a layout's modifier materializer on the new node and
 * opens its content group; addSpacerAndSp emits Spacer(Modifier.height(gap)) and gives the text
 * size sp; startGroupWithSpacer opens a replaceable group and emits such a spacer in it.
 */
package runtime;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeUiNodeHelper {
    private ComposeUiNodeHelper() {
    }

    /**
     * Runs a layout's modifier materializer on the new node (content(SkippableUpdater(composer),
     * composer2, changed)) and opens the content group with the key (2058660585).
     */
    public static Object invokeNode(runtime.UiComposer composer, Object content, runtime.UiComposer composer2,
            Object changed, int key) {
        ((Function3) content).invoke(new app.state.UpdaterScope(composer), composer2, changed);
        composer.startReplaceableGroup(key);
        return Unit.INSTANCE;
    }

    /** Spacer(Modifier.height(gap)) followed by the text size sp (an outline of the two). */
    public static long addSpacerAndSp(Object modifier, float gap, runtime.UiComposer composer, int sp) {
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, gap));
        return TextUnitKt.getSp(sp);
    }

    /** Opens a replaceable group with the key and emits Spacer(Modifier.height(gap)) in it. */
    public static Object startGroupWithSpacer(UiComposer composer, int key, Object modifier, float gap,
            UiComposer composer2) {
        composer.startReplaceableGroup(key);
        spacing.Spacers.spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, gap));
        return Unit.INSTANCE;
    }
}
