/*
 * Part of the Compose stand-in: a composition's list of movable-content entries (runtime) under
 * an obfuscated name; a holds the i0.k0_2 entries. The stand-in runs on the real runtime and
 * makes none.
 */
package app.state;

public class d1_2 {
    public final java.util.ArrayList a = new java.util.ArrayList();
}
