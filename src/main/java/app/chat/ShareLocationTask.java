/*
 * Runnable that posts a placeholder sending message for a location share. It does this only while
 * sharing is still active and its own request is still the current one. The new message id is
 * written to messageIdState, and run checks that state first, so later runs for the same request
 * add nothing.
 */
package app.chat;

import app.call.Message;
import app.call.MessageManager;
import app.call.TransferStatus;

public final class ShareLocationTask implements Runnable {
   public final long requestId;
   public final MessageManager manager;
   public final String text;
   public final i0.t0_2 isActive;
   public final i0.t0_2 currentRequestId;
   public final i0.t0_2 messageIdState;


   public ShareLocationTask(long requestId, MessageManager manager, String text, i0.t0_2 isActive, i0.t0_2 currentRequestId, i0.t0_2 messageIdState) {
      this.requestId = requestId;
      this.manager = manager;
      this.text = text;
      this.isActive = isActive;
      this.currentRequestId = currentRequestId;
      this.messageIdState = messageIdState;
   }

   @Override
   public final void run() {
      // Comparing requestId with currentRequestId drops work from older requests: a task built for
      // request 3 does nothing once the current id has moved on to 4.
      if ((Boolean) this.isActive.getValue() && ((Number) this.currentRequestId.getValue()).longValue() == this.requestId) {
         i0.t0_2 messageIdState = this.messageIdState;
         // Only post the placeholder message once per request
         if ((String) messageIdState.getValue() == null) {
            MessageManager manager = this.manager;
            String text = this.text;
            Message message = new Message(null, manager.userId, text, "正在共享位置...", 0L, false, TransferStatus.SENDING,
                  0L, null, null, null, false, 0, 130993);
            // The message goes into manager.messages before notifyMessageAdded is called.
            manager.messages.add(message);
            manager.notifyMessageAdded(message);
            // Storing message.id is what makes the null check above fail on any later run.
            messageIdState.setValue(message.id);
         }
      }
   }
}
