/*
 * Applies one edit from a contact row to the friend whose id was captured at construction, then
 * refreshes the contact screens. The kind chosen at construction picks the edit: 0 takes a Boolean
 * and writes the star flag, and any other value takes a String and writes the phone number. Both
 * branches find the friend by a linear scan of the store's friends list. The store is saved and
 * notified only when a match exists. The refresh through ContactScreens.updateContacts runs in
 * every case, using the captured state holders.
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
import kotlin.jvm.functions.Function1;
import r8.Intrinsics;

public final class FriendFlagUpdate implements q8.c_2 {
    // 0 sets the star flag, any other value sets the phone number
    public final int kind;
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

    public FriendFlagUpdate(MessageManager store, String id, t0_2 friendsState, t0_2 list,
            t0_2 filterState, f9.d scope, t0_2 sortState,
            t0_2 selectionState, t0_2 encryptedList, t0_2 pageState,
            t0_2 dialogFlag, t0_2 listSelection, int kind) {
        this.kind = kind;
        this.store = store;
        this.friendId = id;
        this.friendsState = friendsState;
        this.friendsList = list;
        this.filterState = filterState;
        this.scope = scope;
        this.listState = sortState;
        this.selectionState = selectionState;
        this.encryptedList = encryptedList;
        this.pageState = pageState;
        this.dialogFlag = dialogFlag;
        this.listSelection = listSelection;
    }

    @Override
    public final Object I(Object value) {
        // The two branches share the search and refresh steps and differ only in how value is cast
        // and which field is written.
        switch (this.kind) {
            case 0: {
                // A non-Boolean value throws ClassCastException and a null one throws
                // NullPointerException on unboxing, before any friend is touched.
                boolean star = ((Boolean) value).booleanValue();
                MessageManager m = this.store;
                m.getClass();
                String id = this.friendId;
                id.getClass();
                ArrayList friends = m.friends;
                int idx = -1;
                int index = 0;
                Iterator it = friends.iterator();
                // The scan stops at the first id match, so with duplicate ids only the earliest
                // entry changes; for example, ids [a, b, c] with friendId b give idx 1.
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (Intrinsics.areEqual(((Friend) obj).id, id)) {
                        idx = index;
                        break;
                    }
                    index++;
                }
                // When no friend matches, idx stays -1 and nothing is saved, notified or logged,
                // but the refresh below still runs.
                if (idx != -1) {
                    ((Friend) friends.get(idx)).isStarred = star;
                    m.saveFriends();
                    m.notifyContactsChanged();
                    Log.d("MessageManager", "设置好友 " + id + " 星标状态: " + star);
                }
                // The list handed to the refresh is derived from the store's friends list after
                // the edit, so it already holds the new flag.
                List updated = d8.n_2.M(d8.n_2.M(friends));
                t0_2 flag = this.dialogFlag;
                t0_2 selectState = this.listSelection;
                ContactScreens.updateContacts(this.friendsState, this.store, this.friendsList,
                        this.filterState, this.scope, this.listState, this.selectionState,
                        this.encryptedList, this.pageState, flag, selectState, updated);
                return Unit.INSTANCE;
            }
            default: {
                String phone = (String) value;
                // getClass() rejects a null phone number with NullPointerException before the
                // search begins.
                phone.getClass();
                MessageManager m = this.store;
                m.getClass();
                String id = this.friendId;
                id.getClass();
                ArrayList friends = m.friends;
                int idx = -1;
                int index = 0;
                Iterator it = friends.iterator();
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
                    // The number is stored exactly as given; no format or emptiness check happens
                    // in this branch.
                    friend.phoneNumber = phone;
                    m.saveFriends();
                    m.notifyContactsChanged();
                    Log.d("MessageManager", "设置好友 " + id + " 手机号码");
                }
                // The refresh runs whether or not a friend matched, with the same holders as the
                // star branch.
                List updated = d8.n_2.M(d8.n_2.M(friends));
                t0_2 flag = this.dialogFlag;
                t0_2 selectState = this.listSelection;
                ContactScreens.updateContacts(this.friendsState, this.store, this.friendsList,
                        this.filterState, this.scope, this.listState, this.selectionState,
                        this.encryptedList, this.pageState, flag, selectState, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
