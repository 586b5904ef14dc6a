/*
 * Sends group-call messages over a WebSocketManager and keeps the current call's identity
 * (groupId, roomId, roomToken, sessionVersion) in state, which drives a heartbeat on the main
 * looper. setState stores a call and schedules a heartbeat 15000 ms ahead unless one is already
 * pending. heartbeat sends a message and calls setState again, which keeps the cycle going until
 * state is null. leave and setState(null) cancel the cycle through stopHeartbeat, while join and
 * invite only send, so a joined call has no heartbeat until setState is called. Every message
 * carries a fresh UUID msgId and the user id taken from appSession.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.compat.IndexedRunnable;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupCallManager {
   public final WebSocketManager session;
   public final ChatSessionFactory appSession;
   /**
    * Null when no call is held. leave and heartbeat read it, and leave sends only while it is set.
    */
   public GroupCallState state;
   public final Handler handler;
   /**
    * True while a heartbeat post is pending; it stops setState from queueing a second one.
    */
   public boolean heartbeatScheduled;

   public GroupCallManager(WebSocketManager session, ChatSessionFactory appSession) {
      this.session = session;
      this.appSession = appSession;
      this.handler = new Handler(Looper.getMainLooper());
   }

   public final void setState(GroupCallState newState) {
      GroupCallState current = this.state;
      // Only these four fields decide whether this is a different call. A state equal in all four
      // keeps the pending heartbeat's time: a state set at 0 ms fires at 15000 ms even if set
      // again at 5000 ms. A new sessionVersion at 5000 ms instead cancels that heartbeat and posts
      // one for 20000 ms.
      boolean changed = !Intrinsics.areEqual(current != null ? current.groupId : null, newState != null ? newState.groupId : null)
            || !Intrinsics.areEqual(current != null ? current.roomId : null, newState != null ? newState.roomId : null)
            || !Intrinsics.areEqual(current != null ? current.roomToken : null, newState != null ? newState.roomToken : null)
            || !Intrinsics.areEqual(current != null ? Integer.valueOf(current.sessionVersion) : null,
                  newState != null ? Integer.valueOf(newState.sessionVersion) : null);
      this.state = newState;
      if (newState == null) {
         this.stopHeartbeat();
         return;
      }

      // A different call replaces the pending heartbeat of the previous one.
      if (changed) {
         this.stopHeartbeat();
      }

      if (!this.heartbeatScheduled) {
         this.heartbeatScheduled = true;
         if (this.state != null) {
            // The string token lets stopHeartbeat remove this post without touching other posts on
            // the main-looper handler.
            IndexedRunnable task = new IndexedRunnable(11, this);
            this.handler.postAtTime(task, "group_call_heartbeat", SystemClock.uptimeMillis() + 15000L);
         }
      }
   }

   public final boolean invite(String groupId, String mode, List inviteeUserIds, String meetingId, String meetingNo) {
      // The map is mutable because the optional keys below are added only when they have content.
      Map message = MapsKt.mutableMapOf(new Pair[]{
            new Pair("type", "group-call-invite"),
            new Pair("msgId", UUID.randomUUID().toString()),
            new Pair("groupId", groupId),
            new Pair("fromUid", (String) this.appSession.invoke()),
            new Pair("mode", mode)});
      // An empty invitee list, a blank meeting id or a blank meeting number is left out of the
      // message rather than sent empty.
      if (!inviteeUserIds.isEmpty()) {
         message.put("inviteeUserIds", inviteeUserIds);
      }

      if (!StringsKt.isBlank(meetingId)) {
         message.put("meetingId", meetingId);
      }

      if (!StringsKt.isBlank(meetingNo)) {
         message.put("meetingNo", meetingNo);
      }

      // Sends without reading or changing state, so an invite does not start a heartbeat.
      return this.session.sendIfConnected(message, true);
   }

   public final boolean leave() {
      GroupCallState current = this.state;
      if (current == null) {
         return false;
      } else {
         // The message is built from the call before state is cleared. The call is dropped locally
         // even if the send fails and false is returned.
         Map message = MapsKt.mapOf(new Pair[]{
               new Pair("type", "group-call-leave"),
               new Pair("msgId", UUID.randomUUID().toString()),
               new Pair("groupId", current.groupId),
               new Pair("roomId", current.roomId),
               new Pair("roomToken", current.roomToken),
               new Pair("sessionVersion", current.sessionVersion),
               new Pair("fromUid", (String) this.appSession.invoke())});
         this.stopHeartbeat();
         this.state = null;
         return this.session.sendIfConnected(message, true);
      }
   }

   public final void stopHeartbeat() {
      this.heartbeatScheduled = false;
      // Removes every pending post with this token; the flag is cleared first so that the next
      // setState can schedule again.
      this.handler.removeCallbacksAndMessages("group_call_heartbeat");
   }

   // group calls
   /**
    * Joins the group call of state (an invite taken up, or a rejoin after being dropped):
    * "group-call-join" with the call's identity. The server answers with the join ack.
    */
   public final boolean join(GroupCallState state) {
      Map message = MapsKt.mapOf(new Pair[]{
            new Pair("type", "group-call-join"),
            new Pair("msgId", UUID.randomUUID().toString()),
            new Pair("groupId", state.groupId),
            new Pair("roomId", state.roomId),
            new Pair("roomToken", state.roomToken),
            new Pair("sessionVersion", state.sessionVersion),
            new Pair("fromUid", (String) this.appSession.invoke())});
      // Does not store state or start the heartbeat; the caller does that with setState.
      return this.session.sendIfConnected(message, true);
   }

   /**
    * The heartbeat (IndexedRunnable kind 11): "group-call-heartbeat" with the call's identity,
    * then the next one 15000 ms later while the call is set. The server answers a member it no
    * longer holds with a group-call error (kicked, room_not_found).
    */
   public final void heartbeat() {
      // Cleared first because this post has now run, which lets the setState below queue the next
      // one.
      this.heartbeatScheduled = false;
      GroupCallState current = this.state;
      if (current == null) {
         return;
      }
      Map message = MapsKt.mapOf(new Pair[]{
            new Pair("type", "group-call-heartbeat"),
            new Pair("msgId", UUID.randomUUID().toString()),
            new Pair("groupId", current.groupId),
            new Pair("roomId", current.roomId),
            new Pair("roomToken", current.roomToken),
            new Pair("sessionVersion", current.sessionVersion),
            new Pair("fromUid", (String) this.appSession.invoke())});
      // The send result is ignored, so the next heartbeat is scheduled whether or not this one
      // went out.
      this.session.sendIfConnected(message, false);
      // current was read from state above, so it compares equal and setState cancels nothing; it
      // only posts the next heartbeat 15000 ms on. If state was null, the loop already ended at
      // the check above.
      this.setState(current);
   }
}
