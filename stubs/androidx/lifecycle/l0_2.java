/*
 * Stand-in for androidx.lifecycle.ViewModelStore under its obfuscated name l0_2: a is the map of
 * key to view model (j0_2) that the decompiled code reads and writes itself. clear() clears
 * every model (its a()) and empties the map; ComponentActivity calls it when it goes away for
 * good.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class l0_2 {
    public final LinkedHashMap a = new LinkedHashMap();

    public void clear() {
        for (Object viewModel : new ArrayList<>(this.a.values())) {
            ((j0_2) viewModel).a();
        }
        this.a.clear();
    }
}
