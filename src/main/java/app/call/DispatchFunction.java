/*
 * Implements a two-argument callback whose behaviour is fixed by the mode set at construction,
 * with target holding the one object that mode needs. Mode 0 emits a column warning that the
 * download uses mobile data and showing the package size. Mode 1 forwards to the restricted-mode
 * notice. Mode 2 turns a success flag and message into status text for a callback, and any other
 * mode searches a character sequence for delimiters from a start index. Both arguments and the
 * return value change meaning with the mode, so the mode, target and argument types must match.
 */
package app.call;

import kotlin.Pair;
import kotlin.Unit;
import com.secure.messenger.MainActivity;
import m1.MeasurePolicy;
import app.risk.DeviceRiskResult;
import q0.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import r8.Intrinsics;
import u.Arrangement;

public final class DispatchFunction implements q8.e_2 {
    public final int mode;
    public final Object target;

    /**
     * Ignores its mode argument and always selects mode 1, the restricted-mode notice branch, with
     * the risk result as target.
     */
    public DispatchFunction(DeviceRiskResult riskResult, int mode) {
        this.mode = 1;
        this.target = riskResult;
    }

    public DispatchFunction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object B(Object first, Object second) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (mode) {
            case 0: {
                VersionInfo updatePackage = (VersionInfo) target;
                i0.p_2 composer = (i0.p_2) first;
                int intValue = (Integer) second;
                String[] permissions = MainActivity.PERMISSIONS;
                // The group is skipped only when the low two bits of the change flags equal 2 and
                // the composer reports it may skip; otherwise the column and both texts are
                // emitted.
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    composer.V(-483455358);
                    u0.b_2 alignmentCompanion = u0.a_2.q;
                    MeasurePolicy measurePolicy = u.s_2.a(Arrangement.c, alignmentCompanion, composer);
                    composer.V(-1323940314);
                    int key = composer.O;
                    q0.d applier = composer.n();
                    o1.j_2.d.getClass();
                    o1.n_2 factory = o1.i_2.b;
                    ComposableLambda composableLambda = n5.zc.b(u0.j_2.b);
                    composer.Y();
                    // While the composer is inserting, a new node is created through the factory;
                    // otherwise the existing node is reused.
                    if (composer.N) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    // The measure policy and the value from composer.n() are written to the node
                    // through the setters held in o1.i_2.f and o1.i_2.e.
                    i0.q_2.S(composer, measurePolicy, o1.i_2.f);
                    i0.q_2.S(composer, applier, o1.i_2.e);
                    o1.h_2 setter = o1.i_2.i;
                    // The key is written only when inserting or when the composer's stored value
                    // differs from the current key, so an unchanged key is not rewritten on
                    // recomposition.
                    if (composer.N || !Intrinsics.a(composer.G(), key)) {
                        p.a_2.p(key, composer, key, setter);
                    }
                    p.a_2.q(0, composableLambda, new i0.o1_2(composer), composer, 2058660585);
                    androidx.compose.material3.f6.b("您当前正在使用移动数据网络，下载升级包可能会产生流量费用。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // Dividing by 1024 twice with integer division floors bytes to whole
                    // megabytes. For example, 5,767,168 bytes gives 5632 and then 5, while
                    // anything under 1,048,576 bytes shows 0 MB.
                    long packageSize = updatePackage.packageSize;
                    long unitSize = 1024;
                    androidx.compose.material3.f6.b("包大小: " + packageSize / unitSize / unitSize + " MB", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    p.a_2.t(composer, false, true, false, false);
                }
                return unit;
            }
            case 1: {
                DeviceRiskResult deviceRiskResult = (DeviceRiskResult) target;
                i0.p_2 composer = (i0.p_2) first;
                ((Integer) second).getClass();
                ConnectionScreensKt.showRestrictedModeNotice(deviceRiskResult, composer, i0.q_2.T(9));
                return unit;
            }
            case 2: {
                Function1 callback = (Function1) target;
                boolean booleanValue = (Boolean) first;
                String message = (String) second;
                message.getClass();
                // A true flag yields the friend-request-sent text; a false flag joins the failure
                // prefix with the message, which the check above requires to be non-null.
                callback.invoke(booleanValue ? "已发起互加好友申请" : "申请失败: ".concat(message));
                return unit;
            }
            default:
                char[] delimiters = (char[]) this.target;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                sequence.getClass();
                // Position of the first delimiter at or after startIndex, with a negative result
                // meaning none was found; the final false is passed through as given.
                int index = z8.f_2.z(sequence, delimiters, startIndex, false);
                Pair result;
                // With no match the result is null; with a match it is the index paired with a
                // length of 1, since each delimiter is a single character.
                if (index < 0) {
                    result = null;
                } else {
                    Integer boxedIndex = index;
                    Integer one = 1;
                    result = new Pair(boxedIndex, one);
                }
                return result;
        }
    }
}
