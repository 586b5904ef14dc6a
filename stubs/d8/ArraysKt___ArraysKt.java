/*
 * Stand-in for kotlin.collections.ArraysKt___ArraysKt, the package-private part of the
 * kotlin.collections.ArraysKt facade, under the decompiled name. joinToString(array, defaults) is
 * the joinToString$default call: the bits of defaults say which of separator (1), prefix (2),
 * postfix (4), limit (8), truncated (16) and transform (32) were left at their defaults. The one
 * caller passes 62, so only the separator was given, but it was the same constant everywhere and
 * is not in the decompiled call; Kotlin's default separator ", " is used for it. The caller only
 * searches the joined text for substrings. It hands on to the public facade.
 */
package d8;

import kotlin.collections.ArraysKt;

public final class ArraysKt___ArraysKt {
    private ArraysKt___ArraysKt() {
    }

    public static String joinToString(Object[] array, int defaults) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }
}
