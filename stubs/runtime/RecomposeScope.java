/*
 * Part of the Compose stand-in: the restart scope that endRestartGroup hands back (Compose's
 * ScopeUpdateScope) under the invented name runtime.RecomposeScope, one link of the scope chain
 * i0.h1_2 <- app.state.h1_2 <- runtime.RecomposeScope <- app.state.ScopeUpdate <- i0.y1_2. The
 * decompiled code stores the block that recomposes the group in block (as in i0.h1_2's d).
 */
package runtime;

public abstract class RecomposeScope extends app.state.h1_2 {
    public Object block;

    protected RecomposeScope() {
    }
}
