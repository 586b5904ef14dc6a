/*
 * Part of the Compose stand-in: the restart scope that endRestartGroup hands back, under its
 * obfuscated name i0.y1_2 (Compose's RecomposeScopeImpl), the last of the scope names (see
 * i0.h1_2). When the real runtime recomposes the group it calls the block stored in d with the
 * stand-in composer. It extends app.state.ScopeUpdate and runtime.RecomposeScope,
 * whose fields block, updateBlock and updater hold that block under other names.
 */
package i0;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class y1_2 extends app.state.ScopeUpdate {
    public y1_2(ScopeUpdateScope scope,
            java.util.function.Function<androidx.compose.runtime.Composer, Object> composerFor) {
        scope.updateScope((composer, changed) -> {
            Object block = block();
            if (block != null) {
                ((Function2) block).invoke(composerFor.apply(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    /** The block the decompiled code stored, under whichever of the scope names' fields it used. */
    private Object block() {
        if (this.d != null) {
            return this.d;
        }
        if (this.block != null) {
            return this.block;
        }
        return this.updateBlock != null ? this.updateBlock : this.updater;
    }
}
