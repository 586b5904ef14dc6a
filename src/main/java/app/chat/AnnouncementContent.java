/*
 * Renders one of two pieces of UI content, chosen by classId, which each constructor fixes: 0 for
 * an announcement card and 1 for a voice request row. Both branches cache a StateTask click
 * action. The task is built from the message manager, the group id, the two state holders and the
 * branch's own source object. It is reused until one of the checked inputs changes. The card nests
 * a title row inside a header row inside a padded column, then adds the body text and, when active
 * is true, a delete label. The request branch passes its task to ChatScreenKt.VoiceMessageRow.
 */
package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.material3.f6;

import app.call.GroupAnnouncement;
import app.call.MessageManager;
import app.call.StateTask;

import app.chat.ui.ChatScreenKt;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AnnouncementContent implements q8.f_2 {
   /**
    * Selects the branch in z: the GroupAnnouncement constructor sets 0 and the Context constructor
    * sets 1, and any value other than 0 takes the request-row path.
    */
   public final int classId;
   /**
    * Holds a GroupAnnouncement when classId is 0 and a Context when it is 1; z casts it by
    * classId, so the two must stay paired.
    */
   public final Object source;
   /**
    * On the card it gates the delete label; on the request row it picks between two icons.
    */
   public final boolean active;
   public final MessageManager messageManager;
   public final String groupId;
   /**
    * Both state holders are cast to app.state.MutableState whenever a StateTask is built, so other
    * types fail with a ClassCastException at that point.
    */
   public final i0.t0_2 firstTaskState;
   public final i0.t0_2 secondTaskState;


   public AnnouncementContent(boolean active, MessageManager messageManager, String groupId, Context source, i0.t0_2 firstTaskState, i0.t0_2 secondTaskState) {
      this.classId = 1;
      this.active = active;
      this.messageManager = messageManager;
      this.groupId = groupId;
      this.source = source;
      this.firstTaskState = firstTaskState;
      this.secondTaskState = secondTaskState;
   }

   public AnnouncementContent(GroupAnnouncement source, boolean active, MessageManager messageManager, String groupId, i0.t0_2 firstTaskState, i0.t0_2 secondTaskState) {
      this.classId = 0;
      this.source = source;
      this.active = active;
      this.messageManager = messageManager;
      this.groupId = groupId;
      this.firstTaskState = firstTaskState;
      this.secondTaskState = secondTaskState;
   }

   @Override
   public final Object z(Object scope, Object composerArg, Object changedArg) {
      switch (this.classId) {
      case 0: {
         GroupAnnouncement announcement = (GroupAnnouncement) this.source;
         i0.p_2 composer = (i0.p_2) composerArg;
         int changed = (Integer) changedArg;
         Integer zero = 0;
         // Skip when nothing changed and the composer allows skipping
         if ((changed & 0x11) == 16 && composer.E()) {
            composer.Q();
         } else {
            float padding = 8;
            u0.j_2 modifier = u0.j_2.b;
            u0.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding);

            // Outer column
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(u.i_2.c, u0.a_2.q, composer);
            composer.V(-1323940314);
            int columnKeyHash = composer.O;
            q0.d columnLocals = composer.n();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 columnContent = n5.zc.b(paddedModifier);
            composer.Y();
            // The choice between composer.m with nodeFactory and composer.j0 depends on
            // composer.N; the header row and the title row repeat the same pattern.
            if (composer.N) {
               composer.m(nodeFactory);
            } else {
               composer.j0();
            }

            o1.h_2 setMeasurePolicy = o1.i_2.f;
            i0.q_2.S(composer, columnPolicy, setMeasurePolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, columnLocals, setLocals);
            o1.h_2 setKeyHash = o1.i_2.i;
            // The key hash is written only when composer.N is set or the value from composer.G
            // differs from columnKeyHash, so an unchanged hash is not written again.
            if (composer.N || !r8.h_2.a(composer.G(), columnKeyHash)) {
               p.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);

            // Header row
            u0.c_2 verticalAlignment = u0.a_2.p;
            u.c_2 horizontalArrangement = u.i_2.f;
            // The header row is given the full width, fraction 1.0, so its horizontal arrangement
            // has the card's width to place the title row in.
            u0.m_2 fullWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            composer.V(693286680);
            m1.c0_2 rowPolicy = u.s0_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.V(-1323940314);
            int rowKeyHash = composer.O;
            q0.d rowLocals = composer.n();
            q0.b_2 rowContent = n5.zc.b(fullWidth);
            composer.Y();
            if (composer.N) {
               composer.m(nodeFactory);
            } else {
               composer.j0();
            }

            i0.q_2.S(composer, rowPolicy, setMeasurePolicy);
            i0.q_2.S(composer, rowLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), rowKeyHash)) {
               p.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            i0.z0_2.y(composer, rowContent, composer, zero, 2058660585);

            // Title row
            composer.V(693286680);
            m1.c0_2 titlePolicy = u.s0_2.a(u.i_2.a, verticalAlignment, composer);
            composer.V(-1323940314);
            int titleKeyHash = composer.O;
            q0.d titleLocals = composer.n();
            q0.b_2 titleContent = n5.zc.b(modifier);
            composer.Y();
            if (composer.N) {
               composer.m(nodeFactory);
            } else {
               composer.j0();
            }

            i0.q_2.S(composer, titlePolicy, setMeasurePolicy);
            i0.q_2.S(composer, titleLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), titleKeyHash)) {
               p.a_2.p(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }

            i0.z0_2.y(composer, titleContent, composer, zero, 2058660585);
            long iconSize = n5.ab.b(16);
            long textColor = z0.p_2.b;
            f6.b("\ud83d\udce2 ", null, textColor, iconSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                  3462, 0, 131058);
            // Title and end time are read once here; the end time then chooses which of the two
            // validity labels follows the title.
            String title = announcement.title;
            long endTime = announcement.endTime;
            z1.k_2 fontWeight = z1.k_2.k;
            f6.b(title, null, textColor, n5.ab.b(14), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                  131026);
            p.a_2.t(composer, false, true, false, false);
            // -1 marks an announcement without expiry
            if (endTime != -1L) {
               composer.V(-559918131);
               // new Date(endTime) treats endTime as milliseconds since the epoch, and the
               // formatter uses the device's default time zone, so the shown month, day and time
               // follow the device setting.
               String until = "至: " + new SimpleDateFormat("MM-dd HH:mm").format(new Date(endTime));
               long smallSize = n5.ab.b(10);
               f6.b(until, null, z0.p_2.d, smallSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                     0, 131058);
               composer.s(false);
            } else {
               composer.V(-559701813);
               long smallSize = n5.ab.b(10);
               f6.b("永久有效", null, z0.p_2.d, smallSize, null, 0L, null, null, 0L, 0, false, 0,
                     0, null, null, composer, 3462, 0, 131058);
               composer.s(false);
            }

            p.a_2.t(composer, false, true, false, false);
            String content = announcement.content;
            long contentSize = n5.ab.b(12);
            f6.b(content, androidx.compose.foundation.layout.a_2.n(modifier, 24, 0.0F, 0.0F, 0.0F, 14), textColor, contentSize, null,
                  0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3504, 3120, 120816);
            // Only an active card shows the delete label; the inactive path still calls composer.V
            // with its own key, and both paths share the single composer.s(false) after the
            // if-else.
            if (this.active) {
               composer.V(-1367118663);
               long deleteColor = z0.p_2.g;
               long deleteSize = n5.ab.b(10);
               u0.b_2 alignment = u0.a_2.s;
               HorizontalAlignElement element = new HorizontalAlignElement(alignment);
               composer.V(-1224400529);
               MessageManager manager = this.messageManager;
               boolean managerChanged = composer.h(manager);
               String groupId = this.groupId;
               // The non-short-circuit | evaluates all three change checks on every pass, even
               // when an earlier one already returned true.
               boolean invalid = managerChanged | composer.f(groupId) | composer.f(announcement);
               Object remembered = composer.G();
               // The task is rebuilt when any checked input changed or the cached slot still holds
               // i0.k_2.a; composer.h0 stores the new task so later passes reuse it.
               if (invalid || remembered == i0.k_2.a) {
                  // StateTask mode 6 receives the announcement as its last argument, where the
                  // request branch uses mode 7 with the Context.
                  StateTask task = new StateTask(6, (app.state.MutableState) this.firstTaskState, (app.state.MutableState) this.secondTaskState, manager, groupId, announcement);
                  composer.h0(task);
                  remembered = task;
               }

               q8.a_2 onDelete = (q8.a_2) remembered;
               composer.s(false);
               // The delete label gets its click through onDelete on a HorizontalAlignElement, and
               // padding 4 is applied around that clickable modifier.
               f6.b("删除公告",
                     androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(element,
                     false, onDelete, 7), 4), deleteColor, deleteSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                     3462, 0, 131056);
            } else {
               composer.V(-1485017336);
            }

            composer.s(false);
            p.a_2.t(composer, false, true, false, false);
         }

         return c8.j_2.a;
      }
      default: {
         Context context = (Context) this.source;
         i0.p_2 composer = (i0.p_2) composerArg;
         // active picks one of two icons; the label and the action are the same in both cases.
         String icon = this.active ? "\ud83c\udf99\ufe0f" : "\ud83d\udde3\ufe0f";
         composer.V(-1224400529);
         MessageManager manager = this.messageManager;
         boolean managerChanged = composer.h(manager);
         String groupId = this.groupId;
         boolean invalid = managerChanged | composer.f(groupId) | composer.h(context);
         Object remembered = composer.G();
         if (invalid || remembered == i0.k_2.a) {
            // Context is checked with composer.h here while the announcement above is checked with
            // composer.f, so each branch tracks its own source object for rebuilding the task.
            StateTask task = new StateTask(7, (app.state.MutableState) this.firstTaskState, (app.state.MutableState) this.secondTaskState, manager, groupId, context);
            composer.h0(task);
            remembered = task;
         }

         q8.a_2 onRequest = (q8.a_2) remembered;
         composer.s(false);
         // The row is always passed as enabled (true) and takes its colour from the theme value
         // read through composer.k.
         ChatScreenKt.VoiceMessageRow(icon, "申请发言", onRequest, true,
               ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).h(), 0.0F, composer,
               3120, 80);
         return c8.j_2.a;
      }
      }
   }
}
