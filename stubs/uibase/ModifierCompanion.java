/*
 * Part of the Compose stand-in: Modifier.Companion, the empty modifier, under the invented name
 * uibase.ModifierCompanion (see u0.m_2).
 */
package uibase;

public interface ModifierCompanion extends u0.m_2 {
    ModifierCompanion INSTANCE = standin.compose.Mod.EMPTY;
}
