/*
 * Shows one of a fixed set of short text labels, or in one branch an icon, picked by an integer
 * given to the constructor. Each ChatPromptContent instance holds only that integer. Every call to
 * B casts its two arguments to Composer and Integer. It then either tells the composer to skip the
 * group or calls f6.b (b2_2.b in one branch) with that branch's literal and styling arguments.
 * Most branches pass only the label. Some also pass a value read through the composer, a fixed
 * color or a size from TextSize.sp.
 */
package app.chat;

import androidx.compose.material3.b2_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.AlphaColor;
import graphics.ColorBuilder;
import app.state.Composer;
import app.theme.ColorPalette;
import ui.CloseIcon;
import app.chat.ui.TextSize;

/**
 * Instances hold no mutable state, so two instances built with the same integer behave the same
 * and one instance can be reused for any number of calls.
 */
public final class ChatPromptContent implements q8.e_2 {
    // Selects which text content this lambda renders
    public final int variant;

    /**
     * Any int is accepted without a check, so an out-of-range selector is not rejected here and
     * silently gets the default branch's label.
     */
    public ChatPromptContent(int i) {
        this.variant = i;
    }

    /**
     * Every branch casts obj to Composer and obj2 to Integer. Passing another type throws
     * ClassCastException, and a null obj2 throws NullPointerException when it is unboxed.
     * Whichever branch runs, the result is Unit.INSTANCE.
     */
    @Override
    public final Object B(Object obj, Object obj2) {
        // Each branch starts with the same guard. skipToGroupEnd is called only when the low two
        // bits of obj2 equal 2 and getSkipping() returns true; otherwise the branch's content call
        // is made.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked example: obj2 = 6 gives 6 & 3 = 2, so with getSkipping() true the label
                // call is skipped. obj2 = 7 gives 3 and obj2 = 0 gives 0, so the call runs
                // whatever getSkipping() returns, and getSkipping() is not even called because the
                // || stops at its first operand.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    f6.b("搜索成员", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // Each branch takes exactly one of the two paths and then breaks, so a single
                    // call never both skips and makes the label call.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    f6.b("输入ID或昵称", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Here the third argument is not 0L as in cases 0 and 1. It is read through
                    // composer3.consume(u0_2.a), cast to s0_2 and passed through e(). It is looked
                    // up again on every call, so it follows whatever consume returns for the
                    // current composer. With it set, the final integer becomes 131066 instead of
                    // 131070.
                    f6.b("发布公告", null, ((s0_2) composer3.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    f6.b("预约会议", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    f6.b("会议主题", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    f6.b("需要录音权限", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    f6.b("会议号加入", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    f6.b("会议号", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    // Same argument pattern as case 2: a composer-supplied third argument and
                    // 131066 as the final integer.
                    f6.b("发起投票", null, ((s0_2) composer9.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131066);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    f6.b("发送文件", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                // Cases 10 and 11 keep only the skip path. When the guard fails they make no call
                // besides getSkipping() and go straight to the shared return.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                }
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                }
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    // The longest label in the switch uses the same plain argument set as the
                    // short ones, so no size or color is set for it here.
                    f6.b("请在设备设置中允许应用访问麦克风，以便录制语音消息", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    f6.b("选择操作", null, ((s0_2) composer14.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131066);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    // The size is computed into a local and passed as the fourth argument. With
                    // both the third and fourth arguments set, the final integer is 131058 and the
                    // integer after the composer is 3078.
                    long b = TextSize.sp(22);
                    f6.b("选择销毁时间", null, ((s0_2) composer15.consume(u0_2.a)).e(), b, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 3078, 0, 131058);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    // Cases 15 and 16 take their third argument from the static AlphaColor.warning
                    // instead of the composer. They pass 390 where the composer-colored cases pass
                    // 6.
                    f6.b("解散群聊", null, AlphaColor.warning, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 390, 0, 131066);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    f6.b("退出群聊", null, AlphaColor.warning, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 390, 0, 131066);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    f6.b("设置背景", null, ((s0_2) composer18.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131066);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    // Cases 18 and 23 have identical arguments: an empty label, a color built by
                    // ColorBuilder.fromArgb from a fixed long, and TextSize.sp(13). Editing one
                    // without the other makes the two branches differ.
                    f6.b("", null, ColorBuilder.fromArgb(4293457151L), TextSize.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 3462, 0, 131058);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    f6.b("呼叫上线设置", null, ((s0_2) composer20.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131066);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    // Cases 19 through 21 differ only in the label, and each reads the
                    // composer-supplied value again instead of sharing one lookup.
                    f6.b("请输入11位手机号码", null, ((s0_2) composer21.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131066);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    f6.b("呼叫上线", null, ((s0_2) composer22.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131066);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    // This is the only branch that calls b2_2.b instead of f6.b. It passes
                    // CloseIcon.get(), a fixed description string and the composer-supplied value
                    // as the fourth argument, with 48 and 4 as the trailing integers.
                    b2_2.b(CloseIcon.get(), "关闭", null, ((s0_2) composer23.consume(u0_2.a)).e(), composer23, 48, 4);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    f6.b("", null, ColorBuilder.fromArgb(4293457151L), TextSize.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 3462, 0, 131058);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer25.getSkipping()) {
                    f6.b("设置加密密码", null, ((s0_2) composer25.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131066);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    // Cases 24 through 26 make the same call and differ only in the label literal.
                    f6.b("密码", null, ((s0_2) composer26.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131066);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer27.getSkipping()) {
                    f6.b("确认密码", null, ((s0_2) composer27.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131066);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer28.getSkipping()) {
                    long b2 = TextSize.sp(14);
                    // Like case 14, this sets both the third and fourth arguments. Here the color
                    // comes from ColorPalette.silver rather than the composer, and 3462 is passed
                    // where case 14 passes 3078.
                    f6.b("搜索", null, ColorPalette.silver, b2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 3462, 0, 131058);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer29.getSkipping()) {
                    f6.b("更换头像", null, ((s0_2) composer29.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131066);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Reached for any selector outside 0 through 28. It uses the same plain argument set
            // as cases 0 and 1.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    f6.b("输入好友ID", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every branch ends in break, so all paths reach this single return, and the returned
        // value is the same whichever branch ran.
        return Unit.INSTANCE;
    }
}
