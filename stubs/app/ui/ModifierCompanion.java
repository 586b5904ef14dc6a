/*
 * Part of the Compose stand-in: Modifier.Companion, the empty modifier, under the invented name
 * app.ui.ModifierCompanion (see u0.m_2).
 */
package app.ui;

public interface ModifierCompanion extends u0.m_2 {
    ModifierCompanion INSTANCE = standin.compose.Mod.EMPTY;
    ModifierCompanion instance = standin.compose.Mod.EMPTY;
    ModifierCompanion companion = standin.compose.Mod.EMPTY;
}
