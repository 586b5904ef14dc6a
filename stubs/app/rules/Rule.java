/*
 * Stand-in for small library objects chosen by kind under the invented name app.rules.Rule. The
 * callers use kind 20 as the identity offset mapping of a visual transformation (Compose ui's
 * OffsetMapping.Identity) and kind 23 as the clock of a scheduler configuration. Only kind 20
 * maps offsets (unchanged); kind 23 reads the elapsed realtime clock.
 */
package app.rules;

import android.os.SystemClock;

public class Rule {
    public final int kind;

    public Rule(int kind) {
        this.kind = kind;
    }

    public int originalToTransformed(int offset) {
        return offset;
    }

    public int transformedToOriginal(int offset) {
        return offset;
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
