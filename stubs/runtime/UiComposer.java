/*
 * Part of the Compose stand-in: the composer that the decompiled composable functions call, under
 * the names they give it (runtime.UiComposer, i0.p_2, app.state.Composer, ...: each name extends
 * the next, so the one composer object goes wherever any of them is declared). Every call hands
 * on to the real Compose runtime's Composer; the obfuscated single-letter members and the
 * readable ones are aliases of the same calls. inserting/N and compoundKeyHash/O mirror the real
 * composer after each call. Letters: W startRestartGroup, w endRestartGroup, V
 * startReplaceableGroup, v endReplaceableGroup, s end(isNode), S startDefaults, t endDefaults,
 * C defaultsInvalid, E skipping, Q skipToGroupEnd, Y startReusableNode, m createNode, j0 useNode,
 * u endNode, D inserting, G/L rememberedValue, h0/g0 updateRememberedValue, f/h/g/c/d/e changed,
 * k consume, n/A currentCompositionLocalMap. The decompiled code also calls the local map
 * getApplier/currentApplier/applier, and a group it opens by key(...) startGroup(key, 0, dataKey,
 * null).
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class UiComposer {
    public final Composer real;
    public boolean N;
    public boolean inserting;
    public int O;
    public int compoundKeyHash;
    public int compoundKey;
    public int compositeKeyHash;
    public int currentCompositeKeyHash;
    public int currentCompoundKeyHash;

    protected UiComposer(Composer real) {
        this.real = real;
        sync();
    }

    public final void sync() {
        boolean ins = this.real.getInserting();
        int hash = this.real.getCompoundKeyHash();
        this.N = ins;
        this.inserting = ins;
        this.O = hash;
        this.compoundKeyHash = hash;
        this.compoundKey = hash;
        this.compositeKeyHash = hash;
        this.currentCompositeKeyHash = hash;
        this.currentCompoundKeyHash = hash;
    }

    /** The real runtime's local for a local value (consume unwraps the stand-in locals first). */
    protected abstract CompositionLocal realLocal(Object local);

    /** The scope-update object handed back by endRestartGroup, under all its names. */
    protected abstract Object scopeFor(ScopeUpdateScope scope);

    // Groups

    public final Object startRestartGroup(int key) {
        this.real.startRestartGroup(key);
        sync();
        return this;
    }

    public final Object W(int key) {
        return startRestartGroup(key);
    }

    public final <T> T endRestartGroup() {
        ScopeUpdateScope scope = this.real.endRestartGroup();
        sync();
        return scope == null ? null : (T) scopeFor(scope);
    }

    public final <T> T w() {
        return endRestartGroup();
    }

    public final <T> T finishRestart() {
        return endRestartGroup();
    }

    public final Object startReplaceableGroup(int key) {
        this.real.startReplaceableGroup(key);
        sync();
        return Unit.INSTANCE;
    }

    public final Object V(int key) {
        return startReplaceableGroup(key);
    }

    public final Object startReplaceGroup(int key) {
        return startReplaceableGroup(key);
    }

    public final Object startGroup(int key) {
        return startReplaceableGroup(key);
    }

    /** The restart group that finishRestart closes (the verification screen opens with it). */
    public final Object beginGroup(int key) {
        return startRestartGroup(key);
    }

    public final Object beginReplaceGroup(int key) {
        return startReplaceableGroup(key);
    }

    /**
     * start(key, kind, objectKey, data) for a plain group (kind 0) with a data key: the movable
     * group that key(objectKey) { ... } opens. It is closed by end(false).
     */
    public final Object startGroup(int key, int kind, Object objectKey, Object data) {
        this.real.startMovableGroup(key, objectKey);
        sync();
        return Unit.INSTANCE;
    }

    public final Object endReplaceableGroup() {
        this.real.endReplaceableGroup();
        sync();
        return Unit.INSTANCE;
    }

    public final Object v() {
        return endReplaceableGroup();
    }

    /** end(isNode): closes a node when isNode, otherwise a group. */
    public final Object end(boolean isNode) {
        if (isNode) {
            this.real.endNode();
        } else {
            this.real.endReplaceableGroup();
        }
        sync();
        return Unit.INSTANCE;
    }

    public final Object s(boolean isNode) {
        return end(isNode);
    }

    public final Object endGroup(boolean isNode) {
        return end(isNode);
    }

    public final Object endReplaceGroup(boolean isNode) {
        return end(isNode);
    }

    public final Object endReplaceableGroup(boolean isNode) {
        return end(isNode);
    }

    public final Object startDefaults() {
        this.real.startDefaults();
        sync();
        return Unit.INSTANCE;
    }

    public final Object S() {
        return startDefaults();
    }

    public final Object endDefaults() {
        this.real.endDefaults();
        sync();
        return Unit.INSTANCE;
    }

    public final Object t() {
        return endDefaults();
    }

    public final boolean getDefaultsInvalid() {
        return this.real.getDefaultsInvalid();
    }

    public final boolean C() {
        return getDefaultsInvalid();
    }

    public final boolean getSkipping() {
        return this.real.getSkipping();
    }

    public final boolean E() {
        return getSkipping();
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    public final boolean canSkip() {
        return getSkipping();
    }

    public final Object skipToGroupEnd() {
        this.real.skipToGroupEnd();
        sync();
        return Unit.INSTANCE;
    }

    public final Object Q() {
        return skipToGroupEnd();
    }

    public final Object skip() {
        return skipToGroupEnd();
    }

    public final Object skipCurrentGroup() {
        return skipToGroupEnd();
    }

    // Nodes

    public final boolean getInserting() {
        return this.real.getInserting();
    }

    public final boolean D() {
        return getInserting();
    }

    public final Object startNode() {
        this.real.startNode();
        sync();
        return Unit.INSTANCE;
    }

    public final Object startNodeGroup() {
        return startReusableNode();
    }

    public final Object startReusableNode() {
        this.real.startReusableNode();
        sync();
        return Unit.INSTANCE;
    }

    public final Object Y() {
        return startReusableNode();
    }

    public final Object createNode(Object factory) {
        this.real.createNode((Function0) factory);
        sync();
        return Unit.INSTANCE;
    }

    public final Object m(Object factory) {
        return createNode(factory);
    }

    public final Object createNodeWithFactory(Object factory) {
        return createNode(factory);
    }

    public final Object useNode() {
        this.real.useNode();
        sync();
        return Unit.INSTANCE;
    }

    public final Object j0() {
        return useNode();
    }

    public final Object endNode() {
        this.real.endNode();
        sync();
        return Unit.INSTANCE;
    }

    public final Object u() {
        return endNode();
    }

    /** Runs setter(node, value) on the current node when the changes are applied. */
    public final Object apply(Object value, Object setter) {
        this.real.apply(value, (Function2) setter);
        return Unit.INSTANCE;
    }

    // Remembered values and changes

    /** The remembered value of the next slot, or the empty marker i0.k_2.a when it has none. */
    public final <T> T rememberedValue() {
        Object value = this.real.rememberedValue();
        return (T) (value == Composer.Companion.getEmpty() ? i0.k_2.a : value);
    }

    public final <T> T G() {
        return rememberedValue();
    }

    public final <T> T L() {
        return rememberedValue();
    }

    public final <T> T nextSlot() {
        return rememberedValue();
    }

    public final Object updateRememberedValue(Object value) {
        this.real.updateRememberedValue(value);
        return Unit.INSTANCE;
    }

    public final Object h0(Object value) {
        return updateRememberedValue(value);
    }

    public final Object g0(Object value) {
        return updateRememberedValue(value);
    }

    public final Object updateValue(Object value) {
        return updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        return this.real.changed(value);
    }

    public final boolean changed(boolean value) {
        return this.real.changed(value);
    }

    public final boolean changed(int value) {
        return this.real.changed(value);
    }

    public final boolean changed(long value) {
        return this.real.changed(value);
    }

    public final boolean changed(float value) {
        return this.real.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedInstance(Object value) {
        return this.real.changedInstance(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    // Composition locals

    /** The value of a composition local here; the stand-in locals (i0.f1_2 ...) carry the real one. */
    public final <T> T consume(Object local) {
        return (T) this.real.consume(realLocal(local instanceof i0.f1_2 ? ((i0.f1_2) local).real : local));
    }

    public final <T> T k(Object local) {
        return consume(local);
    }

    public final <T> T readLocal(Object local) {
        return consume(local);
    }

    public final <T> T currentCompositionLocalMap() {
        return (T) new q0.d(this.real.getCurrentCompositionLocalMap());
    }

    public final <T> T n() {
        return currentCompositionLocalMap();
    }

    public final <T> T A() {
        return currentCompositionLocalMap();
    }

    public final <T> T getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final <T> T getCurrentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public final <T> T currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final <T> T currentLocals() {
        return currentCompositionLocalMap();
    }

    /** The decompiled code also calls the local map by these applier names. */
    public final <T> T getApplier() {
        return currentCompositionLocalMap();
    }

    public final <T> T currentApplier() {
        return currentCompositionLocalMap();
    }

    public final <T> T applier() {
        return currentCompositionLocalMap();
    }
}
