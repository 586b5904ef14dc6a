/*
 * Implements one q8.e_2 callback that can run any of five unrelated bodies, picked by the branch
 * number fixed by whichever constructor built the instance. Branches 0, 1, 3 and 4 take a composer
 * and change flags, and emit Jetpack Compose UI. Branches 0, 3 and 4 emit a Material 3 component
 * given a cached InviteAction. Branch 1 emits a search field above a checkbox list of invitable
 * members. Branch 2 instead takes a success flag and an error message, and writes result values
 * into the captured states. Each constructor stores its arguments in different fields, so B must
 * read the six fields exactly as the matching constructor filled them.
 */
package app.call;

import android.content.Context;

import app.chat.ComposableLambdaKeys;
import app.chat.MemberSelectionToggle;
import app.chat.ParticipantToggle;
import app.chat.ui.ChatScreenKt;
import app.chat2.ChatDialogs;
import app.meeting.CallPhraseManager;
import app.settings.DialogSlots;
import app.theme.ColorPalette;
import com.secure.messenger.MainActivity;
import java.util.ArrayList;
import java.util.Set;
import app.chat.ui.oe;
import app.chat.ui.we;
import app.chat.ui.zc;

/**
 * The six fields are declared as generic types, so each branch's case casts them back to the types
 * its constructor stored.
 */
public final class InviteContentLambda implements q8.e_2 {
    /**
     * Set only by the constructors. Values 0 to 3 match explicit cases in B, and any other value
     * (4, from the CallPhraseManager constructor) falls to the default case.
     */
    public final int branch;
    public final Object firstCapture;
    public final Object secondCapture;
    /**
     * Despite the field names, queryState and selectionState are just the first two state slots;
     * which argument lands in each depends on the constructor used.
     */
    public final i0.t0_2 queryState;
    public final i0.t0_2 selectionState;
    public final Object idState;
    public final Object flagState;

    /**
     * Builds branch 0, which passes queryState, selectionState and the two trailing states to the
     * InviteAction it creates; only activity and update are checked for changes.
     */
    public InviteContentLambda(MainActivity activity, VersionInfo update, i0.t0_2 queryState, i0.t0_2 selectionState, i0.t0_2 idState, i0.t0_2 flagState) {
        this.branch = 0;
        this.firstCapture = activity;
        this.secondCapture = update;
        this.queryState = queryState;
        this.selectionState = selectionState;
        this.idState = idState;
        this.flagState = flagState;
    }

    /**
     * B's arguments change meaning by branch: branch 2 expects a Boolean and a String, all others
     * a composer and an Integer of change flags. Passing the wrong pair throws ClassCastException
     * at the casts below.
     */
    @Override
    public final Object B(Object first, Object second) {
        i0.t0_2 selectionState = this.selectionState;
        i0.t0_2 queryState = this.queryState;
        // Compared against what composer.G() returns, to tell a slot that has never held a cached
        // lambda from one that already does.
        i0.o0_2 empty = i0.k_2.a;
        kotlin.Unit unit = c8.j_2.a;
        Object idState = this.idState;
        Object flagState = this.flagState;
        Object secondCaptured = this.secondCapture;
        Object firstCaptured = this.firstCapture;
        // The constructor used decides which body runs and how the captured values are read.
        switch (branch) {
            case 0: {
                MainActivity activity = (MainActivity) firstCaptured;
                VersionInfo update = (VersionInfo) secondCaptured;
                i0.t0_2 refreshHandler = (i0.t0_2) idState;
                i0.t0_2 lastUpdatePackage = (i0.t0_2) flagState;
                i0.p_2 composer = (i0.p_2) first;
                int changedFlags = (Integer) second;
                String[] meta = MainActivity.PERMISSIONS;
                // When the low two bits of the flags equal 2 and composer.E() is true,
                // composer.Q() runs instead of the body. For example, flags 6 give 6 & 3 = 2 and
                // can skip, while flags 3 always run the body.
                if ((changedFlags & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    composer.V(-1224400529);
                    // The bitwise | makes both composer.h and composer.f run every time, where ||
                    // would skip the second call once the first returned true.
                    boolean changed = (composer.h(activity) | composer.f(update));
                    Object next = composer.G();
                    // A new InviteAction is built and stored with h0 only when activity or update
                    // changed or the slot is empty. Otherwise the stored instance is reused, so
                    // the states it captured stay those from its first build.
                    if (changed || next == empty) {
                        InviteAction function0 = new InviteAction(activity, update, this.queryState, this.selectionState, refreshHandler, lastUpdatePackage, 0);
                        next = function0;
                        composer.h0(next);
                    }

                    q8.a_2 function02 = (q8.a_2) next;
                    // Each composer.V call that opens a cached-lambda lookup is followed by
                    // composer.s(false) once the lookup is done. Dropping either call would leave
                    // them unbalanced.
                    composer.s(false);
                    u.m0_2 defaults = androidx.compose.material3.v_2.a;
                    // The colors take ColorPalette.darkBlue and z0.p_2.f as their first two
                    // values; the two 0L arguments leave the remaining ones at the library's
                    // defaults.
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.a(ColorPalette.darkBlue, z0.p_2.f, 0L, 0L, composer, 12);
                    androidx.compose.material3.y0_2.a(function02, null, false, null, colors, null, null, null, null, CallLabels.stateKey23, composer, 805306368, 494);
                }
                return unit;
            }
            case 1: {
                ArrayList contacts = (ArrayList) firstCaptured;
                ArrayList filteredContacts = (ArrayList) secondCaptured;
                // In this branch, idState and flagState hold a Context and a MessageManager rather
                // than states, matching the ArrayList constructor.
                Context context = (Context) idState;
                MessageManager messageManager = (MessageManager) flagState;
                i0.p_2 composer = (i0.p_2) first;
                int changedFlags = (Integer) second;
                Integer zero = 0;
                if ((changedFlags & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    float maxWidth = 320;
                    u0.j_2 modifierCompanion = u0.j_2.b;
                    u0.m_2 modifier = androidx.compose.foundation.layout.d.h(modifierCompanion, 0.0F, maxWidth, 1);
                    u0.m_2 paddedModifier = we.c(modifier, we.b(composer));
                    u.f_2 verticalArrangement = u.i_2.h(8);
                    composer.V(-483455358);
                    m1.c0_2 measurePolicy = u.s_2.a(verticalArrangement, u0.a_2.q, composer);
                    composer.V(-1323940314);
                    int compoundHashKey1 = composer.O;
                    q0.d applier = composer.n();
                    o1.j_2.d.getClass();
                    o1.n_2 nodeFactory2 = o1.i_2.b;
                    q0.b_2 composableLambda2 = zc.b(paddedModifier);
                    composer.Y();
                    boolean inserting = composer.N;
                    if (inserting) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.j0();
                    }

                    // The measure policy and applier are written into the node each time. The
                    // compound key is written only when inserting or when the cached value differs
                    // from compoundHashKey1.
                    i0.q_2.S(composer, measurePolicy, o1.i_2.f);
                    i0.q_2.S(composer, applier, o1.i_2.e);
                    o1.h_2 setCompoundKey2 = o1.i_2.i;
                    if (composer.N || !r8.h_2.a(composer.G(), compoundHashKey1)) {
                        p.a_2.p(compoundHashKey1, composer, compoundHashKey1, setCompoundKey2);
                    }

                    i0.z0_2.y(composer, composableLambda2, composer, zero, 2058660585);
                    // The field shows the current text of queryState. Typing goes through the
                    // StateUpdater below, which is created once, because its lookup has no change
                    // keys and only the empty-slot test.
                    String currentQuery = (String) queryState.getValue();
                    u0.m_2 searchInputModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
                    composer.V(5004770);
                    Object queryListener = composer.G();
                    if (queryListener == empty) {
                        queryListener = new StateUpdater(6, queryState);
                        composer.h0(queryListener);
                    }

                    q8.c_2 onQueryChange = (q8.c_2) queryListener;
                    composer.s(false);
                    androidx.compose.material3.y2_2.a(currentQuery, onQueryChange, searchInputModifier, false, null, CallLabels.searchFieldLabel, CallLabels.searchFieldPlaceholder, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156208, 12582912, 8257336);
                    // The full list is checked before the filtered one, so with no contacts at all
                    // only the first fixed message appears, even though the filtered list is then
                    // empty too. The second message appears only when contacts exist but none pass
                    // the filter.
                    if (contacts.isEmpty()) {
                        composer.V(1512290105);
                        androidx.compose.material3.f6.b("\u6682\u65e0\u53ef\u9080\u8bf7\u6210\u5458", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.s(false);
                    } else if (filteredContacts.isEmpty()) {
                        composer.V(1512397241);
                        androidx.compose.material3.f6.b("\u6ca1\u6709\u5339\u914d\u7684\u6210\u5458", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.s(false);
                    } else {
                        composer.V(1512560115);
                        // The size is read once before the loop, so the loop assumes
                        // filteredContacts does not change during composition. Every element is
                        // cast to GroupMember and would throw for any other type.
                        int size = filteredContacts.size();
                        int index = 0;
                        while (index < size) {
                            Object nextContact = filteredContacts.get(index);
                            index++;
                            GroupMember contact = (GroupMember) nextContact;
                            u0.m_2 itemModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
                            composer.V(-1224400529);
                            // Both the row click handler and the checkbox handler are rebuilt only
                            // when this contact or the context changes; each captures the shared
                            // selectionState.
                            boolean changed2 = (composer.f(contact) | composer.h(context));
                            Object next2 = composer.G();
                            if (changed2 || next2 == empty) {
                                ParticipantToggle function03 = new ParticipantToggle(contact, context, (app.state.MutableState) this.selectionState, 0);
                                next2 = function03;
                                composer.h0(next2);
                            }

                            q8.a_2 onClick2 = (q8.a_2) next2;
                            composer.s(false);
                            // The row's click handler is the cached ParticipantToggle, so tapping
                            // anywhere on the row goes through the same selection state that the
                            // checkbox reads.
                            u0.m_2 modifier3 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(itemModifier, false, onClick2, 7), 0.0F, 6, 1);
                            u0.c_2 horizontalAlignment = u0.a_2.p;
                            composer.V(693286680);
                            m1.c0_2 columnMeasurePolicy = u.s0_2.a(u.i_2.a, horizontalAlignment, composer);
                            composer.V(-1323940314);
                            int rowCompoundHashKey = composer.O;
                            q0.d rowApplier = composer.n();
                            o1.j_2.d.getClass();
                            o1.n_2 nodeFactory3 = o1.i_2.b;
                            q0.b_2 composableLambda3 = zc.b(modifier3);
                            composer.Y();
                            boolean rowInserting = composer.N;
                            if (rowInserting) {
                                composer.m(nodeFactory3);
                            } else {
                                composer.j0();
                            }

                            i0.q_2.S(composer, columnMeasurePolicy, o1.i_2.f);
                            i0.q_2.S(composer, rowApplier, o1.i_2.e);
                            o1.h_2 setColumnCompoundKey = o1.i_2.i;
                            if (composer.N || !r8.h_2.a(composer.G(), rowCompoundHashKey)) {
                                p.a_2.p(rowCompoundHashKey, composer, rowCompoundHashKey, setColumnCompoundKey);
                            }

                            i0.z0_2.y(composer, composableLambda3, composer, zero, 2058660585);
                            String contactId = contact.userId;
                            String nickname = contact.nickname;
                            // Draws a 32-unit thumbnail for the contact's userId, fetched through
                            // messageManager.
                            ChatScreenKt.ThumbnailImage(messageManager, contactId, 32, null, composer, 384, 8);
                            // The selection state must hold a Set. A row is checked when that set
                            // contains the contact's userId, so two contacts sharing one id would
                            // check and uncheck together.
                            boolean isSelected = ((Set) this.selectionState.getValue()).contains(contactId);
                            composer.V(-1224400529);
                            boolean changed3 = (composer.f(contact) | composer.h(context));
                            Object onCheckedChange = composer.G();
                            if (changed3 || onCheckedChange == empty) {
                                MemberSelectionToggle function1 = new MemberSelectionToggle(contact, context, (app.state.MutableState) this.selectionState, 0);
                                onCheckedChange = function1;
                                composer.h0(onCheckedChange);
                            }

                            q8.c_2 selectedHandler = (q8.c_2) onCheckedChange;
                            composer.s(false);
                            androidx.compose.material3.r0_2.a(isSelected, selectedHandler, null, false, null, null, composer, 0, 60);
                            // For nickname "Ann" and id "42", the label built below is "Ann (42)".
                            // When z8.f_2.A returns true for the nickname, the label is "42"
                            // alone.
                            boolean nicknameBlank = z8.f_2.A(nickname);
                            // Show "nickname (id)" when a nickname exists, otherwise the id alone.
                            String checkboxText = nicknameBlank ? contactId : nickname + " (" + contactId + ")";
                            u0.m_2 textModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14);
                            androidx.compose.material3.f6.b(checkboxText, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            p.a_2.t(composer, false, true, false, false);
                        }
                        composer.s(false);
                    }

                    p.a_2.t(composer, false, true, false, false);
                }
                return unit;
            }
            case 2: {
                i0.t0_2 loadingState = (i0.t0_2) idState;
                i0.t0_2 callIdState = (i0.t0_2) flagState;
                i0.t0_2 finalStatusState = (i0.t0_2) firstCaptured;
                i0.t0_2 finalErrorState = (i0.t0_2) secondCaptured;
                // The two arguments here are a success flag and a message, not a composer.
                // Constructor argument positions map to the fields as follows: 1 becomes
                // queryState, 2 selectionState, 3 idState, 4 flagState, 5 firstCapture and 6
                // secondCapture.
                boolean success = (Boolean) first;
                String errorMessage = (String) second;
                Long minusOne = -1L;
                // Calling getClass() on a null message throws NullPointerException before any
                // state is written, even when success is true.
                errorMessage.getClass();
                // On success, the first constructor argument gets "", the second and third get
                // -1L, the fourth gets false, and the fifth gets a fixed message. On failure, only
                // the sixth changes, receiving a fixed prefix followed by errorMessage.
                if (success) {
                    queryState.setValue("");
                    selectionState.setValue(minusOne);
                    loadingState.setValue(minusOne);
                    callIdState.setValue(Boolean.FALSE);
                    finalStatusState.setValue("\u6295\u7968\u5df2\u53d1\u8d77");
                } else {
                    finalErrorState.setValue("\u53d1\u8d77\u5931\u8d25: ".concat(errorMessage));
                }
                return unit;
            }
            case 3: {
                MessageManager selector = (MessageManager) firstCaptured;
                i0.t0_2 refId = (i0.t0_2) idState;
                i0.t0_2 statusState = (i0.t0_2) flagState;
                i0.t0_2 confirmFlag = (i0.t0_2) secondCaptured;
                i0.p_2 composer = (i0.p_2) first;
                int changedFlags = (Integer) second;
                if ((changedFlags & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    float borderValue = 1;
                    // The local color value is read twice from the same key, once for the one-unit
                    // border and once for the second color slot, so both follow the same color.
                    i0.a2_2 localColorKey = androidx.compose.material3.u0_2.a;
                    androidx.compose.material3.s0_2 local = (androidx.compose.material3.s0_2) composer.k(localColorKey);
                    r.p_2 border = oe.a(borderValue, local.e());
                    a0.d shape = a0.e_2.b(8);
                    u.m0_2 defaults = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.s0_2 local2 = (androidx.compose.material3.s0_2) composer.k(localColorKey);
                    long markerColor = local2.e();
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(0L, markerColor, composer, 13);
                    composer.V(-1224400529);
                    // Only the MessageManager is checked for changes, so the cached InviteAction
                    // keeps the five states it first captured until the manager instance changes.
                    boolean changed = composer.h(selector);
                    Object next = composer.G();
                    if (changed || next == empty) {
                        // Receives the five state arguments in the same order they were given to
                        // the branch 3 constructor, then the manager.
                        InviteAction function04 = new InviteAction(this.queryState, this.selectionState, refId, statusState, confirmFlag, selector);
                        composer.h0(function04);
                        next = function04;
                    }

                    q8.a_2 function4 = (q8.a_2) next;
                    composer.s(false);
                    androidx.compose.material3.y0_2.i(function4, null, false, shape, colors, border, null, null, ChatDialogs.confirmDialog, composer, 805306368, 422);
                }
                return unit;
            }
            default: {
                // In this branch, firstCapture holds the CallPhraseManager, secondCapture the
                // fourth constructor argument and flagState the fifth, both Strings.
                CallPhraseManager dataManager = (CallPhraseManager) firstCaptured;
                String onConfirm = (String) secondCaptured;
                String onDismissRequest = (String) flagState;
                i0.t0_2 selectedUserId = (i0.t0_2) idState;
                i0.p_2 composer = (i0.p_2) first;
                int changedFlags = (Integer) second;
                if ((changedFlags & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    composer.V(-1224400529);
                    // The cached action is rebuilt when the manager or either String changes. The
                    // three states are not checked, because the same state objects are kept.
                    boolean changed = (composer.h(dataManager) | composer.f(onConfirm)) | composer.f(onDismissRequest);
                    Object next = composer.G();
                    if (changed || next == empty) {
                        // Receives the three state arguments and the two Strings in the same order
                        // as the constructor's parameters, then the manager.
                        InviteAction function05 = new InviteAction(this.queryState, this.selectionState, selectedUserId, onConfirm, onDismissRequest, dataManager);
                        composer.h0(function05);
                        next = function05;
                    }

                    q8.a_2 confirmAction2 = (q8.a_2) next;
                    composer.s(false);
                    androidx.compose.material3.y0_2.j(confirmAction2, null, false, null, null, null, null, DialogSlots.confirmAltSlot, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }

    /**
     * Parameter names do not match what branch 2 does with them: by position, the first argument
     * receives "", the second and third -1L, the fourth false, the fifth the success text and the
     * sixth the error text.
     */
    public InviteContentLambda(i0.t0_2 loadingState, i0.t0_2 callIdState, i0.t0_2 finalStatusState, i0.t0_2 finalErrorState, i0.t0_2 loading, i0.t0_2 queryState) {
        this.branch = 2;
        this.queryState = loadingState;
        this.selectionState = callIdState;
        this.idState = finalStatusState;
        this.flagState = finalErrorState;
        this.firstCapture = loading;
        this.secondCapture = queryState;
    }

    /**
     * Stores the five states in declaration order across queryState, selectionState, idState,
     * flagState and secondCapture, and puts the MessageManager in firstCapture, so branch 3 can
     * pass them on in that order.
     */
    public InviteContentLambda(i0.t0_2 selector, i0.t0_2 refId, i0.t0_2 statusState, i0.t0_2 confirmFlag, i0.t0_2 loadingState, MessageManager callIdState) {
        this.branch = 3;
        this.firstCapture = callIdState;
        this.queryState = selector;
        this.selectionState = refId;
        this.idState = statusState;
        this.flagState = confirmFlag;
        this.secondCapture = loadingState;
    }

    /**
     * Positional storage for branch 4: the three states fill queryState, selectionState and
     * idState, the fourth argument goes to secondCapture, the fifth to flagState and the manager
     * to firstCapture.
     */
    public InviteContentLambda(i0.t0_2 selectedUserId, i0.t0_2 searchQuery, i0.t0_2 showSelectionDialog, String onConfirm, String endInviteDialogId, CallPhraseManager onDismissRequest) {
        this.branch = 4;
        this.firstCapture = onDismissRequest;
        this.secondCapture = onConfirm;
        this.flagState = endInviteDialogId;
        this.queryState = selectedUserId;
        this.selectionState = searchQuery;
        this.idState = showSelectionDialog;
    }

    /**
     * The search text must live in the third argument and the selected-id Set in the fifth,
     * because branch 1 reads queryState as a String and selectionState as a Set.
     */
    public InviteContentLambda(ArrayList contacts, ArrayList filteredContacts, i0.t0_2 queryState, Context context, i0.t0_2 selectionState, MessageManager messageManager) {
        this.branch = 1;
        this.firstCapture = contacts;
        this.secondCapture = filteredContacts;
        this.queryState = queryState;
        this.idState = context;
        this.selectionState = selectionState;
        this.flagState = messageManager;
    }
}
