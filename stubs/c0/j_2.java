/*
 * Part of the Compose stand-in: the annotated-text modifier node (foundation text) under an
 * obfuscated name; C holds its substitution state. The stand-in attaches no modifier nodes, so it
 * makes none.
 */
package c0;

public abstract class j_2 extends u0.l_2 {
    public androidx.compose.runtime.MutableState C;
}
