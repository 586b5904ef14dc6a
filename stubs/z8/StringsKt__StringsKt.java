/*
 * Stand-in for kotlin.text.StringsKt__StringsKt, the package-private part of the
 * kotlin.text.StringsKt facade, under the decompiled name. It hands on to the public facade.
 */
package z8;

import kotlin.text.StringsKt;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank(). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(prefix): the text without prefix if it starts with it. */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix(suffix): the text without suffix if it ends with it. */
    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** trim(). */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
