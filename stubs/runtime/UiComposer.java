/*
 * Part of the Compose stand-in: the composer that the decompiled composable functions call, under
 * the names they give it (runtime.UiComposer, i0.p_2, app.state.Composer, ...: each name extends
 * the next, so the one composer object goes wherever any of them is declared). Every call hands
 * on to the real Compose runtime's Composer; the obfuscated single-letter members and the
 * readable ones are aliases of the same calls. inserting/N and compoundKeyHash/O mirror the real
 * composer after each call.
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

    /** Wraps a local value for the real runtime: the stand-in locals carry a real one. */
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

    public final <T> T t() {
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

    public final Object endReplaceableGroup() {
        this.real.endReplaceableGroup();
        sync();
        return Unit.INSTANCE;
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

    public final Object startDefaults() {
        this.real.startDefaults();
        sync();
        return Unit.INSTANCE;
    }

    public final Object endDefaults() {
        this.real.endDefaults();
        sync();
        return Unit.INSTANCE;
    }

    public final boolean getDefaultsInvalid() {
        return this.real.getDefaultsInvalid();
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

    public final Object skipToGroupEnd() {
        this.real.skipToGroupEnd();
        sync();
        return Unit.INSTANCE;
    }

    public final Object Q() {
        return skipToGroupEnd();
    }

    // Nodes

    public final Object startNode() {
        this.real.startNode();
        sync();
        return Unit.INSTANCE;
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

    public final Object useNode() {
        this.real.useNode();
        sync();
        return Unit.INSTANCE;
    }

    public final Object j0() {
        return useNode();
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

    public final <T> T consume(Object local) {
        return (T) this.real.consume(realLocal(local));
    }

    public final <T> T k(Object local) {
        return consume(local);
    }

    public final <T> T currentCompositionLocalMap() {
        return (T) this.real.getCurrentCompositionLocalMap();
    }

    public final <T> T n() {
        return currentCompositionLocalMap();
    }

    public final <T> T A() {
        return currentCompositionLocalMap();
    }
}
