/*
 * Part of the Compose stand-in: BackwardsCompatNode (ui node, the node of a plain
 * Modifier.Element) under an obfuscated name; L0 re-reads its composition locals. The stand-in
 * attaches no modifier nodes, so it makes none.
 */
package o1;

public abstract class c_2 extends u0.l_2 {
    public void L0() {
    }
}
