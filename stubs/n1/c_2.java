/*
 * Part of the Compose stand-in: ModifierLocalManager (ui modifier) under an obfuscated name: the
 * queued nodes and keys (b, c, d, e) whose modifier locals changed, f whether an update is
 * queued; b(node, key, set) collects the nodes that read the key. The stand-in attaches no
 * modifier nodes, so nothing is collected.
 */
package n1;

public class c_2 {
    public final k0.h_2 b = new k0.h_2(new Object[16]);
    public final k0.h_2 c = new k0.h_2(new Object[16]);
    public final k0.h_2 d = new k0.h_2(new Object[16]);
    public final k0.h_2 e = new k0.h_2(new Object[16]);
    public boolean f;

    public static void b(u0.l_2 node, g key, java.util.HashSet affected) {
    }
}
