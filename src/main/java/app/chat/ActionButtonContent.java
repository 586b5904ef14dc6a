/*
 * Draws one of two outlined buttons, chosen by mode. Both use a 1-unit border colored from the
 * value that composer.k returns, an 8-unit rounded shape and the same colors. Both click handlers
 * are GroupExitAction objects built from the same session, label, action and two states. Mode 0
 * gives GroupExitAction the flag 0 and ChatScreenLambdas.actionLabel as content; any other mode
 * gives flag 1 and secondaryActionLabel. The handler is cached through the composer and rebuilt
 * only when session, label or action reports a change, or when nothing is cached yet.
 */
package app.chat;

import app.call.MessageManager;

import app.chat.ui.oe;

public final class ActionButtonContent implements q8.e_2 {
    /**
     * Picks the branch in B: 0 draws the first variant, and any other value draws the second.
     */
    public final int mode;
    public final MessageManager session;
    public final String label;
    public final q8.a_2 action;
    public final i0.t0_2 stateA;
    public final i0.t0_2 stateB;

    public ActionButtonContent(MessageManager session, String label, q8.a_2 action, i0.t0_2 stateA, i0.t0_2 stateB, int i) {
        this.mode = i;
        this.session = session;
        this.label = label;
        this.action = action;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                i0.p_2 composer = (i0.p_2) obj;
                // Drawing is skipped only when the low two bits of the int flag equal 2 and
                // composer.E() returns true. For example, flag 6 gives 6 & 3 = 2, so if E() holds
                // only Q() runs; flag 0 gives 0, so the button is always drawn.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.E()) {
                    r.p_2 border = oe.a(1, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e());
                    a0.d shape = a0.e_2.b(8);
                    u.m0_2 defaultPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(z0.p_2.g, z0.p_2.f, composer, 12);
                    composer.V(-1224400529);
                    // The non-short-circuit | runs all three checks every time instead of stopping
                    // at the first true one. stateA and stateB are not checked, so passing new
                    // state objects alone does not rebuild the handler.
                    boolean changed = composer.h(this.session) | composer.f(this.label) | composer.f(this.action);
                    Object onClick = composer.G();
                    i0.o0_2 empty = i0.k_2.a;
                    // A new GroupExitAction is built only when an input changed or the cached
                    // value is the marker i0.k_2.a. It is stored with h0 so that later passes read
                    // it back through G().
                    if (changed || onClick == empty) {
                        onClick = new GroupExitAction(this.session, this.label, this.action, this.stateA, this.stateB, 0);
                        composer.h0(onClick);
                    }
                    q8.a_2 clickAction = (q8.a_2) onClick;
                    composer.s(false);
                    androidx.compose.material3.y0_2.i(clickAction, null, false, shape, colors, border, null, null, ChatScreenLambdas.actionLabel, composer, 805306368, 422);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            default: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.E()) {
                    r.p_2 border = oe.a(1, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e());
                    a0.d shape = a0.e_2.b(8);
                    u.m0_2 defaultPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(z0.p_2.g, z0.p_2.f, composer, 12);
                    composer.V(-1224400529);
                    boolean changed = composer.h(this.session) | composer.f(this.label) | composer.f(this.action);
                    Object onClick = composer.G();
                    i0.o0_2 empty = i0.k_2.a;
                    if (changed || onClick == empty) {
                        // Same steps as mode 0, except that GroupExitAction receives flag 1.
                        onClick = new GroupExitAction(this.session, this.label, this.action, this.stateA, this.stateB, 1);
                        composer.h0(onClick);
                    }
                    q8.a_2 clickAction = (q8.a_2) onClick;
                    composer.s(false);
                    // The second variant differs from the first only in this content lambda and in
                    // the flag above.
                    androidx.compose.material3.y0_2.i(clickAction, null, false, shape, colors, border, null, null, ChatScreenLambdas.secondaryActionLabel, composer, 805306368, 422);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
        }
        // Every branch returns the shared c8.j_2.a value, including the branch that skips drawing.
        return c8.j_2.a;
    }
}
