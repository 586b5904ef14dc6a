/*
 * Part of the Compose stand-in: a focusable node of foundation under an obfuscated name. The
 * stand-in attaches no modifier nodes, so it makes none.
 */
package r;

public abstract class k0_2 extends u0.l_2 {
}
