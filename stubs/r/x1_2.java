/*
 * Part of the Compose stand-in: foundation's ScrollState under the obfuscated name r.x1_2: the
 * scroll position in pixels, held in a real snapshot int state. The plain tree does not scroll, so
 * it stays where it starts.
 */
package r;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class x1_2 {
    private final MutableIntState value;

    public x1_2(int initial) {
        this.value = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    public int getValue() {
        return this.value.getIntValue();
    }

    @Override
    public String toString() {
        return "ScrollState(" + getValue() + ")";
    }
}
