/*
 * Stand-in for Compose ui's AnnotatedString under the invented name app.text.Pattern: the text
 * and its span styles (null for none). The int is the default-argument mask of the decompiled
 * constructor call.
 */
package app.text;

public class Pattern {
    public final String text;
    public final Object spanStyles;

    public Pattern(String text, Object spanStyles, int defaultsMask) {
        this.text = text;
        this.spanStyles = spanStyles;
    }
}
