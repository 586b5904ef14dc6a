/*
 * Part of the Compose stand-in: ui-text's TextLayoutResult under the obfuscated name u1.v_2: n is
 * getWordBoundary(offset), the word around an offset as a packed TextRange. The stand-in lays out
 * no text, so no class implements it.
 */
package u1;

public interface v_2 {
    long n(int offset);
}
