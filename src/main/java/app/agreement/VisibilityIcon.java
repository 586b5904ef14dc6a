package app.agreement;

import androidx.compose.material3.f6;

import app.state.MutableState;

import kotlin.Unit;

/**
 * Icon slot of the friend-password field (kind 0): a tappable label that shows or hides the typed
 * password by flipping passwordVisible ("隐藏" while visible, "显示" while hidden).
 */
public final class VisibilityIcon implements q8.e_2 {
    public final int kind;
    public final MutableState passwordVisible;

    public VisibilityIcon(int kind, MutableState passwordVisible) {
        this.kind = kind;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object B(Object p1, Object p2) {
        if (this.kind != 0) {
            throw new IllegalStateException("VisibilityIcon kind " + this.kind);
        }
        runtime.UiComposer composer = (runtime.UiComposer) p1;
        int changed = (Integer) p2;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            MutableState visible = this.passwordVisible;
            String text = ((Boolean) visible.getValue()).booleanValue() ? "隐藏" : "显示";
            f6.b(text, androidx.compose.foundation.a_2.e(ui.ModifierRoot.INSTANCE, false,
                    new ToggleStateAction(2, visible), 7), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
