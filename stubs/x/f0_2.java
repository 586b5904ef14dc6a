/*
 * Part of the Compose stand-in: LazySaveableStateHolder (foundation lazy layout) under its
 * obfuscated name x.f0_2: the saveable-state registry and holder that a lazy list provides to its
 * items. It is a real runtime-saveable SaveableStateRegistry over the values restored for it (a
 * value can be saved when the parent registry, if any, can save it) and a SaveableStateHolder
 * that hands on to wrappedHolder (set by the provider's content, d0.b0_2). The keys whose content
 * left the composition are kept and their state dropped from wrappedHolder when saving.
 */
package x;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f0_2 implements SaveableStateRegistry, SaveableStateHolder {
    private final SaveableStateRegistry wrappedRegistry;
    public final app.state.t0_2 wrappedHolder = i0.q_2.L(null);
    private final Set<Object> previouslyComposedKeys = new LinkedHashSet<>();

    public f0_2(Object parentRegistry, Map<String, ? extends List<?>> restoredValues) {
        SaveableStateRegistry parent = (SaveableStateRegistry) parentRegistry;
        this.wrappedRegistry = SaveableStateRegistryKt.SaveableStateRegistry(restoredValues,
                value -> parent == null || parent.canBeSaved(value));
    }

    private SaveableStateHolder holder() {
        SaveableStateHolder holder = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (holder == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return holder;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return this.wrappedRegistry.canBeSaved(value);
    }

    @Override
    public Object consumeRestored(String key) {
        return this.wrappedRegistry.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0<?> valueProvider) {
        return this.wrappedRegistry.registerProvider(key, valueProvider);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        SaveableStateHolder holder = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (holder != null) {
            for (Object key : this.previouslyComposedKeys) {
                holder.removeState(key);
            }
        }
        return this.wrappedRegistry.performSave();
    }

    @Override
    public void SaveableStateProvider(Object key, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        composer.startReplaceableGroup(-697180401);
        holder().SaveableStateProvider(key, content, composer, changed & 0x7e);
        EffectsKt.DisposableEffect(key, scope -> {
            this.previouslyComposedKeys.remove(key);
            return (DisposableEffectResult) () -> this.previouslyComposedKeys.add(key);
        }, composer, changed & 0xe);
        composer.endReplaceableGroup();
    }

    @Override
    public void removeState(Object key) {
        holder().removeState(key);
    }
}
