/*
 * Part of the Compose stand-in: Compose's ComposeUiNode under the invented name app.node.UiNode;
 * companion is its companion object, which the decompiled code only touches (the constructor and
 * setters are app.node.ComposeUiNode's).
 */
package app.node;

public final class UiNode {
    public static final Object companion = new Object();

    private UiNode() {
    }
}
