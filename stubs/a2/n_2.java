/*
 * Part of the Compose stand-in: ui-text's FinishComposingTextCommand (the edit command that ends
 * the composing region; the key-input code puts it before a CommitTextCommand) under the
 * obfuscated name a2.n_2. All instances are equal.
 */
package a2;

public final class n_2 {
    public n_2() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2;
    }

    @Override
    public int hashCode() {
        return n_2.class.hashCode();
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
