/*
 * Stand-in for Kotlin's empty collections (kotlin.collections.EmptySet) under the invented name
 * the decompiled code gives them: the real empty set.
 */
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class Defaults {
    public static final Set EMPTY_SET = SetsKt.emptySet();

    private Defaults() {
    }
}
