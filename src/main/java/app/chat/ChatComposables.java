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

    // rest (J)
    /**
     * The labels of MediaPickerContent's buttons: the photo, video and cancel buttons of its
     * camera chooser, the add-members confirm button (添加成员, as the group page names it), and
     * the call-up number's skip and submit buttons; the others are placeholders.
     */
    public static final q0.b_2 photoButtonContent = q0.f_2.c(-1590218118, new Label("拍照"), false);
    public static final q0.b_2 videoButtonContent = q0.f_2.c(-1590218119, new Label("录像"), false);
    public static final q0.b_2 cancelButtonContent = q0.f_2.c(-1590218120, new Label("取消"), false);
    public static final q0.b_2 actionButtonContent = q0.f_2.c(-1590218121, new Label("添加成员"), false);
    public static final q0.b_2 skipButtonContent = q0.f_2.c(-1590218122, new Label("跳过"), false);
    public static final q0.b_2 submitButtonContent = q0.f_2.c(-1590218123, new Label("提交"), false);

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
