/*
 * Part of the Compose stand-in: runtime.saveable's SaverKt under its obfuscated name r0.m_2; a is
 * AutoSaver, the saver that keeps a value as it is (autoSaver()).
 */
package r0;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public final class m_2 {
    public static final Saver a = SaverKt.autoSaver();

    private m_2() {
    }
}
