package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dialog text content (composer, flags) merged from several lambdas; kind picks the body. Only the
 * kinds the callers written so far build are here; any other kind throws.
 * - 6: the password check of the contact's encryption dialog: two outlined fields bound to
 *   passwordText and repeatText, each typing straight into its state.
 */
public final class TextPairContent implements q8.e_2 {
    public final i0.t0_2 firstText;
    public final i0.t0_2 secondText;
    public final int kind;

    public TextPairContent(i0.t0_2 firstText, i0.t0_2 secondText, int kind) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.kind = kind;
    }

    @Override
    public final Object B(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 6: {
                i0.p_2 composer = (i0.p_2) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer.E()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                field(composer, this.firstText, "请输入密码");
                field(composer, this.secondText, "请再次输入密码");
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("TextPairContent kind " + this.kind);
        }
    }

    private static void field(i0.p_2 composer, i0.t0_2 text, String labelText) {
        Function1 onValueChange = value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        };
        Function2 label = (c, f) -> {
            androidx.compose.material3.f6.b(labelText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, (i0.p_2) c, 6, 0, 131070);
            return Unit.INSTANCE;
        };
        androidx.compose.material3.y5.a((String) text.getValue(), onValueChange, u0.j_2.b, false, null, label, null,
                null, null, null, 1, 1, null, null, null, composer, 0, 0x7fd8);
    }
}
