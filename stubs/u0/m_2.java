/*
 * Part of the Compose stand-in: a modifier under its obfuscated name u0.m_2. It is the real
 * androidx.compose.ui.Modifier; e is then. Every modifier that the stand-in makes is a
 * standin.compose.Mod, an instance of all the modifier names.
 */
package u0;

import androidx.compose.ui.Modifier;

public interface m_2 extends Modifier {
    default m_2 e(Modifier other) {
        return standin.compose.Mod.then(this, other);
    }
}
