package app.dialog;

import app.call.CleanupHandler;
import app.call.MessageManager;

import app.chat.ui.ContactScreens;

import app.state.ComposeReceiver;
import app.state.MutableState;

import kotlinx.coroutines.CoroutineScope;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SessionInitAction implements q8.c_2 {

   public final MessageManager session;
   public final FriendEventBridge sessionListener;
   public final RemoteTrack sessionRouter;
   public final MutableState nameState;
   public final MutableState avatarState;
   public final MutableState listState;
   public final MutableState loadingState;
   public final CoroutineScope scope;
   public final MutableState pendingState;
   public final MutableState errorState;
   public final MutableState selectionState;
   public final MutableState flagState;
   public final MutableState resultState;

   public SessionInitAction(MessageManager session, FriendEventBridge sessionListener,  RemoteTrack sessionRouter,  MutableState nameState,  MutableState avatarState,  MutableState listState,  MutableState loadingState,  CoroutineScope scope,  MutableState pendingState,  MutableState errorState,  MutableState selectionState, MutableState flagState, MutableState resultState) {
      this.session = session;
      this.sessionListener = sessionListener;
      this.sessionRouter = sessionRouter;
      this.nameState = nameState;
      this.avatarState = avatarState;
      this.listState = listState;
      this.loadingState = loadingState;
      this.scope = scope;
      this.pendingState = pendingState;
      this.errorState = errorState;
      this.selectionState = selectionState;
      this.flagState = flagState;
      this.resultState = resultState;
   }

   @Override
   public final Object I(Object p1) {
      // p1 must be a ComposeReceiver, or the cast throws ClassCastException; the receiver is not
      // used after the cast.
      ComposeReceiver $this$DisposableEffect = (ComposeReceiver)p1;
      MessageManager $this$apply = this.session;
      
      FriendEventBridge listenerBridge = this.sessionListener;
      // getClass() throws NullPointerException on a null bridge, so a null listener fails here,
      // before anything is added to callbacks.
      listenerBridge.getClass();
      
      $this$apply.callbacks.add(listenerBridge);
      
      RemoteTrack routerBridge = this.sessionRouter;
      // The same null check for the router, before it goes into outbox; by this point the listener
      // has already been added.
      routerBridge.getClass();

      
      $this$apply.outbox.add(routerBridge);
      // Order: both bridges are registered first, then the contact map is built into nameState and
      // avatarState, the group list is set on listState, contacts are filtered, and refresh runs
      // last.
      ContactScreens.buildContactMap(this.nameState, this.avatarState, $this$apply);
      List send = CollectionUtils.snapshotOf($this$apply.groups);
      this.listState.setValue(send);
      // scope is cast to a9.w_2, so a scope of any other runtime type throws ClassCastException
      // here, after listState has already been set.
      ContactScreens.filterContacts($this$apply, this.loadingState, (a9.w_2) this.scope, this.nameState, this.pendingState, this.errorState, this.selectionState,this.flagState,this.listState,this.resultState);

      MessageManager.refresh($this$apply);

      // The CleanupHandler receives the same manager and bridge instances registered above, plus
      // the constant 4.
      return (Object)(new CleanupHandler($this$apply, listenerBridge, routerBridge, 4));
   }

}
