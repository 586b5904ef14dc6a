/*
 * Sets a friend's encryption flag and password, matched by id in MessageManager.friends, then
 * saves and notifies. Callers pass a Boolean flag and a String password. After that it refreshes
 * the contact screen from a snapshot of the friends list and adds one to a counter state. If no
 * friend matches, nothing is changed or saved, but the refresh and the counter step still happen.
 */
package app.dialog;

import android.util.Log;

import app.call.Friend;
import app.call.MessageManager;
import app.chat.ui.ContactScreens;
import app.state.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import r8.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FriendEncryptionAction implements q8.e_2 {
   public final MessageManager friendsState;
   public final String friendId;
   public final MutableState listState;
   public final MutableState filterState;
   public final MutableState friendsList;
   public final CoroutineScope scope;
   public final MutableState showConfirm;
   public final MutableState pageState;
   public final MutableState dialogFlag;
   public final MutableState listSelection;
   public final MutableState encryptedList;
   public final MutableState requestText;
   public final MutableState counter;

   public FriendEncryptionAction(CoroutineScope scope, MutableState listState, MutableState filterState, MutableState friendsList, MutableState showConfirm, MutableState pageState, MutableState dialogFlag, MutableState listSelection, MutableState encryptedList, MutableState requestText, MutableState counter, MessageManager friendsState, String friendId) {
      this.friendsState = friendsState;
      this.friendId = friendId;
      this.listState = listState;
      this.filterState = filterState;
      this.friendsList = friendsList;
      this.scope = scope;
      this.showConfirm = showConfirm;
      this.pageState = pageState;
      this.dialogFlag = dialogFlag;
      this.listSelection = listSelection;
      this.encryptedList = encryptedList;
      this.requestText = requestText;
      this.counter = counter;
   }

   @Override
   public final Object B(Object enabledArg, Object passwordArg) {
      boolean encrypted = (Boolean) enabledArg;
      String password = (String) passwordArg;
      MessageManager manager = this.friendsState;
      String friendId = this.friendId;
      ArrayList friends = manager.friends;
      int index = -1;
      int size = friends.size();
      // The first friend with an equal id wins, and later duplicates are untouched.
      for (int position = 0; position < size; position++) {
         if (Intrinsics.areEqual(((Friend) friends.get(position)).id, friendId)) {
            index = position;
            break;
         }
      }

      if (index != -1) {
         ((Friend) friends.get(index)).isEncrypted = encrypted;
         Friend friend = (Friend) friends.get(index);
         // The password is overwritten with whatever was passed, whether the flag is being set or
         // cleared.
         friend.password = password;
         if (!encrypted) {
            // FriendListContent shows an encrypted friend only while its id is in
            // lockedSessionIds. Clearing the id here means that if the friend is encrypted again
            // later, it stays hidden until the id is added back.
            manager.lockedSessionIds.remove(friendId);
            Log.d("MessageManager", "取消加密，清除好友 " + friendId + " 的临时可见状态");
         }

         // Saving happens before the notification, so listeners reacting to it see the saved
         // state.
         manager.saveFriends();
         manager.notifyContactsChanged();
         Log.d("MessageManager", "设置好友 " + friendId + " 加密状态: " + encrypted);
      }

      List friendsCopy = CollectionsKt.toList(CollectionsKt.toList(friends));
      ContactScreens.updateContacts(this.listState, this.friendsState, this.filterState, this.friendsList, this.scope, this.showConfirm, this.pageState, this.dialogFlag, this.listSelection, this.encryptedList, this.requestText, friendsCopy);
      MutableState counter = this.counter;
      // The counter goes up by one on every call, for example from 3 to 4, even when no friend
      // matched.
      counter.setValue(((Number) counter.getValue()).intValue() + 1);
      return Unit.INSTANCE;
   }
}
