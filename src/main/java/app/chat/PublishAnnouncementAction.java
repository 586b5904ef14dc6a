/*
 * Plays two roles selected by mode. With mode 0 it receives a publish result (a success flag and
 * error text) and updates the announcement form state. With any other mode it is a composable
 * lambda that draws the publish control. Both roles share the same client, groupId and state
 * holders. The drawing role builds a ChatSuspendAction with mode 0 from them and remembers it as
 * the click action.
 */
package app.chat;

import app.call.MessageManager;
import app.chat.ui.BorderStyles;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.LocalColorKey;
import app.state.MutableState;
import border.Stroke;
import functions.Action;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.Padding;
import shape.Alignment2;
import shape.ShapeHelper;

import java.util.List;

// 匿名 Function2: mode 0 处理公告发布结果，其他 mode 渲染发布按钮
public final class PublishAnnouncementAction implements q8.e_2 {
   public final int mode;
   public final MessageManager client;
   public final String groupId;
   public final MutableState membersState;
   public final MutableState noticeInputState;
   public final MutableState titleState;
   public final MutableState expireState;
   public final MutableState pinnedState;
   public final MutableState publishedState;
   public final MutableState errorState;

   public PublishAnnouncementAction(MessageManager client, String groupId, MutableState membersState, MutableState noticeInputState, MutableState titleState, MutableState expireState, MutableState pinnedState, MutableState publishedState, MutableState errorState, int mode) {
      this.mode = mode;
      this.client = client;
      this.groupId = groupId;
      this.membersState = membersState;
      this.noticeInputState = noticeInputState;
      this.titleState = titleState;
      this.expireState = expireState;
      this.pinnedState = pinnedState;
      this.publishedState = publishedState;
      this.errorState = errorState;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object B(Object p0, Object p1) {
      Unit result = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            boolean success = (Boolean) p0;
            String error = (String) p1;
            if (success) {
               // On success, membersState is replaced with the client's current announcements for
               // groupId. The form is then reset to an empty notice and title, expiry -1 and not
               // pinned, and a confirmation message is posted.
               List updated = this.client.getAnnouncements(this.groupId);
               this.membersState.setValue(updated);
               this.noticeInputState.setValue("");
               this.titleState.setValue("");
               this.expireState.setValue(-1L);
               this.pinnedState.setValue(false);
               this.publishedState.setValue("公告已发布");
            } else {
               // String concatenation turns a null error into the text "null", so errorState is
               // always set on failure.
               this.errorState.setValue("发布失败: " + error);
            }
            return result;
         }
         default: {
            Composer composer = (Composer) p0;
            // The low two bits of the changed mask decide skipping. For example, p1 = 2 with a
            // skipping composer jumps to the group end, while p1 = 0 or 3 draws.
            if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The border uses width 1 and the e() color of the value read under colorKey. The
               // same value's a() and e() feed v_2.b to build the colors.
               float width = 1;
               LocalColorKey colorKey = androidx.compose.material3.u0_2.a;
               Stroke border = BorderStyles.stroke(width, ((androidx.compose.material3.s0_2) composer.consume(colorKey)).e());
               Alignment2 shape = ShapeHelper.rounded(12);
               Padding contentPadding = androidx.compose.material3.v_2.a;
               androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(((androidx.compose.material3.s0_2) composer.consume(colorKey)).a(), ((androidx.compose.material3.s0_2) composer.consume(colorKey)).e(), composer, 12);
               composer.startReplaceGroup(-1224400529);
               MessageManager client = this.client;
               boolean clientChanged = composer.changedInstance(client);
               String groupId = this.groupId;
               // The click action is rebuilt when the client instance or groupId changes, or when
               // nothing has been remembered yet. Otherwise the cached ChatSuspendAction is reused
               // across recompositions.
               boolean inputsChanged = clientChanged | composer.changed(groupId);
               Object remembered = composer.rememberedValue();
               if (inputsChanged || remembered == ComposerEmpty.Empty) {
                  ChatSuspendAction onClick = new ChatSuspendAction(client, groupId, this.membersState, this.noticeInputState, this.titleState, this.expireState, this.pinnedState, this.publishedState, this.errorState, 0);
                  composer.updateRememberedValue(onClick);
                  remembered = onClick;
               }
               Action action = (Action) remembered;
               composer.end(false);
               // The remembered action, the rounded(12) shape, the colors, the border and
               // ChatComposables.publishButtonContent are passed to y0_2.i.
               androidx.compose.material3.y0_2.i(action, null, false, shape, colors, border, null, null, ChatComposables.publishButtonContent, composer, 805306368, 422);
            }
            return result;
         }
      }
   }
}
