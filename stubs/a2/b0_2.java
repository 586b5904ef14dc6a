/*
 * Part of the Compose stand-in: ui-text's TextFieldValue (a text field's text and selection) under
 * the obfuscated name a2.b0_2: a is the text, b the selection (a packed TextRange, see u1.w_2).
 * The stand-in keeps no composition range.
 */
package a2;

public final class b0_2 {
    public final Object a;
    public final long b;

    public b0_2(Object text, long selection) {
        this.a = text;
        this.b = selection;
    }

    /** copy$default(value, text, selection, composition, mask): the value with the text and selection given. */
    public static b0_2 a(b0_2 value, Object text, long selection, int mask) {
        return new b0_2(text, selection);
    }
}
