/*
 * Part of the Compose stand-in: a lambda of foundation's lazy layout under the obfuscated name
 * x.e0; g is its one instance: the save function of the LazySaveableStateHolder saver (the
 * holder's saved values, or null when there are none).
 */
package x;

import java.util.Map;

public final class e0 implements q8.e_2 {
    public static final e0 g = new e0();

    private e0() {
    }

    @Override
    public Object B(Object saverScope, Object holder) {
        Map saved = ((f0_2) holder).performSave();
        return saved.isEmpty() ? null : saved;
    }
}
