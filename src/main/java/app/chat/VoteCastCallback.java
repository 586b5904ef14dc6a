/*
 * Callback with two modes, set by whichever constructor was used. Mode 0 sends a cast-group-vote
 * request for the chosen option through the message manager. Mode 1 calls
 * ChatScreenKt.releasePlayer when the given id equals the value held in state. The owner, extra
 * and payload fields change type with the mode and are cast back in I, so they must match the
 * mode's constructor.
 */
package app.chat;

import android.content.Context;

import app.call.ActionDispatcher;
import app.call.GroupVote;
import app.call.MessageManager;

import app.chat.ui.ChatScreenKt;

public final class VoteCastCallback implements q8.c_2 {
   public final int classId;
   public final i0.t0_2 state;
   public final Object owner;
   public final Object extra;
   public final Object payload;


   public VoteCastCallback(MessageManager owner, String extra, GroupVote payload, i0.t0_2 state) {
      this.classId = 0;
      this.owner = owner;
      this.extra = extra;
      this.payload = payload;
      this.state = state;
   }

   public VoteCastCallback(Context owner, i0.t0_2 state, i0.t0_2 extra, i0.t0_2 payload) {
      this.classId = 1;
      this.state = state;
      this.owner = owner;
      this.extra = extra;
      this.payload = payload;
   }

   @Override
   public final Object I(Object arg) {
      switch (this.classId) {
      case 0: {
         // Five key/value pairs describe the vote. d8.x_2.c combines them and passes them to
         // sendWithAck with a null third argument. The reply goes to a VoteResultCallback of mode
         // 0 holding state, wrapped in ActionDispatcher mode 2.
         c8.d[] pairs = new c8.d[5];
         String choice = (String) arg;
         MessageManager manager = (MessageManager) this.owner;
         String groupId = (String) this.extra;
         String voteId = ((GroupVote) this.payload).id;
         VoteResultCallback callback = new VoteResultCallback(0, this.state);
         pairs[0] = new c8.d("type", "cast-group-vote");
         pairs[1] = new c8.d("groupId", groupId);
         pairs[2] = new c8.d("voteId", voteId);
         // The voter id is the manager's userId at the moment the vote is sent.
         String userId = manager.userId;
         pairs[3] = new c8.d("voterId", userId);
         pairs[4] = new c8.d("choice", choice);
         manager.sendWithAck("cast-group-vote", d8.x_2.c(pairs), null, new ActionDispatcher(2, callback));
         return c8.j_2.a;
      }
      default: {
         String id = (String) arg;
         i0.t0_2 state = this.state;
         // Release only when the finished item is the one currently playing
         if (r8.h_2.a((String) state.getValue(), id)) {
            ChatScreenKt.releasePlayer((Context) this.owner, (i0.t0_2) this.extra, (i0.t0_2) this.payload, state);
         }
         return c8.j_2.a;
      }
      }
   }
}
