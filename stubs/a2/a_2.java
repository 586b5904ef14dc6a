/*
 * Part of the Compose stand-in: ui-text's CommitTextCommand(text, newCursorPosition) (an edit
 * command of a text input session) under the obfuscated name a2.a_2. It keeps its values; the
 * stand-in has no input session that applies it.
 */
package a2;

public final class a_2 {
    public final String text;
    public final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).text.equals(this.text)
                && ((a_2) other).newCursorPosition == this.newCursorPosition;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + this.text + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
}
