/*
 * Supplies the bodies of many small composable lambdas from one class: the kind given to the
 * constructor picks a branch of z. Each branch casts its three arguments to a scope, a Composer
 * and an Integer change mask, and skips when the mask and composer allow. Otherwise it hands one
 * fixed Chinese label and fixed other arguments to f6.b. Holder classes in this package wrap
 * instances with ComposableLambdas.create at class load, so kind numbers are tied to those call
 * sites.
 */
package app.agreement;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;

import app.chat.ui.TextSize;
import kotlin.Unit;
import app.layout.DialogScope;
import app.lists.ColumnScope;
import app.ui.ModifierCompanion;

/**
 * Implements q8.f_2 through the three-argument method z. An instance holds no state except kind,
 * so one object can serve every call of the lambda that wraps it.
 */
public final class DialogActionLambda implements q8.f_2 {
    /**
     * Selects the branch of z and is fixed at construction. It is never range-checked: values 0 to
     * 28 have their own branch, and any other value, negative ones included, falls to default.
     */
    public final int kind;

    /**
     * Stores the kind only. A bad value is not rejected here and only shows up when z runs the
     * default branch.
     */
    public DialogActionLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Expects a scope, a Composer and a boxed change mask, in that order, and returns
     * Unit.INSTANCE for every kind on both the skip path and the call path.
     */
    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        // Every branch repeats the same skip test and differs only in the label and the arguments
        // given to f6.b, so a change to the skip rule must be made in all thirty branches.
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 20 and 24 to 28 cast p1 to DialogScope, and only 21 to 23 expect
                // ColumnScope. A caller passing the wrong scope type gets a ClassCastException.
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                // p3 is unboxed here, so a null mask throws NullPointerException.
                int changed = (Integer) p3;
                // This is the only use of the scope: it dereferences it, so a null scope throws
                // NullPointerException before the composer is touched.
                scope.getClass();
                // Bits 0 and 4 of changed decide the path: the body is skipped only when bit 4 is
                // set, bit 0 is clear and the composer reports skipping. For changed = 16, 16 & 17
                // = 16 and the result depends on getSkipping(); for 17 or 0 the label call always
                // runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // On this path f6.b is not called at all, yet Unit.INSTANCE is still returned
                    // below.
                    composer.skipToGroupEnd();
                } else {
                    // Passes 确定 (OK), with the e() result of the value read through
                    // composer.consume(u0_2.a) and cast to s0_2 as the third argument. The lookup
                    // runs only on the call path. The last mask, 131066, is 131070 minus 4, and it
                    // appears only in the branches that fill this third argument.
                    f6.b("确定", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label 恢复默认背景 (restore default background). The third argument and masks are
                    // the same as in kind 0, and the label is the only difference.
                    f6.b("恢复默认背景", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label 取消 (Cancel). Kinds 5, 13, 15, 16 and 25 run the same code as separate
                    // copies, so editing this label leaves theirs unchanged.
                    f6.b("取消", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same label and arguments as kind 0. Kind 0 is wrapped in
                    // ConfirmDialogButtons and kind 3 in MiscDialogButtons.
                    f6.b("确定", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 4 and 5 form the OK and Cancel pair that ConfirmCancelButtons wraps.
                    f6.b("确定", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("取消", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label 我知道了 (Got it). Unlike kinds 0 to 5, the third argument is 0L and the
                    // composer is not consulted for it, and the last mask is 131070.
                    f6.b("我知道了", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 7 repeats kind 6 exactly, and AcknowledgeButton builds one of each at
                    // class load.
                    f6.b("我知道了", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 8 to 11 give 重试 (Retry), 退出 (Exit), 不同意 (Disagree) and 同意并继续 (Agree
                    // and continue). All of them use 0L as the third argument and 131070 as the
                    // mask, and PrivacyDialogButtons wraps these four.
                    f6.b("重试", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("退出", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("不同意", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label string is the only value that differs from kind 10, with flags 6
                    // and the plain argument set.
                    f6.b("同意并继续", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 12 and 14 repeat kind 0, and kinds 13 and 15 repeat kind 2, in
                    // alternating OK and Cancel order.
                    f6.b("确定", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("取消", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("确定", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("取消", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 16 also gives 取消 (Cancel) with the consumed third argument, matching
                    // kind 2.
                    f6.b("取消", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label 拒绝 (Reject) keeps the consumed third argument and mask 131066. Kind 18
                    // just below gives 接受 (Accept) with 0L and 131070 instead.
                    f6.b("拒绝", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("接受", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label 发送好友请求 (Send friend request). This is the only DialogScope branch that
                    // passes TextColor.emphasis, as the fifth argument. Its mask, 131038, is
                    // 131070 minus 32, and the flags become 196614 instead of 6.
                    f6.b("发送好友请求", null, 0L, 0L, app.text.TextColor.emphasis, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label 取消请求 (Cancel request) returns to the plain form: 0L third argument,
                    // flags 6 and mask 131070.
                    f6.b("取消请求", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColumnScope scope = (ColumnScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 21 to 23 share this body and differ only in label. The size from
                    // TextSize.sp(16) and TextColor.emphasis fill the fourth and fifth arguments,
                    // which the dialog kinds leave at 0L and null.
                    long textSize = TextSize.sp(16);
                    app.text.TextColor textColor = app.text.TextColor.emphasis;
                    // The local padding value 16 is used three times, and the literal 8 once, in
                    // the call to a_2.m below with ModifierCompanion.INSTANCE. Its result becomes
                    // the second argument, which is null in every other branch.
                    float padding = 16;
                    // Label 收到的好友请求 (Received friend requests). Flags 199686 and mask 131028,
                    // which is 131070 minus 42, go with the three filled arguments, and kinds 22
                    // and 23 use the same pair.
                    f6.b("收到的好友请求",
                            androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, padding, padding, padding, 8),
                            0L, textSize, textColor, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                            131028);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ColumnScope scope = (ColumnScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textSize = TextSize.sp(16);
                    app.text.TextColor textColor = app.text.TextColor.emphasis;
                    float padding = 16;
                    // Label 等待添加的好友 (Friends waiting to be added); otherwise identical to kind 21.
                    f6.b("等待添加的好友",
                            androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, padding, padding, padding, 8),
                            0L, textSize, textColor, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                            131028);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ColumnScope scope = (ColumnScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textSize = TextSize.sp(16);
                    app.text.TextColor textColor = app.text.TextColor.emphasis;
                    float padding = 16;
                    // Label 我的好友 (My friends); otherwise identical to kind 21.
                    f6.b("我的好友",
                            androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, padding, padding, padding, 8),
                            0L, textSize, textColor, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                            131028);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // From kind 24 the branches go back to DialogScope. Kinds 24 and 26 give 确定 (OK),
                // and kind 25 gives 取消 (Cancel), all with the consumed third argument.
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("确定", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("取消", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("确定", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label 从相册选择 (Choose from album), and in kind 28 拍照 (Take photo). Both pass
                    // the consumed e() value as the third argument and use mask 131066.
                    f6.b("从相册选择", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b("拍照", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            default: {
                DialogScope scope = (DialogScope) p1;
                app.state.Composer composer = (app.state.Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any kind not matched above, for example 29 or -1, reaches this branch and
                    // passes 创建 (Create) with a 0L third argument and mask 131070. It still casts
                    // p1 to DialogScope.
                    f6.b("创建", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
