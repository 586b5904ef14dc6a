/*
 * Part of the Compose stand-in: the semantics modifier functions (SemanticsModifierKt, ui) under
 * the obfuscated name s1.j_2: a is Modifier.semantics(mergeDescendants, properties). It adds a
 * "semantics" element holding the properties block to the chain; the plain tree keeps no
 * semantics, so nothing runs the block.
 */
package s1;

import standin.compose.Mod;

public final class j_2 {
    private j_2() {
    }

    public static Mod a(Object modifier, boolean mergeDescendants, Object properties) {
        return Mod.with(modifier, "semantics", properties);
    }
}
