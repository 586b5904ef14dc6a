package screens;

import androidx.compose.material3.f6;

import app.state.MutableState;

import kotlin.Unit;

/**
 * Icon slot of the passcode field (kind 28, startup lock): a tappable label that shows or hides
 * the typed passcode by flipping passwordVisible ("隐藏" while visible, "显示" while hidden).
 */
public final class VisibilityIconContent implements q8.e_2 {
    public final int kind;
    public final MutableState passwordVisible;

    public VisibilityIconContent(int kind, MutableState passwordVisible) {
        this.kind = kind;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object B(Object p1, Object p2) {
        if (this.kind != 28) {
            throw new IllegalStateException("VisibilityIconContent kind " + this.kind);
        }
        runtime.UiComposer composer = (runtime.UiComposer) p1;
        int changed = (Integer) p2;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            MutableState visible = this.passwordVisible;
            String text = ((Boolean) visible.getValue()).booleanValue() ? "隐藏" : "显示";
            f6.b(text, androidx.compose.foundation.a_2.e(ui.ModifierRoot.INSTANCE, false,
                    new toggles.StateFlipper(27, visible), 7), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
