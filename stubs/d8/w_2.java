/*
 * Stand-in for kotlin.collections.EmptySet under the obfuscated name d8.w_2: f is the real empty
 * set.
 */
package d8;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class w_2 {
    public static final Set f = SetsKt.emptySet();

    private w_2() {
    }
}
