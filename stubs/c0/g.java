/*
 * Part of the Compose stand-in: a text modifier node (foundation text) under an obfuscated name;
 * D holds its substitution state. The stand-in attaches no modifier nodes, so it makes none.
 */
package c0;

public abstract class g extends u0.l_2 {
    public androidx.compose.runtime.MutableState D;
}
