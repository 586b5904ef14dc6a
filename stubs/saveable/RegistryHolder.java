/*
 * Part of the Compose stand-in: runtime-saveable's SaveableStateHolderImpl.RegistryHolder (the
 * saved-state registry of one key of a SaveableStateHolder) under the invented name
 * saveable.RegistryHolder: key, whether it still saves (shouldSave), and its registry (the real
 * SaveableStateRegistry, whose performSave gives the values to keep).
 */
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class RegistryHolder {
    public final Object key;
    public boolean shouldSave = true;
    public final SaveableStateRegistry registry;

    public RegistryHolder(Object key, SaveableStateRegistry registry) {
        this.key = key;
        this.registry = registry;
    }
}
