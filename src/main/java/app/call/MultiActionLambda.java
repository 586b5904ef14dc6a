/*
 * Packs several unrelated callbacks behind one three-argument z method, with variant choosing the
 * branch and the three stored objects recast by that branch. Variants 0 to 3 handle server
 * results: they read a Boolean success from p1 and a String message from p2, update MessageManager
 * state, then pass the result on. Variant 4, variant 5 and the default are Compose bodies that
 * read the composer from p2 and change flags from p3. The casts in each branch must match what the
 * constructor stored, since a mismatch only fails with ClassCastException when z runs.
 */
package app.call;

import android.content.Context;

import app.call2.ImagePickAction;
import app.chat.GroupActionHandler;
import app.chat.ui.ThemeCardsKt;
import app.chat.ui2.ConversationUi;
import app.dialog.DialogContents;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.chat.ui.ab;
import app.chat.ui.f9_2;
import app.chat.ui.oe;
import app.chat.ui.zc;

import org.json.JSONObject;

public final class MultiActionLambda implements q8.f_2 {
    /**
     * Selects the branch in z; 1 and 2 share code, and any value outside 0 to 5 takes the
     * meeting-list branch.
     */
    public final int variant;
    /**
     * Reinterpreted per branch: a MessageManager for variants 0 to 3, a Context for 4, a
     * FriendRequest for 5 and a List otherwise.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores the callback in third and the peer id in second, the slots variant 0 reads them from.
     */
    public MultiActionLambda(MessageManager manager, q8.e_2 callback, String peerUserId, int variant) {
        this.variant = variant;
        this.first = manager;
        this.third = callback;
        this.second = peerUserId;
    }

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        kotlin.Unit unit = c8.j_2.a;
        switch (variant) {
            case 0: {
                MessageManager manager = (MessageManager) first;
                String peerUserId = (String) second;
                q8.e_2 callback = (q8.e_2) third;
                Boolean result = (Boolean) p1;
                // Unboxing p1 means a null result throws NullPointerException before any state
                // changes.
                boolean success = result;
                String message = (String) p2;
                if (!success) {
                    // Delivery state is set from success alone before the callback runs, so it is
                    // recorded even when callback is null.
                    manager.updateDeliveryState(peerUserId, TransferStatus.FAILED);
                } else {
                    manager.updateDeliveryState(peerUserId, TransferStatus.SENT);
                }
                if (callback != null) {
                    callback.B(result, message);
                }
                return unit;
            }
            case 1:
            case 2: {
                MessageManager manager = (MessageManager) first;
                GroupActionHandler handler = (GroupActionHandler) third;
                String groupId = (String) second;
                Boolean result = (Boolean) p1;
                boolean success = result;
                String message = (String) p2;
                // Only a successful result touches the local list; the handler is told the outcome
                // either way.
                if (success) {
                    // Drop the first group with this id from the local list.
                    Object found = null;
                    ArrayList groups = manager.groups;
                    int size = groups.size();
                    int index = 0;
                    // Linear scan that stops at the first group whose id equals groupId; with
                    // duplicate ids only that first match is removed, and with no match nothing
                    // changes and no notification is sent.
                    while (index < size) {
                        Object item = groups.get(index);
                        index++;
                        if (((ChatGroup) item).id.equals(groupId)) {
                            found = item;
                            break;
                        }
                    }
                    ChatGroup group = (ChatGroup) found;
                    if (group != null) {
                        manager.groups.remove(group);
                        // Runs after the removal, and only when a group was found.
                        manager.notifyMemberListChanged();
                    }
                }
                handler.B(result, message);
                return unit;
            }
            case 3: {
                MessageManager manager = (MessageManager) first;
                String userId = (String) second;
                DispatchFunction callback = (DispatchFunction) third;
                Boolean result = (Boolean) p1;
                boolean success = result;
                String message = (String) p2;
                JSONObject response = (JSONObject) p3;
                // A missing directAllowed key counts as false, so no request is sent unless the
                // server sets it.
                boolean directAllowed = response.optBoolean("directAllowed", false);
                // A friend request goes out only when success, directAllowed and the absence of an
                // existing friend all hold; it carries the target id, the own user id, the own
                // nickname, an empty string and a fresh random UUID string.
                if (success && directAllowed && !manager.hasFriend(userId)) {
                    manager.transport.sendFriendRequest(userId, manager.userId, manager.getSelfNickname(), "",
                            UUID.randomUUID().toString());
                }
                // The callback gets the original result and message whether or not a request was
                // sent.
                callback.B(result, message);
                return unit;
            }
            case 4: {
                Context context = (Context) first;
                b.i_2 firstLauncher = (b.i_2) second;
                b.i_2 secondLauncher = (b.i_2) third;
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                // Content is emitted unless changed masked with 17 is 16 and composer.E() is true;
                // otherwise Q runs and nothing is drawn.
                if ((changed & 17) != 16 || !composer.E()) {
                    d1.f_2 icon = f9_2.a();
                    composer.V(-1746271574);
                    // Uses | rather than || so composer.h is called on all three objects every
                    // time.
                    boolean invalid = composer.h(context) | composer.h(firstLauncher) | composer.h(secondLauncher);
                    Object remembered = composer.G();
                    // A new ImagePickAction with variant 0 is built and stored via h0 when any
                    // check reported true or the stored value is i0.k_2.a; otherwise the stored
                    // action is reused.
                    if (invalid || remembered == i0.k_2.a) {
                        remembered = new ImagePickAction(context, firstLauncher, secondLauncher, 0);
                        composer.h0(remembered);
                    }
                    app.function.Action onClick = app.function.Action.of((kotlin.jvm.functions.Function0) remembered);
                    // Closes the section opened by V(-1746271574) before the card is emitted.
                    composer.s(false);
                    ThemeCardsKt.LabelCard("自定义", icon, false, onClick, (app.state.Composer) composer, 390, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                FriendRequest request = (FriendRequest) first;
                q8.a_2 firstAction = (q8.a_2) second;
                q8.a_2 secondAction = (q8.a_2) third;
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                Integer zero = 0;
                if ((changed & 17) != 16 || !composer.E()) {
                    u0.j_2 modifier = u0.j_2.b;
                    u0.m_2 fillMaxWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                    // 16 serves both as column padding and as the row gap below, and 8 both as the
                    // column gap and as each button's a0.e_2.b shape size.
                    float padding = 16;
                    u0.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, padding);
                    float spacing = 8;
                    u.f_2 columnArrangement = u.i_2.h(spacing);
                    composer.V(-483455358);
                    m1.c0_2 columnPolicy = u.s_2.a(columnArrangement, u0.a_2.q, composer);
                    composer.V(-1323940314);
                    int columnKeyHash = composer.O;
                    q0.d columnLocals = composer.n();
                    o1.n_2 nodeFactory = o1.i_2.b;
                    q0.b_2 columnContent = zc.b(paddedModifier);
                    composer.Y();
                    // When composer.N is set a node is created from nodeFactory, otherwise j0 is
                    // called; the row below repeats this sequence.
                    if (composer.N) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    o1.h_2 setMeasurePolicy = o1.i_2.f;
                    i0.q_2.S(composer, columnPolicy, setMeasurePolicy);
                    o1.h_2 setLocals = o1.i_2.e;
                    i0.q_2.S(composer, columnLocals, setLocals);
                    o1.h_2 setKeyHash = o1.i_2.i;
                    // The key hash is written through p.a_2.p when composer.N is set or the stored
                    // value differs from columnKeyHash.
                    if (composer.N || !r8.h_2.a(composer.G(), columnKeyHash)) {
                        p.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);
                    String senderNickname = request.senderNickname;
                    String senderId = request.senderId;
                    // If z8.f_2.A returns false for the nickname, the title shows nickname and id,
                    // e.g. nickname N and id 7 give "N (7)" between the fixed prefix and suffix;
                    // otherwise only the id is used.
                    String title = !z8.f_2.A(senderNickname)
                            ? "来自 " + request.senderNickname + " (" + senderId + ") 的好友请求"
                            : a5.o_2.o("来自 ", senderId, " 的好友请求");
                    long titleSize = ab.b(16);
                    z1.k_2 titleWeight = z1.k_2.i;
                    i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
                    // Title colour is the e() entry of the scheme read from colorSchemeLocal, the
                    // same entry used for both button borders and content colours.
                    androidx.compose.material3.f6.b(title, null,
                            ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(), titleSize,
                            titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    u0.m_2 rowModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                    u.f_2 rowArrangement = u.i_2.h(padding);
                    composer.V(693286680);
                    m1.c0_2 rowPolicy = u.s0_2.a(rowArrangement, u0.a_2.o, composer);
                    composer.V(-1323940314);
                    int rowKeyHash = composer.O;
                    q0.d rowLocals = composer.n();
                    q0.b_2 rowContent = zc.b(rowModifier);
                    composer.Y();
                    if (composer.N) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i0.q_2.S(composer, rowPolicy, setMeasurePolicy);
                    i0.q_2.S(composer, rowLocals, setLocals);
                    if (composer.N || !r8.h_2.a(composer.G(), rowKeyHash)) {
                        p.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    i0.z0_2.y(composer, rowContent, composer, zero, 2058660585);
                    u0.m_2 firstWeight = u.t0_2.a(modifier);
                    float borderWidth = 1;
                    // Each button takes its own weight modifier from u.t0_2.a and a 1-wide border;
                    // firstAction and secondAction are the click handlers, and the labels come
                    // from DialogContents.
                    r.p_2 firstBorder = oe.a(borderWidth,
                            ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e());
                    a0.d shape = a0.e_2.b(spacing);
                    u.m0_2 contentPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.y0_2.i(firstAction, firstWeight, false, shape,
                            androidx.compose.material3.v_2.b(0L,
                                    ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(), composer, 13),
                            firstBorder, null, null, DialogContents.dialogActionContent17, composer, 805306368, 420);
                    u0.m_2 secondWeight = u.t0_2.a(modifier);
                    r.p_2 secondBorder = oe.a(borderWidth,
                            ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e());
                    androidx.compose.material3.y0_2.i(secondAction, secondWeight, false, a0.e_2.b(spacing),
                            androidx.compose.material3.v_2.b(0L,
                                    ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(), composer, 13),
                            secondBorder, null, null, DialogContents.dialogActionContent18, composer, 805306368, 420);
                    // Two closing calls, the first ending the row and the second the column; they
                    // must follow the buttons in this order to match the two opening sequences.
                    p.a_2.t(composer, false, true, false, false);
                    p.a_2.t(composer, false, true, false, false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                // The list, selected id and selection callback go straight to
                // ConversationUi.renderMeetingList with flags 0.
                List list = (List) first;
                String selectedId = (String) second;
                q8.c_2 onSelect = (q8.c_2) third;
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                if ((changed & 17) != 16 || !composer.E()) {
                    ConversationUi.renderMeetingList(list, selectedId, onSelect, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor storing the objects in first, second, third order, unlike the typed one
     * above, which puts the callback in third.
     */
    public MultiActionLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
