/*
 * Part of the Compose stand-in: ComposeUiNode (ui) under its obfuscated name o1.j_2; d is its
 * Companion (o1.i_2), whose node constructor and setters the inline layouts use.
 */
package o1;

public interface j_2 {
    i_2 d = i_2.COMPANION;
}
