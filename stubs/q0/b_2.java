/*
 * Part of the Compose stand-in: a composable lambda (Compose's ComposableLambdaImpl) under its
 * obfuscated name q0.b_2. It wraps the block that the decompiled code writes for a composable
 * lambda, calls it in a restart group of its own with the stand-in composer, and when its block is
 * replaced by a different one, recomposes the places that called it. z is the call with one
 * argument before the composer (invoke(p1, composer, changed)); it is a q8.e_2 (Function2, whose B
 * is invoke), so it goes where the code expects one. The names composition.ComposableLambda,
 * app.composition.ComposableLambdaImpl, lambdas.ComposableLambda, app.locals.ContentLambda,
 * app.lambda.ComposableLambda, app.composition.ComposableLambda, lambda.ComposableLambda,
 * app.compose.ComposableLambda, composition.ComposableContent, app.lambdas.ContentLambda,
 * q0.ComposableLambda, app.runtime.ComposableLambda, runtime.ComposableLambda,
 * composable.ComposableLambda and app.composable.ComposableLambda each extend the one before; every
 * instance is a standin.compose.HostLambda.
 */
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import standin.compose.HostComposer;

public abstract class b_2 implements q8.e_2, Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final List<RecomposeScope> scopes = new ArrayList<>();

    protected b_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Replaces the block; the callers recompose when it is a different one. */
    public final void update(Object newBlock) {
        if (newBlock != this.block) {
            this.block = newBlock;
            for (RecomposeScope scope : this.scopes) {
                scope.invalidate();
            }
            this.scopes.clear();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer real = realOf(composer);
        real.startRestartGroup(this.key);
        track(real);
        int dirty = (Integer) changed | (real.changed(this) ? 0b100 : 0b10);
        Object result = ((Function2) this.block).invoke(HostComposer.of(real), dirty);
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                invoke(c, ch);
                return Unit.INSTANCE;
            });
        }
        HostComposer.of(real).sync();
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        Composer real = realOf(composer);
        real.startRestartGroup(this.key);
        track(real);
        int dirty = (Integer) changed | (real.changed(this) ? 0b100000 : 0b10000);
        // A block without a receiver (a plain label) in a receiver slot (a button's row) is called
        // with the composer alone.
        Object result = this.block instanceof Function3
                ? ((Function3) this.block).invoke(p1, HostComposer.of(real), dirty)
                : ((Function2) this.block).invoke(HostComposer.of(real), dirty);
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                invoke(p1, c, ch);
                return Unit.INSTANCE;
            });
        }
        HostComposer.of(real).sync();
        return result;
    }

    /** The call with two arguments before the composer (a lazy list's item with its index). */
    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer real = realOf(composer);
        real.startRestartGroup(this.key);
        track(real);
        int dirty = (Integer) changed | (real.changed(this) ? 0b100000000 : 0b10000000);
        Object result = ((kotlin.jvm.functions.Function4) this.block).invoke(p1, p2, HostComposer.of(real), dirty);
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                invoke(p1, p2, c, ch);
                return Unit.INSTANCE;
            });
        }
        HostComposer.of(real).sync();
        return result;
    }

    public final Object z(Object p1, runtime.UiComposer composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    /** q8.e_2's name for the call with the composer and the flags. */
    @Override
    public final Object B(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    private void track(Composer real) {
        if (this.tracked) {
            RecomposeScope scope = real.getRecomposeScope();
            if (scope != null) {
                // Marked used, as Compose's lambdas do, so that the group keeps its scope and an
                // update of the block recomposes it.
                real.recordUsed(scope);
                this.scopes.add(scope);
            }
        }
    }

    private static Composer realOf(Object composer) {
        return composer instanceof runtime.UiComposer ? ((runtime.UiComposer) composer).real : (Composer) composer;
    }
}
