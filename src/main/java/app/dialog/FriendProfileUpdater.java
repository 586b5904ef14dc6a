/*
 * Sets one friend's nickname (mode 0) or avatar (any other mode) in MessageManager.friends. It
 * finds the first friend with an equal id, swaps in a Friend.copy carrying the new value, logs and
 * calls notifyContactsChanged. When no friend matches, nothing is replaced, logged or notified.
 */
package app.dialog;

import android.util.Log;

import app.call.Friend;
import app.call.MessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import r8.Intrinsics;

import java.util.ArrayList;

public final class FriendProfileUpdater implements q8.c_2 {
   public final int mode;
   public final MessageManager friendsState;
   public final String friendId;

   public FriendProfileUpdater(int mode, MessageManager friendsState, String friendId) {
      this.mode = mode;
      this.friendsState = friendsState;
      this.friendId = friendId;
   }

   @Override
   public final Object I(Object value) {
      switch (this.mode) {
      case 0: {
         // value must be a String, or the cast throws ClassCastException.
         String nickname = (String) value;
         MessageManager manager = this.friendsState;
         String friendId = this.friendId;
         ArrayList friends = manager.friends;
         int index = -1;
         int size = friends.size();
         for (int position = 0; position < size; position++) {
            if (Intrinsics.areEqual(((Friend) friends.get(position)).id, friendId)) {
               index = position;
               break;
            }
         }

         if (index != -1) {
            // The slot gets a new Friend object and the old one is not changed. Code still holding
            // the old Friend keeps the old nickname.
            friends.set(index, Friend.copy((Friend) friends.get(index), null, nickname, null, 509));
            Log.d("MessageManager", "好友昵称已设置: " + friendId + " -> " + nickname);
            manager.notifyContactsChanged();
         }

         return Unit.INSTANCE;
      }
      default: {
         String avatar = (String) value;
         MessageManager manager = this.friendsState;
         String friendId = this.friendId;
         ArrayList friends = manager.friends;
         int index = -1;
         int size = friends.size();
         for (int position = 0; position < size; position++) {
            if (Intrinsics.areEqual(((Friend) friends.get(position)).id, friendId)) {
               index = position;
               break;
            }
         }

         if (index != -1) {
            // As with the nickname, the avatar goes into a fresh copy placed at the same index.
            // The list's size and order stay the same.
            friends.set(index, Friend.copy((Friend) friends.get(index), null, null, avatar, 507));
            Log.d("MessageManager", "好友头像已设置: " + friendId + " -> " + avatar);
            manager.notifyContactsChanged();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
