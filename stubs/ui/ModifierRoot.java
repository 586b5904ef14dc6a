/*
 * Part of the Compose stand-in: Modifier.Companion, the empty modifier, under the invented name
 * ui.ModifierRoot (see u0.m_2).
 */
package ui;

public interface ModifierRoot extends u0.m_2 {
    ModifierRoot INSTANCE = standin.compose.Mod.EMPTY;
}
