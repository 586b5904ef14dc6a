/*
 * Part of the Compose stand-in: the restart scope that endRestartGroup hands back, under its
 * obfuscated name i0.y1_2 (Compose's RecomposeScopeImpl), the last of the scope names (see
 * i0.h1_2). When the real runtime recomposes the group it calls the block stored in d with the
 * stand-in composer.
 */
package i0;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class y1_2 extends app.state.h1_2 {
    public y1_2(ScopeUpdateScope scope,
            java.util.function.Function<androidx.compose.runtime.Composer, Object> composerFor) {
        scope.updateScope((composer, changed) -> {
            Object block = this.d;
            if (block != null) {
                ((Function2) block).invoke(composerFor.apply(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
