/*
 * Part of the Compose stand-in: SingleLocalMap (ui, what modifierLocalMapOf(key) makes) under its
 * obfuscated name n1.h_2: the one modifier local key that a node provides, and b, the snapshot
 * state that holds the provided value (null until set).
 */
package n1;

public final class h_2 extends app.chat.ui.gd {
    public final g a;
    public final app.state.t0_2 b = i0.q_2.L(null);

    public h_2(g key) {
        this.a = key;
    }
}
