/*
 * Draws an outlined button whose border and colors both use the e() value of the composer's u0_2.a
 * lookup. Mode 0 gives it a ChatActionHandler in mode 0 and ChatDialogs.agreeDialog as content.
 * Any other mode uses a ChatActionHandler in mode 1 and ChatDialogs.rejectDialog. The handler is
 * cached and rebuilt only when composer.h(session) returns true or the cached value equals
 * i0.k_2.a.
 */
package app.chat2;

import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.u_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.y0_2;

import app.state.t0_2;

import app.chat.ui.oe;

/**
 * 会议操作的描边按钮，两种模式对应不同的点击处理与按钮内容。
 */
public final class MeetingActionBar implements q8.e_2 {
    public final int _mode;
    public final app.call.MessageManager session;
    public final t0_2 nameState;
    public final t0_2 statusState;

    /**
     * mode comes first here and session last, unlike the field order; nameState and statusState
     * are passed to each ChatActionHandler unchanged.
     */
    public MeetingActionBar(int mode, t0_2 nameState, t0_2 statusState, app.call.MessageManager session) {
        this._mode = mode;
        this.session = session;
        this.nameState = nameState;
        this.statusState = statusState;
    }

    @Override
    public Object B(Object arg0, Object arg1) {
        switch (_mode) {
            case 0: {
                i0.p_2 composer = (i0.p_2) arg0;
                // arg1 must be an Integer; the cast unboxes it and fails on null or on another
                // type.
                int flags = (int) arg1;
                // As in the other buttons, (flags & 3) == 2 with a true composer.E() leads to
                // composer.Q(). For example, flags 2 can skip, while flags 0 or 3 always draw.
                if ((flags & 3) != 2 || !composer.E()) {
                    r.p_2 border = oe.a(1.0f, ((s0_2) composer.k(u0_2.a)).e());
                    u_2 colors = v_2.b(0L, ((s0_2) composer.k(u0_2.a)).e(), composer, 13);
                    composer.V(-1746271574);
                    // Only session is checked, so new nameState or statusState objects alone keep
                    // the earlier handler and its old state references.
                    boolean changedInstance = composer.h(session);
                    Object rememberedValue = composer.G();
                    q8.a_2 action;
                    if (changedInstance || rememberedValue == i0.k_2.a) {
                        Object valueLike = new ChatActionHandler(0, this.nameState, this.statusState, this.session);
                        composer.h0(valueLike);
                        action = (q8.a_2) valueLike;
                    } else {
                        action = (q8.a_2) rememberedValue;
                    }
                    composer.s(false);
                    y0_2.i(action, null, false, null, colors, border, null, null, ChatDialogs.agreeDialog, composer, 805306368, 430);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            default:
                i0.p_2 composer = (i0.p_2) arg0;
                int flags = (int) arg1;
                if ((flags & 3) != 2 || !composer.E()) {
                    r.p_2 border = oe.a(1.0f, ((s0_2) composer.k(u0_2.a)).e());
                    u_2 colors = v_2.b(0L, ((s0_2) composer.k(u0_2.a)).e(), composer, 13);
                    composer.V(-1746271574);
                    boolean changedInstance = composer.h(this.session);
                    Object rememberedValue = composer.G();
                    q8.a_2 action;
                    if (changedInstance || rememberedValue == i0.k_2.a) {
                        Object valueLike = new ChatActionHandler(1, this.nameState, this.statusState, this.session);
                        composer.h0(valueLike);
                        action = (q8.a_2) valueLike;
                    } else {
                        action = (q8.a_2) rememberedValue;
                    }
                    composer.s(false);
                    y0_2.i(action, null, false, null, colors, border, null, null, ChatDialogs.rejectDialog, composer, 805306368, 430);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
        }
    }
}
