package app.settings;

import androidx.compose.material3.f6;

/**
 * The body of a named button-label slot in DialogSlots (the key-file dialogs' buttons): one line of
 * plain text as a button's content. Arguments arrive as the row scope, composer and change flags;
 * the text is skipped only when the flags allow it and the composer is skipping.
 */
public final class ButtonLabelContent implements q8.f_2 {
    public final String text;

    public ButtonLabelContent(String text) {
        this.text = text;
    }

    @Override
    public final Object z(Object scope, Object p2, Object p3) {
        runtime.UiComposer composer = (runtime.UiComposer) p2;
        int changed = (Integer) p3;
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            f6.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
