/*
 * Lays out a picker for choosing forwarding targets as a column with 16-unit padding and 16-unit
 * gaps. The column holds a title, a list of the items spaced 8 units apart, and a row of two
 * outlined buttons. The list content is a ListRenderer over items that is given selectedState. The
 * first button runs a StateUpdateTask over fileState and selectedState. The second runs a
 * StateTask that carries the session, selectedState, videoState, photoState and fileState. The
 * list content and each click handler are cached through the composer and rebuilt only under the
 * condition checked beside them.
 */
package app.chat;

import androidx.compose.material3.f6;

import app.call.MessageManager;

import java.util.ArrayList;

import app.chat.ui.ab;
import app.chat.ui.oe;
import app.chat.ui.zc;

public final class TransferScreenContent implements q8.f_2 {
    public final MessageManager session;
    public final i0.t0_2 selectedState, fileState, videoState, photoState;
    public final ArrayList items;

    public TransferScreenContent(ArrayList items, i0.t0_2 selectedState, MessageManager session, i0.t0_2 fileState, i0.t0_2 videoState, i0.t0_2 photoState) {
        this.items = items;
        this.selectedState = selectedState;
        this.session = session;
        this.fileState = fileState;
        this.videoState = videoState;
        this.photoState = photoState;
    }

    @Override
    public final Object z(final Object obj, final Object obj2, Object obj3) {
        u.t_2 scope = (u.t_2) obj;
        i0.p_2 composer = (i0.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Integer zero = 0;
        scope.getClass();
        // Drawing is skipped only when flag & 17 equals 16 and composer.E() returns true. For
        // example, flag 16 gives 16, while flag 17 gives 17, so a set low bit always forces
        // drawing.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.Q();
        } else {
            float padding = 16;
            u0.j_2 baseModifier = u0.j_2.b;
            u0.m_2 columnModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, padding);
            u.f_2 columnArrangement = u.i_2.h(padding);
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(columnArrangement, u0.a_2.q, composer);
            composer.V(-1323940314);
            int columnKey = composer.O;
            q0.d columnLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 columnContent = zc.b(columnModifier);
            composer.Y();
            // composer.N decides whether m(nodeFactory) or j0() is called; the row below repeats
            // the same choice.
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setPolicy = o1.i_2.f;
            i0.q_2.S(composer, columnPolicy, setPolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, columnLocals, setLocals);
            o1.h_2 setKey = o1.i_2.i;
            // The key is written only when N is set or the stored value differs from columnKey, so
            // an unchanged key causes no write.
            if (composer.N || !r8.h_2.a(composer.G(), columnKey)) {
                p.a_2.p(columnKey, composer, columnKey, setKey);
            }
            i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);
            long titleSize = ab.b(18);
            z1.k_2 titleWeight = z1.k_2.i;
            String text = "选择转发对象";
            i0.a2_2 localColorKey = androidx.compose.material3.u0_2.a;
            f6.b(text, null, ((androidx.compose.material3.s0_2) composer.k(localColorKey)).e(), titleSize, titleWeight,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            u0.m_2 listModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(baseModifier, 1.0F), 0.0F,
                    260, 1);
            float spacing = 8;
            u.f_2 listArrangement = u.i_2.h(spacing);
            composer.V(-1633490746);
            ArrayList itemList = this.items;
            boolean itemsChanged = composer.h(itemList);
            Object listContent = composer.G();
            i0.t0_2 selectedState = this.selectedState;
            i0.o0_2 empty = i0.k_2.a;
            // The ListRenderer is rebuilt only when items reports a change or nothing is cached.
            // selectedState is not checked, so replacing it alone keeps the old renderer.
            if (itemsChanged || listContent == empty) {
                listContent = new ListRenderer(itemList, (app.state.MutableState) selectedState, 0);
                composer.h0(listContent);
            }
            q8.c_2 listContentLambda = (q8.c_2) listContent;
            composer.s(false);
            o5.b0_2.a(listModifier, null, null, listArrangement, null, null, false, listContentLambda, composer, 24582, 238);

            u0.m_2 rowModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
            u.d rowArrangement = u.i_2.b;
            u0.c_2 rowAlignment = u0.a_2.p;
            composer.V(693286680);
            m1.c0_2 rowPolicy = u.s0_2.a(rowArrangement, rowAlignment, composer);
            composer.V(-1323940314);
            int rowKey = composer.O;
            q0.d rowLocals = composer.n();
            q0.b_2 rowContent = zc.b(rowModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, rowPolicy, setPolicy);
            i0.q_2.S(composer, rowLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), rowKey)) {
                p.a_2.p(rowKey, composer, rowKey, setKey);
            }
            i0.z0_2.y(composer, rowContent, composer, zero, 2058660585);
            u0.m_2 dismissModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0F, 0.0F, spacing, 0.0F, 11);
            float borderWidth = 1;
            r.p_2 dismissBorder = oe.a(borderWidth, ((androidx.compose.material3.s0_2) composer.k(localColorKey)).e());

            a0.d dismissShape = a0.e_2.b(spacing);
            u.m0_2 defaultPadding = androidx.compose.material3.v_2.a;
            androidx.compose.material3.u_2 dismissColors = androidx.compose.material3.v_2.b(0L,
                    ((androidx.compose.material3.s0_2) composer.k(localColorKey)).e(), composer, 13);
            composer.V(-1633490746);
            Object dismissAction = composer.G();
            i0.t0_2 fileState = this.fileState;
            i0.t0_2 selected;
            // This handler checks no input, so it is built once and reused on every later pass.
            // selected is assigned in both branches because the confirm handler below needs it.
            if (dismissAction == empty) {
                // fileState and selectedState are cast to app.state.t0_2, so both must be of that
                // type.
                dismissAction = new app.call.StateUpdateTask((app.state.t0_2) fileState, (app.state.t0_2) (selected = selectedState), 11);
                composer.h0(dismissAction);
            } else {
                selected = selectedState;
            }
            q8.a_2 dismissOnClick = (q8.a_2) dismissAction;
            composer.s(false);

            androidx.compose.material3.y0_2.i(dismissOnClick, dismissModifier, false, dismissShape, dismissColors, dismissBorder, null, null,
                    ChatScreenLambdas.dismissLabel, composer, 805306422, 420);

            r.p_2 confirmBorder = oe.a(borderWidth, ((androidx.compose.material3.s0_2) composer.k(localColorKey)).e());

            a0.d confirmShape = a0.e_2.b(spacing);
            androidx.compose.material3.u_2 confirmColors = androidx.compose.material3.v_2.b(0L,
                    ((androidx.compose.material3.s0_2) composer.k(localColorKey)).e(), composer, 13);

            composer.V(-1224400529);
            MessageManager session = this.session;
            boolean sessionChanged = composer.h(session);
            Object confirmAction = composer.G();
            // Only a change of session rebuilds the confirm handler; new state objects alone keep
            // the cached one.
            if (sessionChanged || confirmAction == empty) {
                // The five values are passed as the StateTask's inputs with mode 4; selected and
                // the two media states must be app.state.MutableState.
                confirmAction = new app.call.StateTask((Object) session, (app.state.MutableState) selected, (app.state.MutableState) this.videoState, (app.state.MutableState) this.photoState, (Object) fileState, 4);
                composer.h0(confirmAction);
            }
            q8.a_2 confirmOnClick = (q8.a_2) confirmAction;
            composer.s(false);

            androidx.compose.material3.y0_2.i(confirmOnClick, null, false, confirmShape, confirmColors, confirmBorder, null, null,
                    ChatScreenLambdas.confirmLabel, composer, 805306368, 422);

            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        // Returns the shared c8.j_2.a value whether the layout was drawn or skipped.
        return c8.j_2.a;
    }
}
