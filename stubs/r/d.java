/*
 * Part of the Compose stand-in: a pointer-input node of foundation's clickable (the press
 * handling node) under an obfuscated name; b reads a composition local where the node sits
 * (o1.f_2.p). The stand-in attaches no modifier nodes, so it makes none.
 */
package r;

public abstract class d extends u0.l_2 {
    public Object b(Object local) {
        return o1.f_2.p(this, local);
    }
}
