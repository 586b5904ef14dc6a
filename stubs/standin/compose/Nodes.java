/*
 * Part of the Compose stand-in: emits a UiNode into the composition through the real runtime, the
 * way Compose's ComposeNode does (a node group, then each property set only when it changed):
 * leaf for a node without children (Text), node for a component that keeps properties and runs
 * its content inside it (buttons, cards, surfaces, icons).
 */
package standin.compose;

import java.util.Map;
import java.util.Objects;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Nodes {
    private Nodes() {
    }

    /** Emits a leaf node of the given kind showing text; returns after the node is closed. */
    public static void leaf(runtime.UiComposer composer, int key, String kind, String text, Object modifier) {
        Composer real = composer.real;
        real.startReplaceableGroup(key);
        real.startNode();
        if (real.getInserting()) {
            real.createNode(() -> new UiNode(kind));
        } else {
            real.useNode();
        }
        set(real, text, (node, value) -> {
            node.text = (String) value;
            return Unit.INSTANCE;
        });
        set(real, modifier, (node, value) -> {
            node.setModifier(value);
            return Unit.INSTANCE;
        });
        real.endNode();
        real.endReplaceableGroup();
        composer.sync();
    }

    /**
     * Emits a node of the given kind showing text (may be null), with the modifier and the
     * properties (kept in UiNode.props, e.g. colours, shape, icon name), then runs content, whose
     * nodes become the node's children, and closes the node. content may be null.
     */
    public static void node(runtime.UiComposer composer, int key, String kind, String text, Object modifier,
            Map<String, Object> props, Runnable content) {
        Composer real = composer.real;
        real.startReplaceableGroup(key);
        real.startNode();
        if (real.getInserting()) {
            real.createNode(() -> new UiNode(kind));
        } else {
            real.useNode();
        }
        set(real, text, (node, value) -> {
            node.text = (String) value;
            return Unit.INSTANCE;
        });
        set(real, modifier, (node, value) -> {
            node.setModifier(value);
            return Unit.INSTANCE;
        });
        set(real, props, (node, value) -> {
            node.props.clear();
            node.props.putAll((Map<String, Object>) value);
            return Unit.INSTANCE;
        });
        composer.sync();
        if (content != null) {
            content.run();
        }
        real.endNode();
        real.endReplaceableGroup();
        composer.sync();
    }

    /**
     * Emits an input node (text field, switch, checkbox, radio button, slider): like node, and
     * the node takes the handler (UiNode.onValueChange, may be null) and, for a toggle, its
     * checked state (null for other inputs).
     */
    public static void input(runtime.UiComposer composer, int key, String kind, String text, Object modifier,
            Map<String, Object> props, Function1 onValueChange, Boolean checked, Runnable content) {
        Composer real = composer.real;
        real.startReplaceableGroup(key);
        real.startNode();
        if (real.getInserting()) {
            real.createNode(() -> new UiNode(kind));
        } else {
            real.useNode();
        }
        set(real, text, (node, value) -> {
            node.text = (String) value;
            return Unit.INSTANCE;
        });
        set(real, modifier, (node, value) -> {
            node.setModifier(value);
            return Unit.INSTANCE;
        });
        set(real, props, (node, value) -> {
            node.props.clear();
            node.props.putAll((Map<String, Object>) value);
            node.enabled = !Boolean.FALSE.equals(node.props.get("enabled"));
            return Unit.INSTANCE;
        });
        set(real, onValueChange, (node, value) -> {
            node.onValueChange = (Function1) value;
            return Unit.INSTANCE;
        });
        set(real, checked, (node, value) -> {
            node.checked = (Boolean) value;
            return Unit.INSTANCE;
        });
        composer.sync();
        if (content != null) {
            content.run();
        }
        real.endNode();
        real.endReplaceableGroup();
        composer.sync();
    }

    /** Compose's Updater.set: stores the value and applies it to the node when it changed. */
    public static void set(Composer real, Object value, Function2<UiNode, Object, Unit> setter) {
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, (Function2) setter);
        }
    }
}
