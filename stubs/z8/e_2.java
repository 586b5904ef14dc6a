/*
 * Stand-in for kotlin.text.Regex under its obfuscated name z8.e_2. The real class is final, so
 * this one holds a real Regex made from the pattern and hands on to it: a is matches(input),
 * true when the whole input matches.
 */
package z8;

import kotlin.text.Regex;

public final class e_2 {
    private final Regex regex;

    public e_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** matches(input). */
    public boolean a(CharSequence input) {
        return this.regex.matches(input);
    }

    @Override
    public String toString() {
        return this.regex.toString();
    }
}
