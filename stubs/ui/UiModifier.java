/*
 * Part of the Compose stand-in: a modifier under the invented name ui.UiModifier (see u0.m_2).
 */
package ui;

import androidx.compose.ui.Modifier;

public interface UiModifier extends u0.m_2 {
    default UiModifier then(UiModifier other) {
        return standin.compose.Mod.then(this, other);
    }
}
