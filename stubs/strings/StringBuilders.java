/*
 * Stand-in for a string-template helper that the Kotlin compiler outlined (a StringBuilder
 * started with three pieces, the caller appends the rest), under the invented name
 * strings.StringBuilders; the same outline as IntHashing.builder, which does the work.
 */
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A StringBuilder holding prefix, value and suffix, in that order. */
    public static StringBuilder startBuilder(String prefix, String value, String suffix) {
        return IntHashing.builder(prefix, value, suffix);
    }
}
