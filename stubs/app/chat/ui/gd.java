/*
 * Part of the Compose stand-in: ModifierLocalMap (ui) under the obfuscated name app.chat.ui.gd:
 * the modifier locals that a modifier node provides to the nodes below it. EMPTY provides none
 * (the real EmptyMap); n1.h_2 provides one.
 */
package app.chat.ui;

public abstract class gd {
    public static final gd EMPTY = new gd() {
    };
}
