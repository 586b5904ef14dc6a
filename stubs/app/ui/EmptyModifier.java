/*
 * Part of the Compose stand-in: Modifier.Companion, the empty modifier, under the invented name
 * app.ui.EmptyModifier (see u0.m_2).
 */
package app.ui;

public interface EmptyModifier extends u0.m_2 {
    EmptyModifier INSTANCE = standin.compose.Mod.EMPTY;
}
