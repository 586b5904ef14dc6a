/*
 * Renders one card per list item. It takes the item at the given index, its bitmap, and whether
 * its id matches the selected id. It keeps a BackgroundActionTask click action across calls and
 * passes all of this to ImageCard.
 */
package app.call2;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

public final class EffectThumbnailContent extends r8.i_2 implements q8.g {
    public final List items;
    public final Map bitmaps;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onClick;
    public final i0.t0_2 selectedEffect;

    public EffectThumbnailContent(List list, Map map, Context context, kotlin.jvm.functions.Function1 onClick, i0.t0_2 mutableState) {
        super(4);
        this.items = list;
        this.bitmaps = map;
        this.context = context;
        this.onClick = onClick;
        this.selectedEffect = mutableState;
    }

    @Override
    public final Object i0(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        v.b_2 itemScope = (v.b_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        i0.p_2 composer = (i0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope and index are checked only when their bit groups in changed (masks 14 and 112)
        // are zero. Example: changed 0 with both checks false gives dirty 2|16 = 18.
        int dirty = (changed & 14) == 0 ? (composer.f(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146 and composer.E() is also true.
        // That means bits 2, 16 and 128 are set and bits 1, 8, 64 and 512 are clear.
        if ((dirty & 731) == 146 && composer.E()) {
            composer.Q();
        } else {
            ThemeStyle effect = (ThemeStyle) this.items.get(index);
            composer.V(1720708117);
            // Map.get returns null for an effect with no stored bitmap, so ImageCard can receive a
            // null image.
            Bitmap bitmap = (Bitmap) this.bitmaps.get(effect);
            String title = effect.title;
            String selectedId = (String) this.selectedEffect.getValue();
            boolean isSelected = selectedId != null && z8.f_2.o(selectedId, effect.id, false);
            composer.V(-1224400529);
            // The non-short-circuit | makes all three composer calls run on every pass.
            boolean inputsChanged = composer.h(this.context) | composer.d(effect.ordinal()) | composer.f(this.onClick);
            kotlin.jvm.functions.Function1 onClick = this.onClick;
            Object remembered = composer.G();
            // A new task is built and passed to composer.h0 only when an input changed or the
            // stored value is i0.k_2.a. Otherwise the stored task is reused.
            if (inputsChanged || remembered == i0.k_2.a) {
                remembered = new BackgroundActionTask(this.context, effect, onClick, this.selectedEffect, 0);
                composer.h0(remembered);
            }
            composer.s(false);
            app.chat.ui.ThemeCardsKt.ImageCard(title, bitmap, isSelected, app.function.Action.of((kotlin.jvm.functions.Function0) remembered), (app.state.Composer) composer, 0);
            composer.s(false);
        }
        return c8.j_2.a;
    }
}
