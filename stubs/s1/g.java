/*
 * Part of the Compose stand-in: ScrollAxisRange (ui semantics) under its obfuscated name s1.g:
 * the current and the largest scroll position along an axis, each given by a function (x.b0_2).
 * The plain tree keeps no semantics and never scrolls; the two are kept.
 */
package s1;

public final class g {
    public final Object value;
    public final Object maxValue;

    public g(Object value, Object maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
