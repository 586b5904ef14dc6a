/*
 * Handles two-argument callbacks whose meaning depends on state. States 0 and 1 take a success
 * flag and a message from a group operation: on success they call exitAction, otherwise they write
 * a failure text with a state-specific prefix into statusText. Any other state takes a composer
 * and change bits and builds an action from a border, shape, colors, a remembered click handler
 * and DialogContents.dialogActionContent12.
 */
package app.chat;

import app.call2.PlaybackStateAction;
import app.dialog.DialogContents;
import ui.Borders;

public final class GroupActionHandler implements q8.e_2 {
    public final int state;
    public final q8.a_2 exitAction;
    public final i0.t0_2 statusText;

    public GroupActionHandler(q8.a_2 exitAction, i0.t0_2 statusText, int state) {
        this.state = state;
        this.exitAction = exitAction;
        this.statusText = statusText;
    }

    @Override
    public final Object B(Object first, Object second) {
        switch (this.state) {
            case 0: {
                // On failure, message is joined with String.concat, so a null message throws
                // NullPointerException instead of setting the text.
                boolean success = (Boolean) first;
                String message = (String) second;
                if (success) {
                    this.exitAction.f();
                } else {
                    this.statusText.setValue("退出失败: ".concat(message));
                }
                return c8.j_2.a;
            }

            case 1: {
                boolean success = (Boolean) first;
                String message = (String) second;
                if (success) {
                    this.exitAction.f();
                } else {
                    this.statusText.setValue("解散失败: ".concat(message));
                }
                return c8.j_2.a;
            }

            default: {
                i0.p_2 composer = (i0.p_2) first;
                // Example: bits 2 with composer.E() true run composer.Q() and build nothing; bits
                // 3 always build.
                if ((((Integer) second).intValue() & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
                    // Width 1 and a color read from composer.k(colorSchemeLocal).e(); the same
                    // lookup is repeated for the colors below.
                    r.p_2 border = Borders.stroke(1, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e());
                    a0.d shape = a0.e_2.b(8);
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(0L,
                            ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(), composer, 13);
                    composer.V(-1633490746);
                    boolean changed = composer.f(this.exitAction);
                    Object remembered = composer.G();
                    // Keyed on exitAction alone, so a PlaybackStateAction built once keeps the
                    // statusText it captured, with mode 3.
                    if (changed || remembered == i0.k_2.a) {
                        remembered = new PlaybackStateAction(q8.Action.of(this.exitAction), (app.state.MutableState) this.statusText, 3);
                        composer.h0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.s(false);
                    androidx.compose.material3.y0_2.i(
                            onClick, u0.j_2.b, false, shape, colors, border, null, null,
                            DialogContents.dialogActionContent12, composer, 805306416, 420
                    );
                }
                return c8.j_2.a;
            }
        }
    }
}
