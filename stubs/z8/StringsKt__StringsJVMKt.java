/*
 * Stand-in for kotlin.text.StringsKt__StringsJVMKt, the package-private part of the
 * kotlin.text.StringsKt facade, under the decompiled name. It hands on to the public facade.
 * equals is called with ignoreCase true in the original (a plain == would not go through
 * StringsKt); that constant is not in the decompiled call.
 */
package z8;

import kotlin.text.StringsKt;

public final class StringsKt__StringsJVMKt {
    private StringsKt__StringsJVMKt() {
    }

    /** equals(other, ignoreCase = true). */
    public static boolean equals(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
