/*
 * Draws one conversation row for index idx of items, with two cached actions and a divider below.
 * The first action is a BackgroundActionTask in mode 6 built from item, onClick, session and
 * onLongClick. The second is a ClipboardAction built from item and the selection and count states.
 * Both go with item and session to ConversationUi.renderConversationRow.
 */
package app.chat2;

import androidx.compose.material3.y0_2;

import app.call2.BackgroundActionTask;
import app.chat.ClipboardAction;
import app.chat.ui2.ConversationUi;
import app.theme.ColorPalette;

import app.state.t0_2;

import java.util.List;

/**
 * 会话列表项及其下方分隔线。
 */
public final class ListItemsContent extends r8.i_2 implements q8.g {
    public final List items;
    public final app.call.MessageManager session;
    public final q8.e_2 onClick;
    public final q8.e_2 onLongClick;
    public final t0_2 selectionState;
    public final t0_2 countState;

    public ListItemsContent(List items, app.call.MessageManager session, q8.e_2 onClick, q8.e_2 onLongClick, t0_2 selectionState, t0_2 countState) {
        super(4);
        this.items = items;
        this.session = session;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selectionState = selectionState;
        this.countState = countState;
    }

    @Override
    public Object i0(Object col, Object idxInt, Object composer, Object flags) {
        int idx = ((Number) idxInt).intValue();
        int _flags2 = ((Number) flags).intValue();
        // Same flag filling as the search row: 4 or 2 from composer.f(col), and 32 or 16 from
        // composer.d(idx), applied only when those bit groups arrive as zero.
        if ((_flags2 & 14) == 0) {
            _flags2 |= ((i0.p_2) composer).f(col) ? 4 : 2;
        }
        if ((_flags2 & 112) == 0) {
            _flags2 |= ((i0.p_2) composer).d(idx) ? 32 : 16;
        }
        int flags2 = _flags2;
        // With the filled flags, a value of 146 under mask 731 plus a true composer.E() skips the
        // row through composer.Q(); any other combination draws it.
        if ((flags2 & 731) != 146 || !((i0.p_2) composer).E()) {
            app.chat2.MessageListItem item = (app.chat2.MessageListItem) items.get(idx);
            ((i0.p_2) composer).V(1088355323);
            ((i0.p_2) composer).V(-1224400529);
            boolean changedInstance = ((i0.p_2) composer).f(item);
            changedInstance = changedInstance | ((i0.p_2) composer).f(onClick);
            changedInstance = changedInstance | ((i0.p_2) composer).h(session);
            changedInstance = changedInstance | ((i0.p_2) composer).f(onLongClick);
            Object remembered = ((i0.p_2) composer).G();
            q8.a_2 action;
            if (changedInstance || remembered == i0.k_2.a) {
                Object valueLike = new BackgroundActionTask(item, this.onClick, this.session, this.onLongClick, 6);
                ((i0.p_2) composer).h0(valueLike);
                action = (q8.a_2) valueLike;
            } else {
                action = (q8.a_2) remembered;
            }
            ((i0.p_2) composer).s(false);
            ((i0.p_2) composer).V(-1746271574);
            // This cache is keyed only on item, so replacing selectionState or countState alone
            // keeps the earlier ClipboardAction and its old state references.
            boolean changedInstance2 = ((i0.p_2) composer).f(item);
            Object remembered2 = ((i0.p_2) composer).G();
            q8.a_2 action2;
            if (changedInstance2 || remembered2 == i0.k_2.a) {
                Object valueLike = new ClipboardAction(item, this.selectionState, this.countState);
                ((i0.p_2) composer).h0(valueLike);
                action2 = (q8.a_2) valueLike;
            } else {
                action2 = (q8.a_2) remembered2;
            }
            ((i0.p_2) composer).s(false);
            ConversationUi.renderConversationRow(item, session, action, action2, (i0.p_2) composer, 0);
            // The divider gets 72 as its first offset where the search row uses 16; both pass 0.5f
            // and ColorPalette.error.
            y0_2.c(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d.d(u0.j_2.b, 1.0f), 72, 0.0f, 0.0f, 0.0f, 14),
                    0.5f, ColorPalette.error, (i0.p_2) composer, 438);
            ((i0.p_2) composer).s(false);
        } else {
            ((i0.p_2) composer).Q();
        }
        return c8.j_2.a;
    }
}
