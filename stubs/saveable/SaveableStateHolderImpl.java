/*
 * Part of the Compose stand-in: runtime-saveable's SaveableStateHolderImpl under its own name in
 * the package saveable: savedStates (the saved values by key) and registryHolders (the
 * RegistryHolder of each key that is in the composition).
 */
package saveable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveableStateHolderImpl {
    public final Map<Object, Map<String, java.util.List<Object>>> savedStates;
    public final Map<Object, RegistryHolder> registryHolders = new LinkedHashMap<>();

    public SaveableStateHolderImpl(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        this.savedStates = savedStates;
    }
}
