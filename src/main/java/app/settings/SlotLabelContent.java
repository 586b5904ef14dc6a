package app.settings;

import androidx.compose.material3.f6;

/**
 * The body of a named dialog slot in DialogSlots (a button label or a small sample text): one
 * line of plain text. Arguments arrive as composer and change flags; the text is skipped only
 * when the flags allow it and the composer is skipping. As a button's content it is also called
 * with the row scope first, which it does not use.
 */
public final class SlotLabelContent implements q8.e_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String text;

    public SlotLabelContent(String text) {
        this.text = text;
    }

    @Override
    public final Object B(Object p1, Object p2) {
        runtime.UiComposer composer = (runtime.UiComposer) p1;
        int changed = (Integer) p2;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            f6.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return B(composer, changed);
    }
}
