/*
 * Draws one of a fixed set of call and group-chat dialog pieces, picked by an integer given at
 * construction. Some pieces are icon buttons with Chinese descriptions, such as reject, cancel,
 * hang up, camera or close. The rest are text labels, such as member-list headings, input prompts
 * and the dissolve and leave confirmations. The one method B casts its first argument to i0.p_2
 * and unboxes its second as an Integer. It tests both before emitting anything, and otherwise
 * calls Q() on the composer. Variants 6, 7 and 8 build a vector image on first use and keep it in
 * a static field on another class.
 */
package app.call2;

import androidx.compose.material3.b2_2;
import androidx.compose.material3.f6;

import app.chat.ui.ba;
import app.chat.ui.ca_2;
import app.chat.ui.i9_2;
import app.chat.ui.j9_2;
import app.chat.ui.l9_2;
import app.chat.ui.s9_2;

/**
 * Implements the two-argument q8.e_2 interface, so one class can stand in for many different
 * content lambdas. Instances differ only in variant, which is the sole field.
 */
public final class GroupDialogContent implements q8.e_2 {
    /**
     * Selects the switch branch in B. It is final and set once, so an instance always draws the
     * same content. Values outside 0–28 fall to the default branch.
     */
    public final int variant;

    /**
     * No range check is made here; any int is accepted, and B resolves it.
     */
    public GroupDialogContent(int variant) {
        this.variant = variant;
    }

    /**
     * Both arguments are cast in every branch, so an argument of another type throws
     * ClassCastException, and a null changedArg throws NullPointerException on unboxing. Drawing
     * is bypassed only when changedArg & 3 equals 2 and composer.E() returns true. For example, 6
     * & 3 = 2 defers to E(), while 3 & 3 = 3 always draws. Every branch returns c8.j_2.a.
     */
    @Override
    public final Object B(Object composerArg, Object changedArg) {
        // Each variant is the body of a separate composable lambda; it is skipped when nothing changed.
        switch (this.variant) {
            // The reject button draws the i9_2.a() image with description 拒绝 ("Reject"). It passes
            // d.l(u0.j_2.b, 36), the color z0.p_2.f and the flags 3504, 0, the same extra
            // arguments used by variants 1, 3, 4 and 5.
            case 0:
                i0.p_2 composer = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    b2_2.b(i9_2.a(), "拒绝", androidx.compose.foundation.layout.d.l(u0.j_2.b, 36), z0.p_2.f, composer, 3504, 0);
                } else {
                    // Reached only when the low two bits equal 2 and E() is true; on this path
                    // b2_2.b is not called.
                    composer.Q();
                }
                return c8.j_2.a;
            // Same image and arguments as variant 0, described as 取消 ("Cancel").
            case 1:
                i0.p_2 composer2 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer2.E()) {
                    b2_2.b(i9_2.a(), "取消", androidx.compose.foundation.layout.d.l(u0.j_2.b, 36), z0.p_2.f, composer2, 3504, 0);
                } else {
                    composer2.Q();
                }
                return c8.j_2.a;
            // The only button here that uses j9_2.a() instead of i9_2.a(), described as 重新连接
            // ("Reconnect"); its other arguments match variant 0.
            case 2:
                i0.p_2 composer3 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer3.E()) {
                    b2_2.b(j9_2.a(), "重新连接", androidx.compose.foundation.layout.d.l(u0.j_2.b, 36), z0.p_2.f, composer3, 3504, 0);
                } else {
                    composer3.Q();
                }
                return c8.j_2.a;
            // Described as 退出会议 ("Leave meeting"), with the same image and extra arguments as
            // variant 0.
            case 3:
                i0.p_2 composer4 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer4.E()) {
                    b2_2.b(i9_2.a(), "退出会议", androidx.compose.foundation.layout.d.l(u0.j_2.b, 36), z0.p_2.f, composer4, 3504, 0);
                } else {
                    composer4.Q();
                }
                return c8.j_2.a;
            // Variants 4 and 5 pass identical arguments, including the description 挂断 ("Hang up"),
            // so either index produces the same output.
            case 4:
                i0.p_2 composer5 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer5.E()) {
                    b2_2.b(i9_2.a(), "挂断", androidx.compose.foundation.layout.d.l(u0.j_2.b, 36), z0.p_2.f, composer5, 3504, 0);
                } else {
                    composer5.Q();
                }
                return c8.j_2.a;
            // Same output as variant 4.
            case 5:
                i0.p_2 composer6 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer6.E()) {
                    b2_2.b(i9_2.a(), "挂断", androidx.compose.foundation.layout.d.l(u0.j_2.b, 36), z0.p_2.f, composer6, 3504, 0);
                } else {
                    composer6.Q();
                }
                return c8.j_2.a;
            case 6: {
                i0.p_2 composer7 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer7.E()) {
                    // Reads the static cache ca_2.a. It is null only until the block below stores
                    // a built image there; later variant-6 calls skip construction.
                    d1.f_2 icon = ca_2.a;
                    // Build and cache the icon on first use.
                    if (icon == null) {
                        // The builder is named "Filled.Videocam". Path commands are added to path,
                        // then attached to the builder by d1.e_2.a with a fill wrapping z0.p_2.b,
                        // and builder.b() produces the finished image.
                        d1.e_2 builder = new d1.e_2("Filled.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        int vectorDefault = d1.m0_2.a;
                        z0.i0_2 fill = new z0.i0_2(z0.p_2.b);
                        d1.g path = new d1.g(0);
                        path.k(17.0F, 10.5F);
                        path.b(new d1.b0_2(7.0F));
                        path.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.g(4.0F);
                        path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(10.0F);
                        path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.h(12.0F);
                        path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-3.5F);
                        path.j(4.0F, 4.0F);
                        path.p(-11.0F);
                        path.j(-4.0F, 4.0F);
                        // Closes the single subpath before it is handed to the builder.
                        path.d();
                        d1.e_2.a(builder, path.f, fill);
                        icon = builder.b();
                        // The image is stored before drawing, so the next call with this variant
                        // reuses it instead of rebuilding the path.
                        ca_2.a = icon;
                    }
                    // The camera icon is described as 摄像头 ("Camera"). Unlike the other icons, its
                    // color comes from the literal 4285887861L through z0.c0_2.c rather than from
                    // z0.p_2.f. It passes null as the third argument and the flags 3120, 4.
                    b2_2.b(icon, "摄像头", null, z0.c0_2.c(4285887861L), composer7, 3120, 4);
                } else {
                    composer7.Q();
                }
                return c8.j_2.a;
            }
            case 7: {
                i0.p_2 composer8 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer8.E()) {
                    // Uses the same lazy pattern as variant 6, but the cache is s9_2.a.
                    d1.f_2 icon = s9_2.a;
                    // Build and cache the icon on first use.
                    if (icon == null) {
                        // The builder is named "Filled.People". The path below has four subpaths,
                        // each started by k(...) and closed by d() before the builder receives it.
                        d1.e_2 builder = new d1.e_2("Filled.People", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        int vectorDefault = d1.m0_2.a;
                        z0.i0_2 fill = new z0.i0_2(z0.p_2.b);
                        d1.g path = new d1.g(0);
                        path.k(16.0F, 11.0F);
                        path.f(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                        path.l(17.66F, 5.0F, 16.0F, 5.0F);
                        path.f(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.m(1.34F, 3.0F, 3.0F, 3.0F);
                        path.d();
                        path.k(8.0F, 11.0F);
                        path.f(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                        path.l(9.66F, 5.0F, 8.0F, 5.0F);
                        path.e(6.34F, 5.0F, 5.0F, 6.34F, 5.0F, 8.0F);
                        path.m(1.34F, 3.0F, 3.0F, 3.0F);
                        path.d();
                        path.k(8.0F, 13.0F);
                        path.f(-2.33F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
                        path.i(1.0F, 19.0F);
                        path.h(14.0F);
                        path.p(-2.5F);
                        path.f(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
                        path.d();
                        path.k(16.0F, 13.0F);
                        path.f(-0.29F, 0.0F, -0.62F, 0.02F, -0.97F, 0.05F);
                        path.f(1.16F, 0.84F, 1.97F, 1.97F, 1.97F, 3.45F);
                        path.i(17.0F, 19.0F);
                        path.h(6.0F);
                        path.p(-2.5F);
                        path.f(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
                        path.d();
                        d1.e_2.a(builder, path.f, fill);
                        icon = builder.b();
                        s9_2.a = icon;
                    }
                    // Described as 查看会议成员 ("View meeting members"). It passes null and the flags
                    // 3120, 4 like the camera icon, but uses color z0.p_2.f.
                    b2_2.b(icon, "查看会议成员", null, z0.p_2.f, composer8, 3120, 4);
                } else {
                    composer8.Q();
                }
                return c8.j_2.a;
            }
            case 8: {
                i0.p_2 composer9 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer9.E()) {
                    // Uses the same lazy pattern again, this time cached in ba.a.
                    d1.f_2 icon = ba.a;
                    // Build and cache the icon on first use.
                    if (icon == null) {
                        // The builder is named "Filled.Tune". The path has six subpaths, each
                        // opened by k(...) and closed by d().
                        d1.e_2 builder = new d1.e_2("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        int vectorDefault = d1.m0_2.a;
                        z0.i0_2 fill = new z0.i0_2(z0.p_2.b);
                        d1.g path = new d1.g(0);
                        path.k(3.0F, 17.0F);
                        path.p(2.0F);
                        path.h(6.0F);
                        path.p(-2.0F);
                        path.i(3.0F, 17.0F);
                        path.d();
                        path.k(3.0F, 5.0F);
                        path.p(2.0F);
                        path.h(10.0F);
                        path.i(13.0F, 5.0F);
                        path.i(3.0F, 5.0F);
                        path.d();
                        path.k(13.0F, 21.0F);
                        path.p(-2.0F);
                        path.h(8.0F);
                        path.p(-2.0F);
                        path.h(-8.0F);
                        path.p(-2.0F);
                        path.h(-2.0F);
                        path.p(6.0F);
                        path.h(2.0F);
                        path.d();
                        path.k(7.0F, 9.0F);
                        path.p(2.0F);
                        path.i(3.0F, 11.0F);
                        path.p(2.0F);
                        path.h(4.0F);
                        path.p(2.0F);
                        path.h(2.0F);
                        path.i(9.0F, 9.0F);
                        path.i(7.0F, 9.0F);
                        path.d();
                        path.k(21.0F, 13.0F);
                        path.p(-2.0F);
                        path.i(11.0F, 11.0F);
                        path.p(2.0F);
                        path.h(10.0F);
                        path.d();
                        path.k(15.0F, 9.0F);
                        path.h(2.0F);
                        path.i(17.0F, 7.0F);
                        path.h(4.0F);
                        path.i(21.0F, 5.0F);
                        path.h(-4.0F);
                        path.i(17.0F, 3.0F);
                        path.h(-2.0F);
                        path.p(6.0F);
                        path.d();
                        d1.e_2.a(builder, path.f, fill);
                        icon = builder.b();
                        ba.a = icon;
                    }
                    // Described as 背景参数调节 ("Background parameter adjustment"); variant 9 shows the
                    // same words as a text label.
                    b2_2.b(icon, "背景参数调节", null, z0.p_2.f, composer9, 3120, 4);
                } else {
                    composer9.Q();
                }
                return c8.j_2.a;
            }
            case 9:
                i0.p_2 composer10 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer10.E()) {
                    // Passes only the string and leaves the third argument at 0L, with the final
                    // flag 131070. Variants 13 and 14 do the same.
                    f6.b("背景参数调节", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.Q();
                }
                return c8.j_2.a;
            case 10:
                i0.p_2 composer11 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer11.E()) {
                    // Draws the l9_2.a() image described as 关闭 ("Close"), with null as the third
                    // argument. Its color is z0.p_2.b applied to 0.6F and the e() value looked up
                    // through composer.k(u0_2.a) on each call, so it follows whatever that lookup
                    // returns.
                    b2_2.b(l9_2.a(), "关闭", null, z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer11.k(androidx.compose.material3.u0_2.a)).e()), composer11, 48, 4);
                } else {
                    composer11.Q();
                }
                return c8.j_2.a;
            case 11:
                i0.p_2 composer12 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer12.E()) {
                    // Uses the same l9_2.a() image as variant 10, described as 移除 ("Remove"). It
                    // passes d.l(u0.j_2.b, 16), where variant 0 passes 36.
                    b2_2.b(l9_2.a(), "移除", androidx.compose.foundation.layout.d.l(u0.j_2.b, 16), z0.p_2.f, composer12, 3504, 0);
                } else {
                    composer12.Q();
                }
                return c8.j_2.a;
            case 12:
                i0.p_2 composer13 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer13.E()) {
                    // Reads e() from composer.k(u0_2.a) and passes it as the third argument, with
                    // the final flag 131066 instead of 131070. Variants 15, 17, 19, 22, 23, 25 to
                    // 28 and the default share this form.
                    f6.b("添加群成员", null, ((androidx.compose.material3.s0_2) composer13.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131066);
                } else {
                    composer13.Q();
                }
                return c8.j_2.a;
            case 13:
                i0.p_2 composer14 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer14.E()) {
                    // Text label 移除群成员 ("Remove group member"), with the third argument left at
                    // 0L.
                    f6.b("移除群成员", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.Q();
                }
                return c8.j_2.a;
            case 14:
                i0.p_2 composer15 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer15.E()) {
                    // Prompt 输入要移除的用户ID ("Enter the user ID to remove"), also passed with 0L.
                    f6.b("输入要移除的用户ID", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.Q();
                }
                return c8.j_2.a;
            case 15:
                i0.p_2 composer16 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer16.E()) {
                    // Heading 群成员列表 ("Group member list"), passed the looked-up e() value
                    // unchanged.
                    f6.b("群成员列表", null, ((androidx.compose.material3.s0_2) composer16.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131066);
                } else {
                    composer16.Q();
                }
                return c8.j_2.a;
            case 16:
                i0.p_2 composer17 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer17.E()) {
                    // Search prompt 搜索成员 ("Search members"). Its value comes from z0.p_2.b(0.6F,
                    // e()), a form used only by variants 16, 18, 20, 21 and 24.
                    f6.b("搜索成员", null, z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer17.k(androidx.compose.material3.u0_2.a)).e()), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131066);
                } else {
                    composer17.Q();
                }
                return c8.j_2.a;
            case 17:
                i0.p_2 composer18 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer18.E()) {
                    // Label 发起群投票 ("Start a group vote").
                    f6.b("发起群投票", null, ((androidx.compose.material3.s0_2) composer18.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131066);
                } else {
                    composer18.Q();
                }
                return c8.j_2.a;
            case 18:
                i0.p_2 composer19 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer19.E()) {
                    // Prompt 请输入投票事项 ("Enter the vote topic"), using the 0.6F-derived value.
                    f6.b("请输入投票事项", null, z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer19.k(androidx.compose.material3.u0_2.a)).e()), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131066);
                } else {
                    composer19.Q();
                }
                return c8.j_2.a;
            case 19:
                i0.p_2 composer20 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer20.E()) {
                    // Label 发布群公告 ("Post a group announcement").
                    f6.b("发布群公告", null, ((androidx.compose.material3.s0_2) composer20.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131066);
                } else {
                    composer20.Q();
                }
                return c8.j_2.a;
            case 20:
                i0.p_2 composer21 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer21.E()) {
                    // Prompt 公告标题 ("Announcement title"), using the 0.6F-derived value.
                    f6.b("公告标题", null, z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer21.k(androidx.compose.material3.u0_2.a)).e()), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131066);
                } else {
                    composer21.Q();
                }
                return c8.j_2.a;
            case 21:
                i0.p_2 composer22 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer22.E()) {
                    // Prompt 公告内容 ("Announcement content"), also using the 0.6F-derived value.
                    f6.b("公告内容", null, z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer22.k(androidx.compose.material3.u0_2.a)).e()), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131066);
                } else {
                    composer22.Q();
                }
                return c8.j_2.a;
            case 22:
                i0.p_2 composer23 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer23.E()) {
                    // Label 查看成员 ("View members").
                    f6.b("查看成员", null, ((androidx.compose.material3.s0_2) composer23.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131066);
                } else {
                    composer23.Q();
                }
                return c8.j_2.a;
            case 23:
                i0.p_2 composer24 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer24.E()) {
                    // Label 修改群名称 ("Rename group"); the default branch draws exactly the same.
                    f6.b("修改群名称", null, ((androidx.compose.material3.s0_2) composer24.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131066);
                } else {
                    composer24.Q();
                }
                return c8.j_2.a;
            case 24:
                i0.p_2 composer25 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer25.E()) {
                    // Prompt 请输入群名称 ("Enter a group name"), using the 0.6F-derived value.
                    f6.b("请输入群名称", null, z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer25.k(androidx.compose.material3.u0_2.a)).e()), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131066);
                } else {
                    composer25.Q();
                }
                return c8.j_2.a;
            case 25:
                i0.p_2 composer26 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer26.E()) {
                    // Label 解散群聊 ("Dissolve group chat"); variant 26 holds the matching
                    // confirmation text.
                    f6.b("解散群聊", null, ((androidx.compose.material3.s0_2) composer26.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131066);
                } else {
                    composer26.Q();
                }
                return c8.j_2.a;
            case 26:
                i0.p_2 composer27 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer27.E()) {
                    // The confirmation asks whether to dissolve the group and warns that the step
                    // cannot be undone, all members will be removed and the chat history cleared.
                    f6.b("确定要解散该群聊吗？此操作不可撤销，所有成员将被移除，聊天记录将被清除。", null, ((androidx.compose.material3.s0_2) composer27.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131066);
                } else {
                    composer27.Q();
                }
                return c8.j_2.a;
            case 27:
                i0.p_2 composer28 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer28.E()) {
                    // Label 退出群聊 ("Leave group chat"), paired with the question in variant 28.
                    f6.b("退出群聊", null, ((androidx.compose.material3.s0_2) composer28.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131066);
                } else {
                    composer28.Q();
                }
                return c8.j_2.a;
            case 28:
                i0.p_2 composer29 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer29.E()) {
                    // Asks 确定要退出该群聊吗？ ("Are you sure you want to leave this group chat?").
                    f6.b("确定要退出该群聊吗？", null, ((androidx.compose.material3.s0_2) composer29.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131066);
                } else {
                    composer29.Q();
                }
                return c8.j_2.a;
            // Every variant other than 0–28, including negative values, lands here and draws 修改群名称
            // with the same arguments as variant 23.
            default:
                i0.p_2 composer30 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer30.E()) {
                    f6.b("修改群名称", null, ((androidx.compose.material3.s0_2) composer30.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131066);
                } else {
                    composer30.Q();
                }
                return c8.j_2.a;
        }
    }
}
