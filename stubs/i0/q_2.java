/*
 * Part of the Compose stand-in: the Compose runtime's top-level functions under their obfuscated
 * name i0.q_2. They hand on to the real runtime:
 * S  Updater.set: stores value in the node group and runs setter on the node when it changed;
 * B  the current composite key hash;
 * K  mutableStateOf(value, policy); L mutableStateOf(value) with structural equality;
 * T  updateChangedFlags, which a restarted group applies to the flags it was called with;
 * e  LaunchedEffect(key, block); d DisposableEffect(key, effect); c DisposableEffect(key1, key2,
 *    effect), the effect called with the scope i0.d0_2; i SideEffect(effect);
 * O  rememberUpdatedState(value);
 * a  CompositionLocalProvider(provided value, content);
 * x  a coroutine scope tied to the composition (what rememberCoroutineScope remembers).
 */
package i0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import standin.compose.HostComposer;
import standin.compose.HostState;
import standin.compose.Nodes;

public final class q_2 {
    private q_2() {
    }

    public static Object S(runtime.UiComposer composer, Object value, Object setter) {
        Nodes.set(composer.real, value, (Function2) setter);
        composer.sync();
        return Unit.INSTANCE;
    }

    public static int B(runtime.UiComposer composer) {
        return composer.real.getCompoundKeyHash();
    }

    public static app.state.t0_2 K(Object value, SnapshotMutationPolicy policy) {
        return new HostState(value, policy);
    }

    public static app.state.t0_2 L(Object value) {
        return new HostState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Object e(runtime.UiComposer composer, Object key, Object block) {
        EffectsKt.LaunchedEffect(key, a9.w_2.scoped(block), composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }

    public static Object d(Object key, Object effect, runtime.UiComposer composer) {
        EffectsKt.DisposableEffect(key, inScope(effect), composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }

    public static Object c(Object key1, Object key2, Object effect, runtime.UiComposer composer) {
        EffectsKt.DisposableEffect(key1, key2, inScope(effect), composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }

    /** The effect of a DisposableEffect, called with the stand-in scope i0.d0_2 as its receiver. */
    private static Function1 inScope(Object effect) {
        return scope -> (DisposableEffectResult) ((Function1) effect).invoke(d0_2.INSTANCE);
    }

    public static Object i(Object effect, runtime.UiComposer composer) {
        EffectsKt.SideEffect((Function0) effect, composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }

    /** rememberUpdatedState(value): a remembered state that takes the latest value on each pass. */
    public static app.state.t0_2 O(Object value, runtime.UiComposer composer) {
        composer.startReplaceableGroup(-1058319986);
        Object remembered = composer.rememberedValue();
        if (remembered == k_2.a) {
            remembered = L(value);
            composer.updateRememberedValue(remembered);
        }
        app.state.t0_2 state = (app.state.t0_2) remembered;
        state.setValue(value);
        composer.endReplaceableGroup();
        return state;
    }

    /** CompositionLocalProvider(value, content): content sees the provided value of its local. */
    public static Object a(Object value, Object content, runtime.UiComposer composer, int changed) {
        Function2 body = (c, ch) -> ((Function2) content).invoke(
                HostComposer.of((androidx.compose.runtime.Composer) c), ch);
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue) value, body, composer.real, changed);
        composer.sync();
        return Unit.INSTANCE;
    }

    public static f9.d x(runtime.UiComposer composer) {
        CoroutineContext context = composer.real.getApplyCoroutineContext();
        Job parent = (Job) context.get(Job.Key);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(parent)));
        return scope::getCoroutineContext;
    }
}
