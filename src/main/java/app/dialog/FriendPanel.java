/*
 * Draws an avatar for a title at a given size, with the stored modifier. Kind 0 goes through
 * ContactScreens.drawAvatar and any other kind through ConversationUi.renderAvatar. changedArg is
 * not read: the mask handed on comes from the stored changedFlags with bit 1 set, run through
 * i0.q_2.T.
 */
package app.dialog;

import app.call.MessageManager;
import app.chat.ui.ContactScreens;
import app.chat.ui2.ConversationUi;
import app.state.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class FriendPanel implements q8.e_2 {
   public final int kind;
   public final MessageManager messageManager;
   public final String title;
   public final float size;
   public final Modifier modifier;
   public final int changedFlags;

   public FriendPanel(MessageManager messageManager, String title, float size, Modifier modifier, int changedFlags, int kind) {
      this.kind = kind;
      this.messageManager = messageManager;
      this.title = title;
      this.size = size;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object B(Object composerArg, Object changedArg) {
      switch (this.kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         // Setting bit 1 means a changedFlags value of 0 is still passed as 1 before i0.q_2.T is
         // applied.
         int changed = i0.q_2.T(this.changedFlags | 1);
         // Only this branch casts the modifier to u0.m_2. The other branch passes it as a
         // Modifier.
         ContactScreens.drawAvatar(this.messageManager, this.title, this.size, (u0.m_2) this.modifier, composer, changed);
         break;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int changed = i0.q_2.T(this.changedFlags | 1);
         ConversationUi.renderAvatar(this.messageManager, this.title, this.size, this.modifier, composer, changed);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
