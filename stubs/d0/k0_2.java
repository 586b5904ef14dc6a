/*
 * Part of the Compose stand-in: foundation's TextPreparedSelectionState (what a text field keeps
 * between key commands) under the obfuscated name d0.k0_2: a is the remembered horizontal
 * position for moving up and down lines, cleared when text is typed.
 */
package d0;

public final class k0_2 {
    public Float a;
}
