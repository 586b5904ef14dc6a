/*
 * Maps an integer chosen at construction to one of several fixed Chinese button labels, drawn
 * through f6.b when z is invoked with a scope, a composer and an int flag value.
 * DialogButtonContent implements f_2, so callers hand z three untyped arguments. z casts them as
 * the variant's case expects, then either draws the label or calls composer.Q(). Variants 18 and
 * 19 expect a Boolean, a String and a JSONObject instead, and draw nothing. The only state is the
 * final variant field, so an instance follows the same branch on every call, and every path
 * returns j_2.a.
 */
package app.call;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import c8.j_2;
import app.state.p_2;
import app.chat.ui.ab;
import q8.f_2;
import u.t0_2;

import org.json.JSONObject;

/**
 * Text content of dialog buttons; {@link #variant} selects the label. Each composable case
 * skips to the end of its group when the composer reports that nothing changed.
 */
public final class DialogButtonContent implements f_2 {
    /**
     * Set once in the constructor and never changed, so each call to z takes the same branch.
     * Values 0 to 28 have their own case; every other int, negatives included, falls through to
     * the default label.
     */
    public final int variant;

    /**
     * Stores the selector with no range check. An out-of-range value is not rejected here; it
     * simply reaches the default case in z.
     */
    public DialogButtonContent(int i) {
        this.variant = i;
    }

    /**
     * The arguments arrive as Object because of the f_2 signature, so each case casts them itself.
     * Wrong types throw ClassCastException, and a null third argument in the int-taking cases
     * throws NullPointerException on unboxing. Whatever branch runs, the caller receives the same
     * j_2.a value.
     */
    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        // Several variants share a label. 1, 12, 13, 15 and 16 all render "确定", 0 and 17 both
        // render "知道了", and 20 and 25 both render "关闭". 21 and 22 match in every argument.
        switch (this.variant) {
            case 0: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                // Calling getClass on the scope works as a null check: a null scope throws
                // NullPointerException before anything is drawn. The scope is not otherwise used
                // in this case.
                dialogScope.getClass();
                // The skip path is taken only when the masked value equals 16 and composer.E()
                // returns true. Trace: intValue 16 gives 16 & 17 = 16, so the outcome depends on
                // E(). intValue 17 gives 17, which is not 16, so the label is drawn and E() is
                // never called thanks to short-circuiting. intValue 0 gives 0 and also draws.
                if ((intValue & 17) != 16 || !composer.E()) {
                    // Every plain-text case below repeats this exact argument list and varies only
                    // the string. A change to shared styling therefore has to be copied into each
                    // of those cases.
                    f6.b("知道了", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // On the skip path composer.Q() runs in place of f6.b, so each call of a
                    // composable case runs exactly one of the two.
                    composer.Q();
                    break;
                }
            }
            case 1: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 2: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("立即升级", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 3: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("继续下载", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 4: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 5: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("删除", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 6: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("重试", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 7: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("退出应用", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 8: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    // Unlike the plain cases, this one reads a value through composer.k(u0_2.a),
                    // casts it to s0_2 and passes its e() result as the third argument. The final
                    // int here is 131066 instead of 131070. Variant 14 uses the same pattern.
                    f6.b("拒绝", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 9: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("刷新状态", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 10: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    // The third argument here is the constant z0.p_2.f rather than a value read
                    // from the composer, and the first trailing int is 390 rather than 6. No other
                    // case passes this constant.
                    f6.b("立即充值", null, z0.p_2.f, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 11: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("打开设置", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 12: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 13: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 14: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    // Same composer-read third argument and trailing ints as variant 8; only the
                    // label differs.
                    f6.b("接受", null, ((s0_2) composer.k(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 15: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 16: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 17: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("知道了", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            // Cases 18 and 19 take a different argument shape: a Boolean, a String and a
            // JSONObject. Unboxing the Boolean throws NullPointerException if it is null. The
            // third argument must be a JSONObject or null, or the cast throws ClassCastException.
            case 18: {
                ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                JSONObject json = (JSONObject) obj3;
                // getClass on the string acts as a null check. With valid arguments the case draws
                // nothing and goes straight to the shared return; case 19 behaves identically.
                str.getClass();
                break;
            }
            case 19: {
                ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                JSONObject json = (JSONObject) obj3;
                str.getClass();
                break;
            }
            case 20: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("关闭", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 21: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    // Variants 21, 22 and 24 pass ab.b(12) as the fourth argument and 1 as the
                    // twelfth. Their trailing ints are 3078, 3072 and 122870 instead of the plain
                    // 6, 0 and 131070. Apart from the label, the three cases share one argument
                    // list.
                    f6.b("结束", null, 0L, ab.b(12), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 22: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    // Identical to variant 21 in every argument, label included.
                    f6.b("结束", null, 0L, ab.b(12), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 23: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("重新加入", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 24: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("结束会议", null, 0L, ab.b(12), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 25: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("关闭", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 26: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    // Variants 26 to 28 use longer labels with a parenthesised note but keep the
                    // same plain argument list as the short button labels.
                    f6.b("标准（默认均衡）", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 27: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("柔和（更平滑）", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 28: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("锐利（更干净利落）", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            // Reached for every variant outside 0 to 28. A mistyped or negative selector therefore
            // shows this label instead of failing.
            default: {
                t0_2 dialogScope = (t0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) obj3;
                dialogScope.getClass();
                if ((intValue & 17) != 16 || !composer.E()) {
                    f6.b("请求权限", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
        }
        // Every branch ends here, including the skip path and the two non-drawing cases. Callers
        // therefore can't tell from the return value which branch ran or whether anything was
        // drawn.
        return j_2.a;
    }
}
