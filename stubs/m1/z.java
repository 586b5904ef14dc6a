/*
 * Part of the Compose stand-in: the layout node's subcomposition state (ui layout) under an
 * obfuscated name: a the root node, f the slots by key (m1.t_2). The plain tree has no layout
 * nodes and makes none.
 */
package m1;

public class z {
    public o1.d0_2 a;
    public final java.util.HashMap f = new java.util.HashMap();
}
