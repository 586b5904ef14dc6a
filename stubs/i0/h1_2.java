/*
 * Part of the Compose stand-in: the restart scope that endRestartGroup hands back, under its
 * obfuscated name i0.h1_2 (Compose's ScopeUpdateScope / RecomposeScopeImpl). The decompiled code
 * stores the block that recomposes the group in d, or passes it to b (updateScope). The names
 * i0.h1_2, app.state.h1_2, runtime.RecomposeScope, app.state.ScopeUpdate and i0.y1_2 each extend
 * the one before; every scope is an i0.y1_2.
 */
package i0;

public abstract class h1_2 {
    public Object d;

    protected h1_2() {
    }

    /** updateScope(block): the block that recomposes the group, called with (composer, changed). */
    public final Object b(Object block) {
        this.d = block;
        return kotlin.Unit.INSTANCE;
    }
}
