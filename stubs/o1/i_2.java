/*
 * Part of the Compose stand-in: Compose's ComposeUiNode companion under its obfuscated name
 * o1.i_2: the node constructor (b, a()) and the setters for the measure policy (f, which gives
 * the node its kind: Box, Row, Column, ...), the modifier (c), the composition locals (e) and
 * the composite key hash (i); the last two carry nothing the plain tree shows. COMPANION is the
 * companion object itself (ComposeUiNode.Companion, o1.j_2.d).
 */
package o1;

import standin.compose.UiNode;

public final class i_2 {
    static final i_2 COMPANION = new i_2();
    public static final n_2 b = new n_2();
    public static final h_2 f = new h_2((node, policy) -> node.kind = String.valueOf(policy));
    public static final h_2 c = new h_2(UiNode::setModifier);
    public static final h_2 e = new h_2((node, locals) -> { });
    public static final h_2 i = new h_2((node, hash) -> { });

    private i_2() {
    }

    public static n_2 a() {
        return b;
    }
}
