/*
 * Clears the stored phone number of one friend and refreshes the contact screens, as a no-argument
 * action bound to a friend id at construction. f() scans the store's friends list for the first
 * friend whose id matches. It sets that friend's phoneNumber to the empty string, saves and
 * notifies the store, and logs; with no match none of this happens. The refresh through
 * ContactScreens.updateContacts runs either way, using the list derived from the friends list and
 * the state holders the constructor captured.
 */
package app.dialog;

import android.util.Log;

import app.call.Friend;
import app.call.MessageManager;

import app.chat.ui.ContactScreens;

import app.state.t0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r8.Intrinsics;

public final class FriendPhoneClear implements q8.a_2 {
    public final MessageManager store;
    public final String friendId;
    public final t0_2 friendsState;
    public final t0_2 friendsList;
    public final t0_2 filterState;
    public final f9.d scope;
    public final t0_2 listState;
    public final t0_2 selectionState;
    public final t0_2 encryptedList;
    public final t0_2 pageState;
    public final t0_2 dialogFlag;
    public final t0_2 listSelection;

    public FriendPhoneClear(MessageManager store, String friendId, t0_2 friendsState,
            t0_2 friendsList, t0_2 filterState, f9.d scope,
            t0_2 listState, t0_2 selectionState, t0_2 encryptedList,
            t0_2 pageState, t0_2 dialogFlag, t0_2 listSelection) {
        this.store = store;
        this.friendId = friendId;
        this.friendsState = friendsState;
        this.friendsList = friendsList;
        this.filterState = filterState;
        this.scope = scope;
        this.listState = listState;
        this.selectionState = selectionState;
        this.encryptedList = encryptedList;
        this.pageState = pageState;
        this.dialogFlag = dialogFlag;
        this.listSelection = listSelection;
    }

    @Override
    public final Object f() {
        MessageManager m = this.store;
        m.getClass();
        String id = this.friendId;
        // A null friend id throws NullPointerException here, before the scan starts.
        id.getClass();
        ArrayList friends = m.friends;
        int idx = -1;
        int index = 0;
        Iterator it = friends.iterator();
        // The loop breaks on the first match, so with duplicate ids only the earliest entry is
        // cleared; for example, ids [x, y] with friendId y give idx 1.
        while (it.hasNext()) {
            Object obj = it.next();
            if (Intrinsics.areEqual(((Friend) obj).id, id)) {
                idx = index;
                break;
            }
            index++;
        }
        if (idx != -1) {
            Friend friend = (Friend) friends.get(idx);
            friend.getClass();
            friend.phoneNumber = "";
            m.saveFriends();
            m.notifyContactsChanged();
            Log.d("MessageManager", "删除好友 " + id + " 手机号码");
        }
        // The refresh runs whether or not a friend matched, so the screens are redrawn even when
        // no number changed.
        List updated = d8.n_2.M(d8.n_2.M(friends));
        t0_2 flag = this.dialogFlag;
        t0_2 selectState = this.listSelection;
        ContactScreens.updateContacts(this.friendsState, this.store, this.friendsList,
                this.filterState, this.scope, this.listState, this.selectionState,
                this.encryptedList, this.pageState, flag, selectState, updated);
        return Unit.INSTANCE;
    }
}
