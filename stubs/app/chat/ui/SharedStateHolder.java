/*
 * Stand-in for material-icons' cache of Icons.Filled.Warning (the icon's private static field,
 * built on first use by its getter) under the invented name app.chat.ui.SharedStateHolder: the
 * caller builds the vector once and keeps it here.
 */
package app.chat.ui;

public final class SharedStateHolder {
    private SharedStateHolder() {
    }

    public static app.vector.VectorIcon sharedState;
}
