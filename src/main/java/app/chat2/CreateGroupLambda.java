/*
 * Serves two roles, picked by mode. Mode 0 handles the outcome of a group creation. Mode 1 draws
 * the outlined create button, whose action is a GroupCreationContinuation built from the same
 * context, session, group name and states. In mode 0 a success requests the group list, refreshes
 * the search, resets the error, busy, data and result states and shows a success toast; a failure
 * only shows a toast. Both roles return c8.j_2.a.
 */
package app.chat2;

import android.widget.Toast;

import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.u_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.y0_2;

import app.call.GroupCreationContinuation;
import app.chat.ui2.ConversationUi;

import app.state.t0_2;

import app.chat.ui.oe;

/**
 * 创建群：mode 0 处理创建结果回调，mode 1 绘制“创建群”按钮。
 */
public final class CreateGroupLambda implements q8.e_2 {

    public final int mode;
    public final android.content.Context context;
    public final app.call.MessageManager session;
    public final String groupName;
    public final t0_2 groupNameState;
    public final t0_2 selectedFriendsState;
    public final t0_2 allowAddFriendState;
    public final t0_2 errorState;
    public final t0_2 busyState;
    public final t0_2 dataState;
    public final t0_2 resultState;

    /** content(composer, flags) - 创建群按钮 */
    public CreateGroupLambda(android.content.Context context, app.call.MessageManager session, String groupName,
                             t0_2 groupNameState, t0_2 selectedFriendsState,
                             t0_2 allowAddFriendState, t0_2 errorState,
                             t0_2 busyState, t0_2 dataState,
                             t0_2 resultState) {
        // This constructor takes context before session and always sets mode 1. The other one
        // takes session first and sets mode 0, so swapping the first two arguments changes which
        // branch B runs.
        this.mode = 1;
        this.context = context;
        this.session = session;
        this.groupName = groupName;
        this.groupNameState = groupNameState;
        this.selectedFriendsState = selectedFriendsState;
        this.allowAddFriendState = allowAddFriendState;
        this.errorState = errorState;
        this.busyState = busyState;
        this.dataState = dataState;
        this.resultState = resultState;
    }

    /** callback(success, message) */
    public CreateGroupLambda(app.call.MessageManager session, android.content.Context context, String groupName,
                             t0_2 groupNameState, t0_2 selectedFriendsState,
                             t0_2 allowAddFriendState, t0_2 errorState,
                             t0_2 busyState, t0_2 dataState,
                             t0_2 resultState) {
        this.mode = 0;
        this.context = context;
        this.session = session;
        this.groupName = groupName;
        this.groupNameState = groupNameState;
        this.selectedFriendsState = selectedFriendsState;
        this.allowAddFriendState = allowAddFriendState;
        this.errorState = errorState;
        this.busyState = busyState;
        this.dataState = dataState;
        this.resultState = resultState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object B(Object a, Object b) {
        switch (mode) {
            case 0: {
                // a must be a Boolean and b a String; a null a fails on unboxing before either
                // branch runs.
                boolean success = (Boolean) a;
                String msg = (String) b;
                if (success) {
                    app.call.MessageManager.requestGroupList(session);
                    ConversationUi.refreshSearchResults(session, groupName, groupNameState,
                            selectedFriendsState, allowAddFriendState);
                    // These four resets run only on success, after the list request and the
                    // refresh; a failure leaves all states as they were.
                    errorState.setValue(Boolean.FALSE);
                    busyState.setValue("");
                    dataState.setValue(d8.w_2.f);
                    resultState.setValue(Boolean.FALSE);
                    Toast.makeText(context, "群创建成功", Toast.LENGTH_SHORT).show();
                } else {
                    // If z8.f_2.A(msg) is true, the fixed retry text is shown instead of msg.
                    Toast.makeText(context, z8.f_2.A(msg) ? "创建群失败，请重试" : msg, Toast.LENGTH_SHORT).show();
                }
                return c8.j_2.a;
            }
            default: {
                i0.p_2 composer = (i0.p_2) a;
                int flags = (Integer) b;
                // Drawing is skipped only when (flags & 3) equals 2 and composer.E() returns true.
                // For example, flags 3 always draws, while flags 2 reaches composer.Q() if E() is
                // true.
                if ((flags & 3) != 2 || !composer.E()) {
                    r.p_2 border = oe.a(1.0f, ((s0_2) composer.k(u0_2.a)).e());
                    u_2 colors = v_2.b(0L, ((s0_2) composer.k(u0_2.a)).e(), composer, 13);
                    composer.V(-1224400529);
                    // The checks are joined with the non-short-circuit |, so all three run on
                    // every pass; with || a true first result would skip the later calls. The
                    // states are not part of the check, so new state objects alone do not rebuild
                    // the continuation.
                    boolean changed = false
                            | composer.h(context)
                            | composer.h(session)
                            | composer.f(groupName);
                    Object last = composer.G();
                    if (changed || last == i0.k_2.a) {
                        last = new GroupCreationContinuation(context, session, groupName, groupNameState, selectedFriendsState, allowAddFriendState, errorState, busyState, dataState, resultState);
                        composer.h0(last);
                    }
                    q8.a_2 action = (q8.a_2) last;
                    composer.s(false);
                    y0_2.i(action, null, false, null, colors, border, null, null, ChatDialogs.updateDialog, composer, 805306368, 430);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
        }
    }
}
