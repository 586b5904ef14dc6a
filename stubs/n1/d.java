/*
 * Part of the Compose stand-in: ModifierLocalModifierNode (ui) under its obfuscated name n1.d: a
 * modifier node that provides modifier locals (e(), providedValues; none unless the node says
 * otherwise) and reads them (b(key), the value of key: the real one needs the node attached and
 * looks for the nearest node above that provides key, else the key's default). The plain tree has
 * no layout nodes, so the stand-in never attaches a node and no node above can provide a value.
 */
package n1;

public interface d {
    default app.chat.ui.gd e() {
        return app.chat.ui.gd.EMPTY;
    }

    default Object b(g key) {
        if (this instanceof u0.l_2 && !((u0.l_2) this).r_3) {
            throw new IllegalStateException("ModifierLocal accessed from an unattached node");
        }
        return key.defaultFactory.invoke();
    }
}
