/*
 * Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras under the obfuscated name
 * f0.m_2: f is the map of creation-extras key (CreationExtras.Key) to value.
 */
package f0;

import java.util.LinkedHashMap;

public final class m_2 {
    public final LinkedHashMap f = new LinkedHashMap();
}
