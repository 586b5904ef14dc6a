/*
 * Supplies the body for small composable slots. z takes a scope, a composer and a change mask,
 * then either passes one fixed label string with the composer to f6.b, or calls composer.Q() when
 * the mask and composer.E() allow the call to be skipped. The index set at construction selects
 * among 29 explicit cases, 0 to 28, plus a default, and every branch returns the same c8.j_2.a
 * value. ChatDialogs builds eight of its fields from indices 0 to 7. Several indices produce the
 * same call, so callers depend on the index, not on the label text.
 */
package app.chat2;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;

import app.state.p_2;

import app.chat.ui.ab;

import q8.f_2;

import u.t0_2;

import z0.c0_2;

// Text content of the dialog buttons; the index picks the label and its colour.
public final class DialogContent implements f_2 {
    /**
     * Set only by the constructor and not range-checked; any value outside 0 to 28, negatives
     * included, falls to the default 下一步 (next step) label.
     */
    public final int index;

    /**
     * The three arguments arrive as Object and are cast inside each case. A scope that is not a
     * u.t0_2, a composer that is not a p_2, or a mask that is not an Integer throws
     * ClassCastException, and a null mask throws NullPointerException on unboxing.
     */
    @Override
    public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                // getClass throws NullPointerException on a null scope; no case reads the scope in
                // any other way.
                scope.getClass();
                // Only skip when nothing changed and the composer allows skipping
                if ((changed & 17) != 16 || !composer.E()) {
                    // Plain form: 0L as the third argument and 131070 as the last. Cases 11, 19,
                    // 20 and 27 make the identical call, so editing this one leaves those
                    // unchanged.
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Reached only when changed & 17 equals 16 and composer.E() returns true. With
                    // changed = 16 the masked value is 16 and E() decides; with changed = 17 or 0
                    // the masked value is 17 or 0, so the label call always runs.
                    composer.Q();
                }
                // Each case returns this same object, so the result does not show which branch
                // ran.
                return c8.j_2.a;
            }
            case 1: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 同意 (agree), the same plain call shape as case 0 with only the string
                    // changed.
                    f6.b("同意", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 2: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 拒绝 (reject), again with 0L and 131070.
                    f6.b("拒绝", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 3: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 添加好友 (add friend), used by ChatDialogs.addFriendDialog.
                    f6.b("添加好友", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 4: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 新建群聊 (new group chat), used by ChatDialogs.createGroupDialog.
                    f6.b("新建群聊", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 5: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 添加好友开始聊天 (add a friend to start chatting), used by
                    // ChatDialogs.addFriendChatDialog.
                    f6.b("添加好友开始聊天", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 6: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 确定 (OK), with the third argument taken from ((s0_2) composer.k(u0_2.a)).e()
                    // instead of 0L. In every case that passes this value, the last argument is
                    // 131066 instead of 131070, a difference of 4. Case 13 makes the same call,
                    // and ChatDialogs.confirmDialog uses this index.
                    f6.b("确定", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 7: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 取消 with the same composer-derived third argument as case 6. Cases 12 and 24
                    // repeat this call, and ChatDialogs.cancelDialog uses index 7.
                    f6.b("取消", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 8: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 拍照 (take photo), using the composer-derived third argument.
                    f6.b("拍照", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 9: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 确定 in the plain form; cases 17 and 21 are identical, while 6 and 13 carry
                    // the composer-derived argument.
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 10: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 从相册选择 (choose from album), using the composer-derived third argument.
                    f6.b("从相册选择", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 11: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same plain 取消 call as case 0.
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 12: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same call as case 7, including the composer-derived argument.
                    f6.b("取消", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 13: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same call as case 6.
                    f6.b("确定", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 14: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 返回 (back), plain form.
                    f6.b("返回", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 15: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 意见反馈 (feedback), plain form.
                    f6.b("意见反馈", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 16: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 立即更新 (update now), plain form.
                    f6.b("立即更新", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 17: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same plain 确定 call as case 9.
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 18: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 摄像头测试 (camera test), plain form.
                    f6.b("摄像头测试", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 19: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same plain 取消 call as case 0.
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 20: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same plain 取消 call as case 0.
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 21: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same plain 确定 call as case 9.
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 22: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 解除密钥 (remove key) is the only case that fills the fourth argument, with
                    // ab.b(14). It also passes 3078 in place of 6 and 131062 as the last argument,
                    // which is 8 less than 131070.
                    f6.b("解除密钥", null, 0L, ab.b(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 23: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 确认 (confirm) uses a fixed value built by c0_2.c from a literal as the third
                    // argument, rather than reading one from the composer. It pairs this with 390
                    // in place of 6 and 131066 as the last argument.
                    f6.b("确认", null, c0_2.c(4293212469L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 24: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same call as case 7.
                    f6.b("取消", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 25: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // OpenGL背景虚化测试 (OpenGL background blur test), plain form.
                    f6.b("OpenGL背景虚化测试", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 26: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 选择目录 (choose directory), plain form.
                    f6.b("选择目录", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 27: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Same plain 取消 call as case 0.
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 28: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // 立即充值 (recharge now), plain form.
                    f6.b("立即充值", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            default: {
                t0_2 scope = (t0_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.E()) {
                    // Catches every unmatched index, so a new label needs its own case above;
                    // otherwise it shows 下一步.
                    f6.b("下一步", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
        }
    }

    public DialogContent(int i) {
        this.index = i;
    }
}
