/*
 * Part of the Compose stand-in: DelegatingNode (ui node) under an obfuscated name; t is the first
 * delegate. The stand-in attaches no modifier nodes, so it makes none.
 */
package o1;

public abstract class m_2 extends u0.l_2 {
    public u0.l_2 t;
}
