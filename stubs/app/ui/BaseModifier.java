/*
 * Part of the Compose stand-in: Modifier.Companion, the empty modifier, under the invented name
 * app.ui.BaseModifier (see u0.m_2).
 */
package app.ui;

public interface BaseModifier extends u0.m_2 {
    BaseModifier INSTANCE = standin.compose.Mod.EMPTY;
}
