/*
 * Part of the Compose stand-in (a plain renderer with no measuring or pixels): one node of the
 * UI tree that a composition builds. A node has a kind (Column, Row, Box, Text, Button,
 * TextField, Switch, ...), the text it shows, the handlers a user can act on, and its children.
 */
package standin.compose;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    public String kind;
    public String text;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();
    public Object modifier;
    public Function0 onClick;
    public Function1 onValueChange;
    public Boolean checked;
    public boolean enabled = true;

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** Sets the modifier and takes over the handlers it carries (clickable). */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        this.onClick = null;
        for (Mod.Element element : Mod.elements(modifier, "clickable")) {
            Clickable clickable = (Clickable) element.value;
            this.onClick = clickable.onClick;
            this.enabled = clickable.enabled;
        }
    }

    /** A clickable modifier's handler and whether it is enabled. */
    public static final class Clickable {
        public final boolean enabled;
        public final Function0 onClick;

        public Clickable(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    /** The texts of this node and of every node below it, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        if (this.text != null) {
            out.add(this.text);
        }
        for (UiNode child : this.children) {
            child.collectTexts(out);
        }
    }

    /** The tree as indented text, one node a line. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(this.kind);
        if (this.text != null) {
            sb.append(" \"").append(this.text).append('"');
        }
        if (this.checked != null) {
            sb.append(this.checked ? " [on]" : " [off]");
        }
        if (this.onClick != null) {
            sb.append(this.enabled ? " (tap)" : " (disabled)");
        }
        if (this.onValueChange != null) {
            sb.append(" (input)");
        }
        sb.append('\n');
        for (UiNode child : this.children) {
            child.print(sb, depth + 1);
        }
    }
}
