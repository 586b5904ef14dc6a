/*
 * Part of the Compose stand-in: Compose's modifierMaterializerOf under the invented name
 * app.chat.ui.ModifierMaterializer: the composable lambda that a layout runs on its new node to
 * set the node's modifier.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import standin.compose.HostLambda;
import standin.compose.Nodes;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static HostLambda materializerOf(Object modifier) {
        return new HostLambda(-1586257396, false, (Function3) (updater, composer, changed) -> {
            runtime.UiComposer c = (runtime.UiComposer) composer;
            c.real.startReplaceableGroup(509942095);
            Nodes.set(c.real, modifier, (node, value) -> {
                node.setModifier(value);
                return Unit.INSTANCE;
            });
            c.real.endReplaceableGroup();
            c.sync();
            return Unit.INSTANCE;
        });
    }
}
