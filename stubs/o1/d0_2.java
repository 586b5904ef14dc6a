/*
 * Part of the Compose stand-in: LayoutNode (ui node) under an obfuscated name: B its node chain
 * (e the head node), C its layout delegate; O requests a remeasure. The plain tree has no layout
 * nodes (UiNode stands for them), so the stand-in makes none and O has nothing to do.
 */
package o1;

public class d0_2 {
    public final NodeChain B = new NodeChain();
    public final k0_2 C = new k0_2();

    public static void O(d0_2 node, boolean forceRequest, int defaultsMask) {
    }

    public static class NodeChain {
        public u0.l_2 e;
        /** The chain's tail node (the last modifier node). */
        public u0.l_2 d;
    }

    /** parent: the parent layout node. The stand-in makes no layout nodes, so none has a parent. */
    public d0_2 q() {
        return null;
    }
}
