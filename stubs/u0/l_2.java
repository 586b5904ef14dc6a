/*
 * Part of the Compose stand-in: Modifier.Node (ui) under its obfuscated name u0.l_2, the base of
 * the nodes that modifiers keep in a layout node's chain: f is the node itself, h the kinds of
 * node it is (bit flags), i the kinds of it and of the nodes after it, j the node before it, k
 * the node after it, r_3 whether it is attached; C0 and D0 run when it is attached and detached.
 * The plain tree has no layout nodes, so the stand-in never attaches one.
 */
package u0;

public abstract class l_2 {
    public l_2 f = this;
    public int h;
    public int i;
    public l_2 j;
    public l_2 k;
    public boolean r_3;

    /** onAttach. */
    public void C0() {
    }

    /** onDetach. */
    public void D0() {
    }
}
