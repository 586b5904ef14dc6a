/*
 * Renders one row of the friends list for a given index and wires up that row's actions. invoke
 * reads the friend at the index, emits a layout node around the row, and checks whether the friend
 * is selected and whether its id is in the store's lockedSessionIds. It then builds eight action
 * objects: a click task, a delete action, two profile updaters, an encryption action, a star
 * update, a phone setter and a phone clearer. Each action object is rebuilt only when one of the
 * inputs it is keyed on reports a change, or when the value read back from the composer is the
 * k_2.a marker. Otherwise the earlier object is reused. Everything goes to
 * ContactScreens.drawContactsPage with the friend and the composer.
 */
package app.dialog;

import app.call.Friend;
import app.call.MessageManager;

import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.ContactScreens;

import app.call2.BackgroundActionTask;

import app.state.k_2;
import app.state.o1_2;
import app.state.p_2;
import app.state.q_2;
import app.state.t0_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import r8.Intrinsics;
import r8.Lambda;

import kotlin.Unit;

/**
 * The fields hold the list, store, callbacks and state holders that every row forwards to its
 * actions, and super(4) matches the four arguments invoke takes.
 */
public final class FriendListItem extends Lambda implements Function4 {
    public final List friends;
    public final MessageManager store;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final f9.d scope;
    public final t0_2 selectionMap;
    public final t0_2 friendsState;
    public final t0_2 listState;
    public final t0_2 filterState;
    public final t0_2 pageState;
    public final t0_2 dialogFlag;
    public final t0_2 listSelection;
    public final t0_2 requestStatus;
    public final t0_2 pendingList;
    public final t0_2 encryptedList;
    public final t0_2 counter;

    public FriendListItem(List friends, MessageManager store, Function1 onPrimaryClick,
            Function1 onSecondaryClick, f9.d scope, t0_2 selectionMap,
            t0_2 friendsState, t0_2 listState, t0_2 filterState,
            t0_2 pageState, t0_2 dialogFlag, t0_2 listSelection,
            t0_2 requestStatus, t0_2 pendingList, t0_2 encryptedList,
            t0_2 counter) {
        super(4);
        this.friends = friends;
        this.store = store;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.scope = scope;
        this.selectionMap = selectionMap;
        this.friendsState = friendsState;
        this.listState = listState;
        this.filterState = filterState;
        this.pageState = pageState;
        this.dialogFlag = dialogFlag;
        this.listSelection = listSelection;
        this.requestStatus = requestStatus;
        this.pendingList = pendingList;
        this.encryptedList = encryptedList;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj,
            Object changedObj) {
        v.b_2 columnScope = (v.b_2) scope;
        int index = ((Number) indexObj).intValue();
        p_2 composer = (p_2) composerObj;
        int changed = ((Number) changedObj).intValue();

        // Mask 14 (0b1110) covers the flag bits for the scope argument: if the caller left them
        // unset, the composer check adds 4 or 2.
        if ((changed & 14) == 0) {
            changed |= composer.f(columnScope) ? 4 : 2;
        }
        // Mask 112 (0b1110000) does the same for index, adding 32 or 16.
        if ((changed & 112) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }

        // Mask 731 selects the flag bits of both arguments, and 146 is 2|16|128. For example, with
        // changed = 0 on entry and both checks false, changed becomes 2|16 = 18, and 18 & 731 = 18
        // is not 146, so the row body runs. The body is skipped through Q() only when the masked
        // bits equal exactly 146 and composer.E() returns true.
        if ((changed & 731) == 146 && composer.E()) {
            composer.Q();
        } else {
            // get(index) throws IndexOutOfBoundsException for a position outside friends, so the
            // item count the caller uses must match this list.
            Friend friend = (Friend) this.friends.get(index);
            composer.V(657993214);

            String id = friend.id;
            composer.V(5004770);
            boolean idChanged = composer.f(id);
            Object key = composer.G();
            // The friend id is passed through the composer and read back as sessionId, which keys
            // every action below; a changed id replaces the stored value.
            if (idChanged || key == k_2.a) {
                composer.h0(id);
                key = id;
            }
            String sessionId = (String) key;
            composer.s(false);

            u0.m_2 modifier = androidx.compose.foundation.layout.a_2.k(u0.j_2.b, 16, 4);
            composer.V(733328855);
            m1.c0_2 measurePolicy = u.p_2.c(u0.a_2.f, false, composer);
            composer.V(-1323940314);
            int compoundKeyHash = composer.O;
            q0.d applier = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 factory = o1.i_2.b;
            q0.b_2 composableBlock = ComposeNodeHelper.materialize(modifier);
            composer.Y();
            if (composer.N) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            q_2.S(composer, measurePolicy, o1.i_2.f);
            q_2.S(composer, applier, o1.i_2.e);
            o1.h_2 setter = o1.i_2.i;
            // The compound key hash goes through p.a_2.p when composer.N is set or when the value
            // read back differs from compoundKeyHash.
            if (composer.N || !Intrinsics.areEqual(composer.G(), compoundKeyHash)) {
                p.a_2.p(compoundKeyHash, composer, compoundKeyHash, setter);
            }
            p.a_2.q(0, composableBlock, new o1_2(composer), composer, 2058660585);

            Map selections = (Map) this.selectionMap.getValue();
            Boolean selected = (Boolean) selections.get(sessionId);
            // A friend missing from the selection map, or mapped to null, counts as unselected.
            boolean isSelected = selected != null ? selected.booleanValue() : false;

            composer.V(-1224400529);
            // The non-short-circuit | evaluates every check, so each input is checked on every
            // pass even after an earlier one reports a change.
            boolean storeChanged = composer.h(this.store) | composer.f(sessionId);
            boolean primaryChanged = storeChanged | composer.f(this.onPrimaryClick);
            boolean secondaryChanged = primaryChanged | composer.f(this.onSecondaryClick);
            Object clickLambda = composer.G();
            if (secondaryChanged || clickLambda == k_2.a) {
                // Rebuilding depends on the store, the id and both click callbacks; kind 4 is
                // passed to BackgroundActionTask along with them.
                clickLambda = new BackgroundActionTask(this.store, sessionId, this.onPrimaryClick,
                        this.onSecondaryClick, 4);
                composer.h0(clickLambda);
            }
            Function0 clickAction = (Function0) clickLambda;
            composer.s(false);

            composer.V(-1224400529);
            boolean idStoreChanged = composer.f(sessionId) | composer.h(this.store);
            f9.d scopeVal = this.scope;
            // The delete action is keyed on id, store and scope but not on the state holders, so
            // replacing only a holder keeps the earlier action.
            boolean deleteKey = idStoreChanged | composer.h(scopeVal);
            Object deleteAction = composer.G();
            if (deleteKey || deleteAction == k_2.a) {
                MessageManager store = this.store;
                t0_2 friendsState = this.friendsState;
                t0_2 selectionMap = this.selectionMap;
                t0_2 listState = this.listState;
                t0_2 filterState = this.filterState;
                t0_2 pageState = this.pageState;
                t0_2 dialogFlag = this.dialogFlag;
                t0_2 listSelection = this.listSelection;
                t0_2 requestStatus = this.requestStatus;
                t0_2 pendingList = this.pendingList;
                t0_2 encryptedList = this.encryptedList;
                // FriendDeleteAction gets encryptedList in its last holder slot, where
                // FriendEncryptionAction below gets counter instead.
                deleteAction = new FriendDeleteAction(scopeVal, friendsState, selectionMap, listState,
                        filterState, pageState, dialogFlag, listSelection, requestStatus,
                        pendingList, encryptedList, store, sessionId);
                composer.h0(deleteAction);
            }
            Function0 deleteLambda = (Function0) deleteAction;
            composer.s(false);

            composer.V(-1633490746);
            boolean firstCallbackKey = composer.h(this.store) | composer.f(sessionId);
            Object firstCallbackObj = composer.G();
            if (firstCallbackKey || firstCallbackObj == k_2.a) {
                // The two FriendProfileUpdater objects differ only in their first argument, 0 or
                // 1, and both are keyed on store and id.
                firstCallbackObj = new FriendProfileUpdater(0, this.store, sessionId);
                composer.h0(firstCallbackObj);
            }
            Function1 primaryFriendCallback = (Function1) firstCallbackObj;
            composer.s(false);

            composer.V(-1633490746);
            boolean secondCallbackKey = composer.h(this.store) | composer.f(sessionId);
            Object secondCallbackObj = composer.G();
            if (secondCallbackKey || secondCallbackObj == k_2.a) {
                secondCallbackObj = new FriendProfileUpdater(1, this.store, sessionId);
                composer.h0(secondCallbackObj);
            }
            Function1 secondaryFriendCallback = (Function1) secondCallbackObj;
            composer.s(false);

            composer.V(-1224400529);
            boolean encFlagsChanged = composer.h(this.store) | composer.f(sessionId);
            boolean encScopeChanged = encFlagsChanged | composer.h(scopeVal);
            Object encLambda = composer.G();
            if (encScopeChanged || encLambda == k_2.a) {
                encLambda = new FriendEncryptionAction(scopeVal, this.friendsState, this.selectionMap,
                        this.listState, this.filterState, this.pageState, this.dialogFlag,
                        this.listSelection, this.requestStatus, this.pendingList, this.counter,
                        this.store, sessionId);
                composer.h0(encLambda);
            }
            q8.e_2 encryptFn = (q8.e_2) encLambda;
            composer.s(false);

            // isChecked comes from the friend record, while isEncEnabled is true only if the
            // friend's id is in the store's lockedSessionIds.
            boolean isChecked = friend.isEncrypted;
            MessageManager m = this.store;
            m.getClass();
            // getClass() throws NullPointerException for a null id before the set lookup.
            id.getClass();
            boolean isEncEnabled = m.lockedSessionIds.contains(id);
            composer.V(-1224400529);
            boolean markKey = composer.h(this.store) | composer.f(sessionId)
                    | composer.h(scopeVal);
            Object markObj = composer.G();
            if (markKey || markObj == k_2.a) {
                // Arguments bind by position, so from the third holder on the names here differ
                // from those in FriendFlagUpdate: selectionMap lands in friendsList, pageState in
                // selectionState, and pendingList in listSelection. Keep both sides in step when
                // editing either one. Kind 0 makes this the star update.
                markObj = new FriendFlagUpdate(this.store, sessionId, this.friendsState,
                        this.selectionMap, this.listState, scopeVal, this.filterState,
                        this.pageState, this.dialogFlag, this.listSelection,
                        this.requestStatus, this.pendingList, 0);
                composer.h0(markObj);
            }
            Function1 onStarChanged = (Function1) markObj;
            composer.s(false);

            composer.V(-1224400529);
            boolean phoneKey = composer.h(this.store) | composer.f(sessionId)
                    | composer.h(scopeVal);
            Object phoneAction = composer.G();
            if (phoneKey || phoneAction == k_2.a) {
                // The arguments are the same with kind 1, so the String passed to updatePhone
                // becomes the friend's phone number.
                phoneAction = new FriendFlagUpdate(this.store, sessionId, this.friendsState,
                        this.selectionMap, this.listState, scopeVal, this.filterState,
                        this.pageState, this.dialogFlag, this.listSelection,
                        this.requestStatus, this.pendingList, 1);
                composer.h0(phoneAction);
            }
            Function1 updatePhone = (Function1) phoneAction;
            composer.s(false);

            composer.V(-1224400529);
            boolean clearKey = composer.h(this.store) | composer.f(sessionId)
                    | composer.h(scopeVal);
            Object clearAction = composer.G();
            if (clearKey || clearAction == k_2.a) {
                // FriendPhoneClear takes the same positional holders as the two FriendFlagUpdate
                // objects, but with no kind argument.
                clearAction = new FriendPhoneClear(this.store, sessionId, this.friendsState,
                        this.selectionMap, this.listState, scopeVal, this.filterState,
                        this.pageState, this.dialogFlag, this.listSelection,
                        this.requestStatus, this.pendingList);
                composer.h0(clearAction);
            }
            Function0 clearPhone = (Function0) clearAction;
            composer.s(false);

            // Method references adapt each action to the parameter types drawContactsPage expects,
            // while encryptFn is passed as is.
            ContactScreens.drawContactsPage(friend, isSelected, clickAction::invoke, deleteLambda::invoke,
                    primaryFriendCallback::invoke, secondaryFriendCallback::invoke, encryptFn, isChecked,
                    isEncEnabled, onStarChanged::invoke, updatePhone::invoke, clearPhone::invoke, composer, 0);

            p.a_2.t(composer, false, true, false, false);
            composer.s(false);
        }
        return Unit.INSTANCE;
    }
}
