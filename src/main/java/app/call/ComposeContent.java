/*
 * Two-argument callback that renders one of several composable pieces around a single Action, with
 * the piece chosen by kind. B receives a Composer and an Integer change mask. The button kinds can
 * skip their work when the mask and the composer allow it. The screen kinds pass the Action to a
 * screen function along with a value from ComposeStates.updateFlags. The Action is never invoked
 * here; it is only handed on to whatever gets rendered.
 */
package app.call;

import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.u_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.y0_2;
import app.agreement.ConfirmCancelButtons;
import app.agreement.ConfirmDialogButtons;
import app.blur.SegmentationBlurScreenKt;
import app.call2.CameraTestPage;
import app.chat.ui.BorderModifier;
import app.state.Composer;
import app.state.ComposeStates;
import app.state.LocalColorKey;
import kotlin.Unit;
import compose.ModifierCompanion;
import functions.Action;
import kotlin.jvm.functions.Function2;
import layout.Padding;
import requiredPermissions.Alignment2;
import requiredPermissions.ShapeHelper;
import androidx.compose.ui.Modifier;

public final class ComposeContent implements q8.e_2 {

    /**
     * Branch selector for B: 0 to 7 have their own cases, and any other value renders the blur
     * test screen.
     */
    public final int kind;
    /**
     * Passed unchanged into the rendered piece; for the button kinds it is the first argument of
     * y0_2.a or y0_2.i.
     */
    public final Action content;

    public ComposeContent(Action content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Works like the two-argument constructor, but the branch is taken from kindOverride.
     */
    public ComposeContent(Action content, int unused, int kindOverride) {
        this.kind = kindOverride;
        this.content = content;
    }

    @Override
    public final Object B(Object first, Object second) {
        int kind = this.kind;
        Action content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                // The group is skipped when the mask's low two bits equal 2 and
                // composer.isSkipping() is true: a mask of 6 gives 6 & 3 = 2 and may skip, while 7
                // gives 3 and always draws. Kinds 3 to 7 use the same test.
                if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    y0_2.a(content, null, false, null, null, null, null, null, null,
                            StateKeys.dialogButton7, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int level = ComposeStates.updateFlags(1);
                ConnectionScreensKt.showBlockingDialog(content, composer, level);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int level = ComposeStates.updateFlags(7);
                CameraTestPage.Content(content, composer, level);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 3 to 7 share one look: a border 1 wide, and button colours, both built
                    // from the .e() colour of the scheme consumed under u0_2.a, plus a shape with
                    // rounding 8. Kinds 3 to 6 differ only in the label passed just before the
                    // composer.
                    float border = 1;
                    LocalColorKey colorKey = u0_2.a;
                    s0_2 scheme = (s0_2) composer.consume(colorKey);
                    long outline = scheme.e();
                    Modifier mod = BorderModifier.border(border, outline);
                    Alignment2 shape = ShapeHelper.rounded(8);
                    Padding defaults = v_2.a;
                    // The scheme is consumed again for the colours; both reads use the same key,
                    // so the border and the colours agree.
                    long outline2 = ((s0_2) composer.consume(colorKey)).e();
                    u_2 colors = v_2.b(0L, outline2, composer, 13);
                    y0_2.i(content, ModifierCompanion.INSTANCE, false, shape, colors, mod, null, null,
                            ConfirmDialogButtons.confirmButton, composer, 805306416, 420);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier mod = BorderModifier.border(1, ((s0_2) composer.consume(u0_2.a)).e());
                    Alignment2 shape = ShapeHelper.rounded(8);
                    u_2 colors = v_2.b(0L, ((s0_2) composer.consume(u0_2.a)).e(), composer, 13);
                    y0_2.i(content, ModifierCompanion.INSTANCE, false, shape, colors, mod, null, null,
                            ConfirmDialogButtons.dialogContentD, composer, 805306416, 420);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier mod = BorderModifier.border(1, ((s0_2) composer.consume(u0_2.a)).e());
                    Alignment2 shape = ShapeHelper.rounded(8);
                    u_2 colors = v_2.b(0L, ((s0_2) composer.consume(u0_2.a)).e(), composer, 13);
                    y0_2.i(content, ModifierCompanion.INSTANCE, false, shape, colors, mod, null, null,
                            ConfirmDialogButtons.dialogContentG, composer, 805306416, 420);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier mod = BorderModifier.border(1, ((s0_2) composer.consume(u0_2.a)).e());
                    Alignment2 shape = ShapeHelper.rounded(8);
                    u_2 colors = v_2.b(0L, ((s0_2) composer.consume(u0_2.a)).e(), composer, 13);
                    y0_2.i(content, ModifierCompanion.INSTANCE, false, shape, colors, mod, null, null,
                            ConfirmDialogButtons.dialogContentH, composer, 805306416, 420);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier mod = BorderModifier.border(1, ((s0_2) composer.consume(u0_2.a)).e());
                    Alignment2 shape = ShapeHelper.rounded(8);
                    u_2 colors = v_2.b(0L, ((s0_2) composer.consume(u0_2.a)).e(), composer, 13);
                    // Kind 7 passes null in place of ModifierCompanion.INSTANCE, different
                    // trailing numbers and the cancel label, but keeps the same border, shape and
                    // colours.
                    y0_2.i(content, null, false, shape, colors, mod, null, null,
                            ConfirmCancelButtons.cancelButtonB, composer, 805306368, 422);
                }
                return unit;
            }
            // Every kind outside 0 to 7 lands here, so an unexpected value shows the blur test
            // screen rather than failing.
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int level = ComposeStates.updateFlags(7);
                SegmentationBlurScreenKt.BlurTestScreen(content, composer, level);
                return unit;
            }
        }
    }
}
