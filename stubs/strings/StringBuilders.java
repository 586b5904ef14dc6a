/*
 * Stand-in for a string-template helper that the Kotlin compiler outlined (a StringBuilder
 * started with three pieces, the caller appends the rest), under the invented name
 * strings.StringBuilders. Only the members that callers use.
 */
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A StringBuilder holding prefix, value and suffix, in that order. */
    public static StringBuilder startBuilder(String prefix, String value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
