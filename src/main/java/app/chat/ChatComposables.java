package app.chat;

import androidx.compose.material3.f6;
import i0.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Shared button contents of the chat screens (a label in the button's row), each made once.
public final class ChatComposables {
    /** The label of the announcement form's publish button (PublishAnnouncementAction). */
    public static final q0.b_2 publishButtonContent = q0.f_2.c(1457340316, new Label("发布"), false);

    /** The label of a picker's confirm button (ImagePicker, MediaPickerContent); a placeholder. */
    public static final q0.b_2 confirmButtonContent = q0.f_2.c(-1590218117, new Label("确定"), false);

    private ChatComposables() {
    }

    private static final class Label implements q8.f_2 {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object z(Object rowScope, Object composerArg, Object changedArg) {
            p_2 composer = (p_2) composerArg;
            // The label is skipped while the composer may skip unchanged content.
            if ((((Integer) changedArg).intValue() & 17) != 16 || !composer.E()) {
                f6.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                composer.Q();
            }
            return Unit.INSTANCE;
        }
    }
}
