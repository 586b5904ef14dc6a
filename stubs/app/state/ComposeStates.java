/*
 * Part of the Compose stand-in: the Compose runtime's top-level functions under the invented name
 * app.state.ComposeStates, with readable names. They are i0.q_2's and hand on to the real runtime:
 * set, update, setNodeValue, updateNode, applySetter and applyUpdate are Updater.set (store value
 * in the node group and run setter on the node when it changed); mutableStateOf, createState and
 * stateOf are mutableStateOf(value, policy); mutableIntStateOf and mutableFloatStateOf hold an
 * int or float (mutableIntStateOf / mutableFloatStateOf); updateChangedFlags and its other names
 * (changedFlags, changedKey, updateFlags, resolveKey, groupKey) are updateChangedFlags, which a
 * restarted group applies to the flags it was called with; launchedEffect, launchEffect and
 * sideEffect (the last one keyed, with the composer first) are LaunchedEffect; disposableEffect is
 * DisposableEffect; rememberCoroutineScope, scopeOf and createScope make the coroutine scope tied
 * to the composition that rememberCoroutineScope remembers.
 */
package app.state;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;
import standin.compose.HostState;

public final class ComposeStates {
    private ComposeStates() {
    }

    // Updater.set

    public static Object set(UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }

    public static Object update(UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }

    public static Object setNodeValue(UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }

    public static Object updateNode(UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }

    public static Object applySetter(UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }

    public static Object applyUpdate(UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }

    // States

    public static t0_2 mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return i0.q_2.K(value, policy);
    }

    public static t0_2 createState(Object value, SnapshotMutationPolicy policy) {
        return i0.q_2.K(value, policy);
    }

    public static t0_2 stateOf(Object value, SnapshotMutationPolicy policy) {
        return i0.q_2.K(value, policy);
    }

    public static t0_2 mutableIntStateOf(int value) {
        return new HostState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static t0_2 mutableFloatStateOf(float value) {
        return new HostState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    // Changed flags of a restarted group

    public static int updateChangedFlags(int flags) {
        return i0.q_2.T(flags);
    }

    public static int changedFlags(int flags) {
        return i0.q_2.T(flags);
    }

    public static int changedKey(int flags) {
        return i0.q_2.T(flags);
    }

    public static int updateFlags(int flags) {
        return i0.q_2.T(flags);
    }

    public static int resolveKey(int flags) {
        return i0.q_2.T(flags);
    }

    public static int groupKey(int flags) {
        return i0.q_2.T(flags);
    }

    // Effects

    /** LaunchedEffect(key, block), the composer first. */
    public static Object launchedEffect(UiComposer composer, Object key, Object block) {
        return i0.q_2.e(composer, key, block);
    }

    /** LaunchedEffect(keys..., block). */
    public static Object launchedEffect(Object[] keys, Object block, UiComposer composer) {
        EffectsKt.LaunchedEffect(keys, a9.w_2.scoped(block), composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static Object launchedEffect(Object key1, Object key2, Object key3, Object block,
            UiComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, a9.w_2.scoped(block), composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }

    public static Object launchEffect(Object[] keys, Object block, UiComposer composer) {
        return launchedEffect(keys, block, composer);
    }

    /** LaunchedEffect(key, block) under another name, the composer first. */
    public static Object sideEffect(UiComposer composer, Object key, Object block) {
        return i0.q_2.e(composer, key, block);
    }

    public static Object disposableEffect(Object key, Object effect, UiComposer composer) {
        return i0.q_2.d(key, effect, composer);
    }

    // The composition's coroutine scope

    public static f9.d rememberCoroutineScope(UiComposer composer) {
        return i0.q_2.x(composer);
    }

    public static f9.d scopeOf(UiComposer composer) {
        return i0.q_2.x(composer);
    }

    public static f9.d createScope(UiComposer composer) {
        return i0.q_2.x(composer);
    }
}
