/*
 * Holds the password dialog and a label helper. ComposeLabel remembers one text state and builds
 * the confirm, dismiss, title and body slot lambdas. It hands them, with onDismiss, to material3
 * p_2.b; the body's field writes the state and the confirm slot reads it. label wraps a string as
 * the three-argument content a button takes.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Small composable dialogs shared by several screens.
 */
public final class ComposeFieldsKt {
    private ComposeFieldsKt() {
    }

    /**
     * Password dialog for one name (a contact's or a label's): a title naming it, one password field,
     * a cancel button that runs onDismiss and a confirm button that hands the typed password to
     * onConfirm. The field starts empty each time the dialog enters the composition.
     */
    public static void ComposeLabel(int changed, runtime.UiComposer composer, String label, Function0 onDismiss,
            Function1 onConfirm) {
        // The group keeps the remembered slot at a fixed position between compositions.
        composer.startReplaceableGroup(-1409347125);
        Object cached = composer.rememberedValue();
        if (cached == i0.k_2.a) {
            // A new state is made only while the slot is still empty, so the typed text survives
            // recompositions.
            cached = i0.q_2.K("", i0.o0_2.j);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        app.state.t0_2 password = (app.state.t0_2) cached;
        // The password is read at click time, so onConfirm gets the latest text, or "" when
        // nothing was typed. No check happens here.
        Function0 confirmClick = () -> onConfirm.invoke(password.getValue());
        Function2 confirm = (c, f) -> {
            androidx.compose.material3.y0_2.j(confirmClick, u0.j_2.b, false, null, null, null, null,
                    label("确定"), (runtime.UiComposer) c, 805306416, 126);
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, f) -> {
            androidx.compose.material3.y0_2.j(onDismiss, u0.j_2.b, false, null, null, null, null, label("取消"),
                    (runtime.UiComposer) c, 805306416, 126);
            return Unit.INSTANCE;
        };
        Function2 title = (c, f) -> {
            androidx.compose.material3.f6.b("设置加密密码：" + label, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (runtime.UiComposer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        Function2 text = (c, f) -> {
            Function1 onValueChange = value -> {
                // Each keystroke replaces the whole value, with no trimming or length limit.
                password.setValue(value);
                return Unit.INSTANCE;
            };
            androidx.compose.material3.y5.a((String) password.getValue(), onValueChange, u0.j_2.b, false, null,
                    (Function2) (c2, f2) -> {
                        androidx.compose.material3.f6.b("密码", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, (runtime.UiComposer) c2, 6, 0, 131070);
                        return Unit.INSTANCE;
                    }, null, null, null, null, 1, 1, null, null, null, (runtime.UiComposer) c, 0, 0x7fd8);
            return Unit.INSTANCE;
        };
        // The caller's changed flags go straight to the dialog call.
        androidx.compose.material3.p_2.b(onDismiss, confirm, null, dismiss, title, text, null, 0L, 0L, 0L, 0L, 0.0F,
                null, composer, changed, 0, 16324);
    }

    /** A button's label: one Text. */
    private static Function3 label(String text) {
        // The returned content ignores its scope and flags.
        return (scope, c, f) -> {
            androidx.compose.material3.f6.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, (runtime.UiComposer) c, 6, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
