/*
 * Two-argument callbacks for MainActivity that share three state holders. Kind 0 receives a string
 * and a flag, hides the keyboard, stores both values, and then sets the third holder to true.
 * Other kinds render an outlined dialog button whose click action is a MessageNameDialogCallback
 * over the same three holders. Kind 1 pairs callback kind 1 with StateKeys.dialogButton8, and the
 * remaining kinds pair callback kind 0 with StateKeys.dialogButton14.
 */
package app.call;

import com.secure.messenger.MainActivity;

import app.chat.ui.oe;

public final class ToolbarContent implements q8.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final i0.t0_2 first;
    public final i0.t0_2 second;
    public final i0.t0_2 third;

    public ToolbarContent(MainActivity activity, i0.t0_2 first, i0.t0_2 second, i0.t0_2 third, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // q8.e_2
    public final Object B(Object obj, Object obj2) {
        int kind = this.kind;
        final i0.o0_2 snapshotPolicy = i0.k_2.a;
        kotlin.Unit unit = c8.j_2.a;
        switch (kind) {
            case 0:
                String content = (String) obj;
                boolean value = ((Boolean) obj2).booleanValue();
                String[] strArr = MainActivity.PERMISSIONS;
                this.activity.hideKeyboard();
                i0.t0_2 mutableState = this.first;
                mutableState.setValue(content);
                i0.t0_2 mutableState2 = this.second;
                mutableState2.setValue(Boolean.valueOf(value));
                // The third holder is set last, after the text and the flag are in place.
                this.third.setValue(Boolean.TRUE);
                break;
            case 1:
                i0.p_2 composer = (i0.p_2) obj;
                int changedFlags = ((Integer) obj2).intValue();
                String[] strArr2 = MainActivity.PERMISSIONS;
                // The button is built unless the two low bits of changedFlags equal 2 and
                // composer.E() returns true; in that case composer.Q() is called instead.
                if ((changedFlags & 3) != 2 || !composer.E()) {
                    // The border and the content colour both use the .e() value of the material3
                    // object read through composer.k, so the two stay in step.
                    r.p_2 border = oe.a(1, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e());
                    a0.d shape = a0.e_2.b(8);
                    u.m0_2 defaultPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), composer, 13);
                    composer.V(-1224400529);
                    MainActivity mainActivity = this.activity;
                    boolean changed = composer.h(mainActivity);
                    Object remembered = composer.G();
                    // The callback is rebuilt and passed to composer.h0 when
                    // composer.h(mainActivity) returns true or composer.G() equals i0.k_2.a.
                    // Otherwise the object from G() is reused, so clicks reach the same instance
                    // across passes.
                    if (changed || remembered == snapshotPolicy) {
                        remembered = new MessageNameDialogCallback(mainActivity, (app.state.MutableState) this.first, (app.state.MutableState) this.second, (app.state.MutableState) this.third, 1);
                        composer.h0(remembered);
                    }
                    q8.a_2 action = (q8.a_2) remembered;
                    composer.s(false);
                    androidx.compose.material3.y0_2.i(action, null, false, shape, colors, border, null, null, StateKeys.dialogButton8, composer, 805306368, 422);
                } else {
                    composer.Q();
                }
                break;
            default:
                i0.p_2 composer2 = (i0.p_2) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                String[] strArr3 = MainActivity.PERMISSIONS;
                if ((changedFlags2 & 3) != 2 || !composer2.E()) {
                    r.p_2 border2 = oe.a(1, ((androidx.compose.material3.s0_2) composer2.k(androidx.compose.material3.u0_2.a)).e());
                    a0.d shape2 = a0.e_2.b(8);
                    u.m0_2 defaultPadding2 = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors2 = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2) composer2.k(androidx.compose.material3.u0_2.a)).e(), composer2, 13);
                    composer2.V(-1224400529);
                    MainActivity mainActivity2 = this.activity;
                    boolean changed2 = composer2.h(mainActivity2);
                    Object remembered2 = composer2.G();
                    // Same reuse rule as kind 1, but the callback is created with kind 0.
                    if (changed2 || remembered2 == snapshotPolicy) {
                        MessageNameDialogCallback callback = new MessageNameDialogCallback(mainActivity2, (app.state.MutableState) this.first, (app.state.MutableState) this.second, (app.state.MutableState) this.third, 0);
                        composer2.h0(callback);
                        remembered2 = callback;
                    }
                    q8.a_2 action2 = (q8.a_2) remembered2;
                    composer2.s(false);
                    // Only the callback kind and the StateKeys.dialogButton14 content differ from
                    // kind 1; everything else is built the same way.
                    androidx.compose.material3.y0_2.i(action2, null, false, shape2, colors2, border2, null, null, StateKeys.dialogButton14, composer2, 805306368, 422);
                } else {
                    composer2.Q();
                }
                break;
        }
        return unit;
    }
}
