/*
 * Part of the Compose stand-in: runtime.saveable's SaveableStateRegistryKt under its obfuscated
 * name r0.l_2; a is LocalSaveableStateRegistry, the real runtime's local (null unless a registry
 * is provided), under the stand-in local names.
 */
package r0;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class l_2 {
    public static final app.state.a2_2 a =
            new app.state.a2_2(SaveableStateRegistryKt.getLocalSaveableStateRegistry());

    private l_2() {
    }
}
