/*
 * Part of the Compose stand-in: ui-text's AnnotatedString under the obfuscated name u1.e_2. f is
 * its text; the span and paragraph styles are lists (empty by default). The constructor is
 * AnnotatedString(text, spanStyles, paragraphStyles) with its default-argument mask (bit 2
 * spanStyles, bit 4 paragraphStyles left empty).
 */
package u1;

import java.util.Collections;
import java.util.List;

public final class e_2 {
    public final String f;
    public final List<Object> spanStyles;
    public final List<Object> paragraphStyles;

    public e_2(String text, List<Object> spanStyles, int defaults) {
        this.f = text;
        this.spanStyles = (defaults & 2) != 0 || spanStyles == null ? Collections.emptyList() : spanStyles;
        this.paragraphStyles = Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).f.equals(this.f)
                && ((e_2) other).spanStyles.equals(this.spanStyles)
                && ((e_2) other).paragraphStyles.equals(this.paragraphStyles);
    }

    @Override
    public int hashCode() {
        return this.f.hashCode();
    }

    @Override
    public String toString() {
        return this.f;
    }
}
