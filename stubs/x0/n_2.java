/*
 * Part of the Compose stand-in: FocusTargetNode (ui focus) under an obfuscated name; J0 gives its
 * focus properties (a: whether it can be focused); it reads modifier locals (n1.d), as the real
 * node does. The stand-in attaches no modifier nodes, so it
 * makes none.
 */
package x0;

public abstract class n_2 extends u0.l_2 implements n1.d {
    public abstract Properties J0();

    public static class Properties {
        public boolean a;
    }
}
