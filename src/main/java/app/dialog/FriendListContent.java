package app.dialog;

import androidx.compose.material3.k3_2;

import a6.ExpireFilter;

import app.call.CallActionHandler;
import app.call.CallPanelContent;
import app.call.ConsentStatus;
import app.call.Friend;
import app.call.FriendRequest;
import app.call.MessageManager;

import app.call2.FeatureToggleLambda;
import app.call2.ListItemLambda;

import app.chat.BackgroundSettingsContent;
import app.chat.ChatDialogContent;
import app.chat.ConversationListContent;
import app.chat.MeetingPanel;
import app.chat.MemberComparator;

import app.state.MutableState;


import c7.ContactComparator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import q0.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import r8.Intrinsics;
import v.LazyListScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * pendingList holds FriendRequest objects and friendsList holds Friend objects; the casts below
 * rely on this.
 */
public final class FriendListContent implements q8.c_2 {
   public final MessageManager friendsState;
   public final CoroutineScope scope;
   public final MutableState listState;
   public final MutableState filterState;
   public final MutableState friendsList;
   public final MutableState showConfirm;
   public final MutableState pageState;
   public final MutableState dialogFlag;
   public final MutableState listSelection;
   public final MutableState encryptedList;
   public final String currentUserId;
   public final MutableState requestText;
   public final MutableState requestStatus;
   public final MutableState pendingList;
   public final MutableState isBusy;
   public final Function1 onItemClick;
   public final MutableState hiddenContacts;
   public final MutableState pendingPicker;
   public final Function1 onDismiss;

   public FriendListContent(MessageManager friendsState, CoroutineScope scope, MutableState listState, MutableState filterState, MutableState friendsList, MutableState showConfirm, MutableState pageState, MutableState dialogFlag, MutableState listSelection, MutableState encryptedList, String currentUserId, MutableState requestText, MutableState requestStatus, MutableState pendingList, MutableState isBusy, Function1 onItemClick, MutableState hiddenContacts, MutableState pendingPicker, Function1 onDismiss) {
      this.friendsState = friendsState;
      this.scope = scope;
      this.listState = listState;
      this.filterState = filterState;
      this.friendsList = friendsList;
      this.showConfirm = showConfirm;
      this.pageState = pageState;
      this.dialogFlag = dialogFlag;
      this.listSelection = listSelection;
      this.encryptedList = encryptedList;
      this.currentUserId = currentUserId;
      this.requestText = requestText;
      this.requestStatus = requestStatus;
      this.pendingList = pendingList;
      this.isBusy = isBusy;
      this.onItemClick = onItemClick;
      this.hiddenContacts = hiddenContacts;
      this.pendingPicker = pendingPicker;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object I(Object receiver) {
      LazyListScope lazyList = (LazyListScope) receiver;
      // This first entry is always added, whatever the state holds. The scope is cast to f9.d
      // here.
      LazyListScope.d(lazyList, ComposableLambdaKt.c(1763414361, new BackgroundSettingsContent((f9.d) this.scope, this.listState, this.filterState, this.friendsList, this.showConfirm, this.pageState, this.dialogFlag, this.listSelection, this.encryptedList, this.friendsState), true), 3);
      // showConfirm must hold a Boolean. When it is true, a MeetingPanel entry is inserted before
      // the request-entry panel.
      if ((Boolean) this.showConfirm.getValue()) {
         LazyListScope.d(lazyList, ComposableLambdaKt.c(-1839186786, new MeetingPanel(this.showConfirm, this.dialogFlag, this.pageState, 2), true), 3);
      }

      LazyListScope.d(lazyList, ComposableLambdaKt.c(786684738, new CallPanelContent(this.requestText, this.requestStatus, this.friendsState, this.currentUserId), true), 3);

      // pending requests addressed to the current user
      List requests = (List) this.pendingList.getValue();
      // Keeps only requests that are PENDING and addressed to currentUserId. For example, a
      // pending request from another user to the current user is kept, while an accepted one is
      // skipped.
      ArrayList incoming = new ArrayList();
      Iterator iterator = requests.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         FriendRequest request = (FriendRequest) item;
         if (request.status == ConsentStatus.PENDING && Intrinsics.areEqual(request.recipientId, this.currentUserId)) {
            incoming.add(item);
         }
      }

      // The header and items are added only when at least one incoming request matched.
      if (!incoming.isEmpty()) {
         LazyListScope.d(lazyList, DialogContents.dialogActionContent21, 3);
         // The items count equals incoming.size(). RequestItemContent gets 0 here and 1 for the
         // outgoing list.
         lazyList.items(incoming.size(), new k3_2(new CallActionHandler(19), 24, incoming), new ListItemLambda(10, incoming), ComposableLambdaKt.c(-632812321, new RequestItemContent(incoming, this.friendsState, 0), true));
      }

      // pending requests sent by the current user
      List sentRequests = (List) this.pendingList.getValue();
      // pendingList is read again. A pending request whose sender and recipient are both the
      // current user would appear in both sections.
      ArrayList outgoing = new ArrayList();
      for (Object item : sentRequests) {
         FriendRequest request = (FriendRequest) item;
         if (request.status == ConsentStatus.PENDING && Intrinsics.areEqual(request.senderId, this.currentUserId)) {
            outgoing.add(item);
         }
      }

      if (!outgoing.isEmpty()) {
         LazyListScope.d(lazyList, DialogContents.dialogActionContent22, 3);
         lazyList.items(outgoing.size(), new k3_2(new CallActionHandler(20), 25, outgoing), new ListItemLambda(11, outgoing), ComposableLambdaKt.c(-632812321, new RequestItemContent(outgoing, this.friendsState, 1), true));
      }

      LazyListScope.d(lazyList, ComposableLambdaKt.c(1030221601, new ChatDialogContent(9, this.isBusy), true), 3);
      // isBusy is read after its own entry has been added. Only a true value adds the encrypted
      // section, which is either a placeholder when encryptedList is empty or one item per entry.
      boolean busy = (Boolean) this.isBusy.getValue();
      Function1 onItemClick = this.onItemClick;
      if (busy) {
         if (((List) this.encryptedList.getValue()).isEmpty()) {
            LazyListScope.d(lazyList, ComposableLambdaKt.c(1755307210, new ChatDialogContent(6, this.listState), true), 3);
         } else {
            List encrypted = (List) this.encryptedList.getValue();
            lazyList.items(encrypted.size(), new k3_2(new CallActionHandler(18), 22, encrypted), new ListItemLambda(5, encrypted), ComposableLambdaKt.c(-632812321, new ConversationListContent(encrypted, this.friendsState, onItemClick, 2), true));
         }
      }

      // This header is added on every pass, before the friends or their placeholder.
      LazyListScope.d(lazyList, DialogContents.dialogActionContent23, 3);
      if (((List) this.friendsList.getValue()).isEmpty()) {
         LazyListScope.d(lazyList, ComposableLambdaKt.c(1161233636, new ChatDialogContent(7, this.listState), true), 3);
      } else {
         // When the preference has never been stored, getBoolean returns true, so hiding is on.
         boolean hideEncrypted = this.friendsState.prefs.getBoolean("feature_server_hidden_contacts_enabled", true);
         List friends = (List) this.friendsList.getValue();
         ArrayList visible = new ArrayList();
         for (Object item : friends) {
            Friend friend = (Friend) item;
            // encrypted friends are only listed while their id is in the session set
            if (hideEncrypted && friend.isEncrypted) {
               if (!this.friendsState.lockedSessionIds.contains(friend.id)) {
                  continue;
               }
            }
            visible.add(item);
         }

         // sortedWith returns a new list and leaves friendsList unchanged. Its comparator is built
         // from ContactComparator(17) and hiddenContacts, wrapped in ExpireFilter.
         List sorted = CollectionsKt.sortedWith(visible, new ExpireFilter(4, new MemberComparator(new ContactComparator(17), this.hiddenContacts, 1)));
         // Here friendsList is non-empty but every friend was filtered out. That case shows the
         // placeholder built with 8, not the one built with 7 used for an empty list.
         if (sorted.isEmpty()) {
            LazyListScope.d(lazyList, ComposableLambdaKt.c(1662639552, new ChatDialogContent(8, this.listState), true), 3);
         } else {
            // The items come from the sorted list. The state fields are cast to app.state.t0_2 and
            // the scope to f9.d, so each object must be of those types.
            lazyList.items(sorted.size(), new k3_2(new FeatureToggleLambda(this.friendsState, this.pendingPicker, 1), 23, sorted), new ListItemLambda(6, sorted), ComposableLambdaKt.c(-632812321, new FriendListItem(sorted, this.friendsState, this.onDismiss, onItemClick, (f9.d) this.scope, (app.state.t0_2) this.hiddenContacts, (app.state.t0_2) this.filterState, (app.state.t0_2) this.listState, (app.state.t0_2) this.friendsList, (app.state.t0_2) this.showConfirm, (app.state.t0_2) this.pageState, (app.state.t0_2) this.dialogFlag, (app.state.t0_2) this.listSelection, (app.state.t0_2) this.encryptedList, (app.state.t0_2) this.pendingList, (app.state.t0_2) this.pendingPicker), true));
         }
      }

      return Unit.INSTANCE;
   }
}
