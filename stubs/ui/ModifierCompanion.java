/*
 * Part of the Compose stand-in: Modifier.Companion, the empty modifier, under the invented name
 * ui.ModifierCompanion (see u0.m_2).
 */
package ui;

public interface ModifierCompanion extends u0.m_2 {
    ModifierCompanion INSTANCE = standin.compose.Mod.EMPTY;
    ModifierCompanion companion = standin.compose.Mod.EMPTY;
    ModifierCompanion instance = standin.compose.Mod.EMPTY;
    ModifierCompanion modifier = standin.compose.Mod.EMPTY;
}
