/*
 * Removes the first friend whose id matches from MessageManager.friends, drops friend requests
 * exchanged between that friend and the current user, then saves, notifies and sends a "removed"
 * update through the transport. After that it refreshes the contact screen state from snapshots of
 * the friends and requests lists. If no friend matches, removal, request clean-up and the
 * transport message are all skipped, but the refresh and the pendingList update still run. The
 * manager's own lists are edited in place, so anything else holding manager.friends or
 * manager.friendRequests sees the change.
 */
package app.dialog;

import android.util.Log;

import app.call.Friend;
import app.call.FriendRequest;
import app.call.MessageManager;
import app.chat.ui.ContactScreens;
import app.state.Logger;
import app.state.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import r8.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FriendDeleteAction implements q8.a_2 {
   public final String friendId;
   public final MessageManager friendsState;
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
   public final MutableState pendingList;

   public FriendDeleteAction(CoroutineScope scope, MutableState listState, MutableState filterState, MutableState friendsList, MutableState showConfirm, MutableState pageState, MutableState dialogFlag, MutableState listSelection, MutableState encryptedList, MutableState requestText, MutableState pendingList, MessageManager friendsState, String friendId) {
      this.friendId = friendId;
      this.friendsState = friendsState;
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
      this.pendingList = pendingList;
   }

   @Override
   public final Object f() {
      // The attempt is logged before the lookup, so it is recorded even when the id turns out to
      // be absent.
      StringBuilder builder = new StringBuilder("删除好友，id: ");
      String friendId = this.friendId;
      Logger.appendAndLog(builder, friendId, "FriendsScreen");
      MessageManager manager = this.friendsState;
      String userId = manager.userId;
      ArrayList requests = manager.friendRequests;
      ArrayList friends = manager.friends;
      // Linear scan that stops at the first equal id. Duplicates after it are left in the list,
      // and index stays -1 when nothing matches.
      int index = -1;
      int size = friends.size();
      for (int position = 0; position < size; position++) {
         if (Intrinsics.areEqual(((Friend) friends.get(position)).id, friendId)) {
            index = position;
            break;
         }
      }

      if (index != -1) {
         // A fresh random id is made for each removal. It appears in the log line and is sent with
         // the transport update.
         String operationId = "remove_" + UUID.randomUUID();
         // The list is copied, one element is removed and the original is cleared and refilled.
         // The same ArrayList object therefore stays in the manager with the new contents.
         List remaining = CollectionsKt.toMutableList(friends);
         remaining.remove(index);
         friends.clear();
         friends.addAll(remaining);
         // Saving comes after the refill, so the saved contents already exclude the removed
         // friend.
         manager.saveFriends();
         Log.d("MessageManager", "好友已删除，剩余好友数: " + friends.size() + ", operationId: " + operationId);

         // requests exchanged in either direction between the removed friend and the current user
         ArrayList related = new ArrayList();
         int requestCount = requests.size();
         for (int position = 0; position < requestCount; position++) {
            Object item = requests.get(position);
            FriendRequest request = (FriendRequest) item;
            String senderId = request.senderId;
            String recipientId = request.recipientId;
            // Both ends must match. A request from the friend to the current user, or from the
            // current user to the friend, is collected. A request between the friend and some
            // third user is kept.
            if (Intrinsics.areEqual(senderId, friendId) && Intrinsics.areEqual(recipientId, userId) || Intrinsics.areEqual(recipientId, friendId) && Intrinsics.areEqual(request.senderId, userId)) {
               related.add(item);
            }
         }

         // Matches are gathered first and removed in this second loop, so requests is never
         // changed while the first loop walks it by index.
         int relatedCount = related.size();
         for (int position = 0; position < relatedCount; position++) {
            FriendRequest request = (FriendRequest) related.get(position);
            // ArrayList.remove(Object) drops the first element equal to the request. The local
            // copy is then cleared by id and the removal is logged.
            requests.remove(request);
            manager.removeLocalFriendRequest(request.id);
            Logger.appendAndLog(new StringBuilder("删除好友时清除相关请求: "), request.id, "MessageManager");
         }

         manager.notifyContactsChanged();
         // The update carries the friend id, the operation id, the status "removed" and two empty
         // strings.
         manager.transport.sendRequestUpdate(friendId, operationId, "removed", "", "");
      }

      // toList makes new lists, so the UI gets fixed snapshots that later changes to the manager's
      // lists do not alter.
      List friendsCopy = CollectionsKt.toList(CollectionsKt.toList(friends));
      List requestsCopy = CollectionsKt.toList(CollectionsKt.toList(requests));
      Log.d("FriendsScreen", "删除后手动刷新，好友数量: " + friendsCopy.size());
      // The contact screen state is refreshed from the friend snapshot first. pendingList then
      // gets the request snapshot.
      ContactScreens.updateContacts(this.listState, this.friendsState, this.filterState, this.friendsList, this.scope, this.showConfirm, this.pageState, this.dialogFlag, this.listSelection, this.encryptedList, this.requestText, friendsCopy);
      this.pendingList.setValue(requestsCopy);
      return Unit.INSTANCE;
   }
}
