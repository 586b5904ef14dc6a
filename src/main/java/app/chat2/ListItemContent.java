/*
 * Draws one search result row for index idx of items: a profile card whose action is a cached
 * BackgroundActionTask in mode 5, followed by a divider. The task is rebuilt only when one of the
 * onClick, session, onLongClick or item checks returns true, or when the cached value equals
 * i0.k_2.a. Otherwise the cached task is reused.
 */
package app.chat2;

import androidx.compose.material3.y0_2;

import app.call2.BackgroundActionTask;
import app.chat.ui2.ConversationUi;
import app.theme.ColorPalette;

import java.util.List;

/**
 * 搜索结果列表项及其下方分隔线。
 */
public final class ListItemContent extends r8.i_2 implements q8.g {
    public final List items;
    public final q8.e_2 onClick;
    public final app.call.MessageManager session;
    public final q8.e_2 onLongClick;

    public ListItemContent(List items, q8.e_2 onClick, app.call.MessageManager session, q8.e_2 onLongClick) {
        super(4);
        this.items = items;
        this.onClick = onClick;
        this.session = session;
        this.onLongClick = onLongClick;
    }

    @Override
    public Object i0(Object col, Object idxInt, Object composer, Object flags) {
        int idx = ((Number) idxInt).intValue();
        int _flags2 = ((Number) flags).intValue();
        // The bits under 14 and 112 are filled in only when the caller left them at zero: 4 or 2
        // from composer.f(col), and 32 or 16 from composer.d(idx).
        if ((_flags2 & 14) == 0) {
            _flags2 |= ((i0.p_2) composer).f(col) ? 4 : 2;
        }
        if ((_flags2 & 112) == 0) {
            _flags2 |= ((i0.p_2) composer).d(idx) ? 32 : 16;
        }
        int flags2 = _flags2;
        // The row is skipped only when flags2 & 731 equals 146 and composer.E() is true. For
        // example, flags 128 with results 2 and 16 gives 146, while flags 0 with the same results
        // gives 18 and draws.
        if ((flags2 & 731) != 146 || !((i0.p_2) composer).E()) {
            // An idx outside items throws IndexOutOfBoundsException, and an element that is not a
            // SearchResultItem throws ClassCastException.
            app.chat2.SearchResultItem item = (app.chat2.SearchResultItem) items.get(idx);
            ((i0.p_2) composer).V(1269710652);
            ((i0.p_2) composer).V(-1224400529);
            boolean changedInstance = ((i0.p_2) composer).f(onClick);
            changedInstance = changedInstance | ((i0.p_2) composer).h(session);
            changedInstance = changedInstance | ((i0.p_2) composer).f(onLongClick);
            changedInstance = changedInstance | ((i0.p_2) composer).f(item);
            Object remembered = ((i0.p_2) composer).G();
            q8.a_2 action;
            if (changedInstance || remembered == i0.k_2.a) {
                Object valueLike = new BackgroundActionTask(item, this.onClick, this.session, this.onLongClick, 5);
                ((i0.p_2) composer).h0(valueLike);
                action = (q8.a_2) valueLike;
            } else {
                action = (q8.a_2) remembered;
            }
            ((i0.p_2) composer).s(false);
            ConversationUi.renderProfileCard(item, action, (i0.p_2) composer, 0);
            y0_2.c(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d.d(u0.j_2.b, 1.0f), 16, 0.0f, 0.0f, 0.0f, 14),
                    0.5f, ColorPalette.error, (i0.p_2) composer, 438);
            ((i0.p_2) composer).s(false);
        } else {
            ((i0.p_2) composer).Q();
        }
        return c8.j_2.a;
    }
}
