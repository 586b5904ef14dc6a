/*
 * Stand-in for kotlin.collections.EmptyList under the obfuscated name d8.u_2: f is the real empty
 * list.
 */
package d8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List f = CollectionsKt.emptyList();

    private u_2() {
    }
}
