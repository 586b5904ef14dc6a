/*
 * Part of the Compose stand-in: BoxScope (BoxScopeInstance, foundation-layout) under its
 * obfuscated name b_2: the receiver of a Box's content; a is the one scope object, and
 * a(modifier, alignment) is modifier.align(alignment): where the child sits in the Box. It adds an
 * "align" element holding the alignment (a u0.d); nothing is placed.
 */
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Mod a(Object modifier, Object alignment) {
        return Mod.with(modifier, "align", alignment);
    }
}
