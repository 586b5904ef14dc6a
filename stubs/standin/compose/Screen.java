/*
 * Part of the Compose stand-in: looks at and acts on the tree that a ComposeHost shows, as a user
 * would: print it, tap (or hold) the node that shows a text, type into a field, toggle a switch. Each action
 * runs the node's handler; the caller then lets the main looper run (Robolectric's idle) so the
 * composition catches up.
 */
package standin.compose;

import java.util.ArrayList;
import java.util.List;

public final class Screen {
    private final UiNode root;

    public Screen(UiNode root) {
        this.root = root;
    }

    public String print() {
        return this.root.print();
    }

    /** Taps the node showing text, or the nearest node above it that can be tapped. */
    public void tap(String text) {
        // The first node showing text that sits in something tappable (a title with the same
        // text as a button below it is passed over).
        for (boolean exact : new boolean[] {true, false}) {
            List<List<UiNode>> paths = new ArrayList<>();
            findAll(this.root, text, exact, new ArrayList<>(), paths);
            for (List<UiNode> path : paths) {
                for (int i = path.size() - 1; i >= 0; i--) {
                    UiNode node = path.get(i);
                    if (node.onClick != null && node.enabled) {
                        node.onClick.invoke();
                        return;
                    }
                }
            }
        }
        pathTo(text);
        throw new IllegalStateException("Nothing to tap at \"" + text + "\"\n" + print());
    }

    /** Holds the node showing text (or the nearest node above it that can be held): its long-click handler. */
    public void longPress(String text) {
        List<UiNode> path = pathTo(text);
        for (int i = path.size() - 1; i >= 0; i--) {
            for (Mod.Element element : Mod.elements(path.get(i).modifier, "longClick")) {
                ((kotlin.jvm.functions.Function0) element.value).invoke();
                return;
            }
        }
        throw new IllegalStateException("Nothing to hold at \"" + text + "\"\n" + print());
    }

    /** Types text into the field that shows field (its label, placeholder or current text). */
    public void type(String field, String text) {
        List<UiNode> path = pathTo(field);
        for (int i = path.size() - 1; i >= 0; i--) {
            UiNode node = path.get(i);
            if (node.onValueChange != null) {
                node.onValueChange.invoke(text);
                return;
            }
        }
        throw new IllegalStateException("No field at \"" + field + "\"\n" + print());
    }

    /** Flips the switch or checkbox beside text. */
    public void toggle(String text) {
        List<UiNode> path = pathTo(text);
        for (int i = path.size() - 1; i >= 0; i--) {
            UiNode toggle = findToggle(path.get(i));
            if (toggle != null) {
                toggle.onValueChange.invoke(!toggle.checked);
                return;
            }
        }
        throw new IllegalStateException("No switch at \"" + text + "\"\n" + print());
    }

    private static UiNode findToggle(UiNode node) {
        if (node.checked != null && node.onValueChange != null) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = findToggle(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The nodes from the root down to the first one whose text is text (or, failing that, contains it). */
    private List<UiNode> pathTo(String text) {
        List<UiNode> path = new ArrayList<>();
        if (find(this.root, text, true, path) || find(this.root, text, false, path)) {
            return path;
        }
        throw new IllegalStateException("No \"" + text + "\" on the screen\n" + print());
    }

    private static void findAll(UiNode node, String text, boolean exact, List<UiNode> path, List<List<UiNode>> found) {
        path.add(node);
        if (node.text != null && (exact ? node.text.equals(text) : node.text.contains(text))) {
            found.add(new ArrayList<>(path));
        }
        for (UiNode child : node.children) {
            findAll(child, text, exact, path, found);
        }
        path.remove(path.size() - 1);
    }

    private static boolean find(UiNode node, String text, boolean exact, List<UiNode> path) {
        path.add(node);
        if (node.text != null && (exact ? node.text.equals(text) : node.text.contains(text))) {
            return true;
        }
        for (UiNode child : node.children) {
            if (find(child, text, exact, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /** Moves the slider that follows the text label (in the same parent) to value. */
    public void slide(String label, float value) {
        List<UiNode> path = pathTo(label);
        for (int i = path.size() - 2; i >= 0; i--) {
            List<UiNode> siblings = path.get(i).children;
            int at = siblings.indexOf(path.get(i + 1));
            for (int j = at + 1; j < siblings.size(); j++) {
                UiNode node = siblings.get(j);
                if ("Slider".equals(node.kind) && node.onValueChange != null) {
                    node.onValueChange.invoke(Float.valueOf(value));
                    return;
                }
            }
        }
        throw new IllegalStateException("No slider after \"" + label + "\"\n" + print());
    }
}
