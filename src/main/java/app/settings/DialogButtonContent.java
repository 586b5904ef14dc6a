/*
 * Draws one fixed text label through f6.b, chosen by the int variant captured at construction, to
 * serve as the content of a dialog button. z is the single entry point: it casts its second
 * argument to the composer p_2 and its third to an Integer change mask, then either draws the
 * label for the variant or calls composer.Q() instead, and always returns Unit. DialogSlots builds
 * instances for variants 0 to 17 once and wraps each with f_2.c, so a given instance always draws
 * the same text.
 */
package app.settings;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;

import app.state.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Label text of a dialog button; the variant selects which label is shown.
public final class DialogButtonContent implements q8.f_2 {
    /**
     * Fixed after construction; 0 to 20 pick a specific label, and any other value, negatives
     * included, falls to the default branch, which shows 返回 (Back).
     */
    public final int variant;

    public DialogButtonContent(int variant) {
      this.variant = variant;
   }

   @Override
    public final Object z(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        p_2 composer = (p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Each label is skipped while the composer may skip unchanged content.
        switch (variant) {
            case 0:
                // The mask keeps bits 0x10 and 0x01, so the result equals 16 only when 0x10 is set
                // and 0x01 is clear. For example, 16 or 48 give 16, while 17 gives 17 and 0 gives
                // 0, and those two always draw. composer.E() is consulted only in the first case,
                // because of the short-circuit.
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // The label is the first argument and the composer follows the run of null,
                    // zero and false defaults, with 6, 0 and 131070 last. Variants 0, 2, 5, 7, 9,
                    // 10 and 16 all make this identical 取消 (Cancel) call.
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Taken only when the mask test gives 16 and E() returns true; no text call is
                    // made on this path.
                    composer.Q();
                }
                return Unit.INSTANCE;
            // Same 取消 text as variant 0, but this is the only branch that passes a non-default
            // third argument to f6.b. Its last argument is 131066 rather than 131070. Case order
            // in a switch has no effect, so placing it here changes nothing.
            case 17:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // composer.k(u0_2.a) is read only on the drawing path; its e() value takes the
                    // place of the 0L used by every other branch.
                    f6.b("取消", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // 下一步 (Next).
                    f6.b("下一步", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // 生成密钥 (Generate key).
                    f6.b("生成密钥", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // 恢复默认短语 (Restore default phrase).
                    f6.b("恢复默认短语", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // 确认解除 (Confirm removal).
                    f6.b("确认解除", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 8:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // 确认 (Confirm), a different string from the 确定 (OK) drawn by variants 11 and
                    // 13.
                    f6.b("确认", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 9:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 10:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 11:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 12:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // 选择图片 (Choose image).
                    f6.b("选择图片", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 13:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 14:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // 删除 (Delete).
                    f6.b("删除", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 15:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    // 保存并应用 (Save and apply).
                    f6.b("保存并应用", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 16:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            // Variants 18, 19 and 20 draw 轻度, 中度 and 重度 (light, medium, heavy) in that order.
            case 18:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("轻度", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 19:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("中度", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 20:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("重度", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            // Reached by every variant not listed above, so no value of the field can leave z
            // without a return.
            default:
                if ((intValue & 0x11) != 16 || !composer.E()) {
                    f6.b("返回", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
