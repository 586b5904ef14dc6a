/*
 * Supplies the content of one list entry, picked by mode: mode 0 shows a text line colored by its
 * content, mode 1 a friend row whose checkbox state comes from a Set of friend ids, and any other
 * mode a group row with avatar, title, the time of the group's newest message and a preview of it.
 * The caller passes item scope, index, composer and change bits to i0, and the entry is fetched
 * from items by that index. items, contextOrRepository and selectionState are typed loosely and
 * cast per mode, so each constructor call must pass the types its mode expects. Click handlers are
 * kept between calls through composer.G and composer.h0 and rebuilt only when their inputs change.
 */
package app.chat;

import android.content.Context;

import androidx.compose.material3.f6;

import app.call.ChatGroup;
import app.call.Friend;
import app.call.Message;
import app.call.MessageManager;
import handlers.BoundCallback;
import app.theme.ColorPalette;
import app.chat.ui.ChatScreenKt;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.ContactScreens;
import app.chat.ui.TextSize;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ConversationListContent extends r8.i_2 implements q8.g {
   /**
    * 0 and 1 each have their own branch in i0; every other value falls to the group-row branch.
    */
   public final int mode;
   /**
    * Cast to Context in mode 0 and to MessageManager in mode 1 and the default branch; a mismatch
    * throws ClassCastException only once i0 runs, not here.
    */
   public final Object contextOrRepository;
   /**
    * Holds String lines in mode 0, Friend objects in mode 1 and ChatGroup objects otherwise.
    */
   public final List items;
   /**
    * An app.state.t0_2 in mode 0, an i0.t0_2 whose value is a Set of friend ids in mode 1, and a
    * q8.c_2 handed to BoundCallback in the default branch.
    */
   public final Object selectionState;

   /**
    * Always builds mode 1, and takes an ArrayList because that branch casts items to ArrayList.
    */
   public ConversationListContent(ArrayList items, i0.t0_2 selection, MessageManager repository) {
      super(4);
      this.mode = 1;
      this.items = items;
      this.selectionState = selection;
      this.contextOrRepository = repository;
   }

   /**
    * Serves mode 0 and the default branch; if mode 1 is chosen here, items must still be an
    * ArrayList or the cast in that branch throws.
    */
   public ConversationListContent(List items, Object contextOrRepository, Object selectionState, int mode) {
      super(4);
      this.mode = mode;
      this.items = items;
      this.contextOrRepository = contextOrRepository;
      this.selectionState = selectionState;
   }

   /**
    * Every branch unpacks its arguments as item scope, index, composer and change bits, in that
    * order, and returns c8.j_2.a; an index outside items throws IndexOutOfBoundsException.
    */
   @Override
   public final Object i0(Object scope, Object position, Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            v.b_2 itemScope = (v.b_2) scope;
            int index = ((Number) position).intValue();
            i0.p_2 composer = (i0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Context context = (Context) this.contextOrRepository;
            int dirty;
            // When the 0xe bits of changed are zero, the scope's bits are worked out here: 4 if
            // composer.f(itemScope) returns true, else 2; the next line gives the index 32 or 16
            // from composer.d in the same way.
            if ((changed & 0xe) == 0) {
               dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            // Worked example: changed 0 with both checks false gives dirty 2|16 = 18, and 18 &
            // 0x2db is 18, so the line is built; changed 128 with the same checks gives 2|128|16 =
            // 146, and only then, if composer.E() also returns true, composer.Q() runs and nothing
            // else in this branch does.
            if ((((changed & 0x70) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.E()) {
               composer.Q();
            } else {
               String line = (String) this.items.get(index);
               composer.V(-1512542289);
               long textColor;
               // The summary marker is tested first, so a line matching both markers gets
               // darkBlue; a line matching neither gets z0.p_2.b.
               if (z8.f_2.o(line, "【传输总结】", false)) {
                  textColor = ColorPalette.darkBlue;
               } else if (z8.f_2.o(line, "错误", false)) {
                  textColor = ColorPalette.background;
               } else {
                  textColor = z0.p_2.b;
               }

               long fontSize = TextSize.sp(12);
               u0.m_2 lineModifier = androidx.compose.foundation.layout.d.d(u0.j_2.b, 1.0F);
               composer.V(-1746271574);
               // A new ClipboardAction is made only when composer.h(context) or composer.f(line)
               // returns true, or the stored slot equals i0.k_2.a; otherwise the object from
               // composer.G() is reused.
               boolean contextChanged = composer.h(context);
               boolean lineChanged = composer.f(line);
               Object remembered = composer.G();
               if (contextChanged || lineChanged || remembered == i0.k_2.a) {
                  // selectionState is cast to app.state.t0_2 here, so mode 0 needs that type as
                  // the constructor's third argument.
                  remembered = new ClipboardAction(context, line, (app.state.t0_2) this.selectionState);
                  composer.h0(remembered);
               }

               q8.a_2 onClick = (q8.a_2) remembered;
               composer.s(false);
               f6.b(
                       line,
                       androidx.compose.foundation.a_2.e(lineModifier, false, onClick, 7),
                       textColor,
                       fontSize,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       null,
                       composer,
                       3072,
                       0,
                       131056
               );
               // Pairs with composer.V(-1512542289) at the top of this branch; the V/s pair around
               // the click handler sits inside it, and the two must stay nested in this order.
               composer.s(false);
            }

            return c8.j_2.a;
         }
         case 1: {
            v.b_2 itemScope = (v.b_2) scope;
            int index = ((Number) position).intValue();
            i0.p_2 composer = (i0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            i0.t0_2 selection = (i0.t0_2) this.selectionState;
            int dirty;
            if ((changed & 0xe) == 0) {
               dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((((changed & 0x70) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.E()) {
               composer.Q();
            } else {
               // The ArrayList cast is unconditional, so any other List type throws
               // ClassCastException here.
               Friend friend = (Friend) ((ArrayList) this.items).get(index);
               composer.V(590793976);
               String nickname = friend.nickname;
               String id = friend.id;
               // When z8.f_2.A(nickname) is true, the id is shown instead of the nickname; the
               // selection check below uses the id whatever the label shows.
               String label = !z8.f_2.A(nickname) ? friend.nickname : id;
               u0.j_2 modifierCompanion = u0.j_2.b;
               u0.m_2 rowModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
               composer.V(-1633490746);
               boolean friendChanged = composer.h(friend);
               Object remembered = composer.G();
               i0.o0_2 empty = i0.k_2.a;
               // Keyed on friend alone: a new SelectionToggle is built only when
               // composer.h(friend) returns true or the slot equals the i0.k_2.a value held in
               // empty.
               if (friendChanged || remembered == empty) {
                  remembered = new SelectionToggle(friend, selection, 0);
                  composer.h0(remembered);
               }

               q8.a_2 onClick = (q8.a_2) remembered;
               composer.s(false);
               u0.m_2 clickableModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(rowModifier,
                       false, onClick, 7), 0.0F, 4, 1);
               u0.c_2 verticalAlignment = u0.a_2.p;
               composer.V(693286680);
               m1.c0_2 rowPolicy = u.s0_2.a(u.i_2.a, verticalAlignment, composer);
               composer.V(-1323940314);
               // The row key comes from composer.O before any node work, and it is compared with
               // composer.G() a few steps later.
               int rowKey = composer.O;
               q0.d rowLocals = composer.n();
               o1.n_2 nodeConstructor = o1.i_2.b;
               q0.b_2 rowContent = ComposeNodeHelper.materializerOf(clickableModifier);
               composer.Y();
               // composer.N decides between composer.m with o1.i_2.b and composer.j0; the group
               // branch repeats this choice for each of its five containers.
               if (composer.N) {
                  composer.m(nodeConstructor);
               } else {
                  composer.j0();
               }

               i0.q_2.S(composer, rowPolicy, o1.i_2.f);
               i0.q_2.S(composer, rowLocals, o1.i_2.e);
               o1.h_2 setCompositeKey = o1.i_2.i;
               if (composer.N || !r8.h_2.a(composer.G(), rowKey)) {
                  p.a_2.p(rowKey, composer, rowKey, setCompositeKey);
               }

               p.a_2.q(0, rowContent, new i0.o1_2(composer), composer, 2058660585);
               // Membership is tested by id, so a friend listed by nickname is still matched by
               // id; if the Set lacks this id, selected is false.
               boolean selected = ((Set) selection.getValue()).contains(id);
               composer.V(-1633490746);
               boolean friendChangedAgain = composer.h(friend);
               Object rememberedToggle = composer.G();
               // Keyed like the row's click handler: rebuilt only when composer.h(friend) returns
               // true or the slot equals empty, then handed to r0_2.a as its q8.c_2 argument
               // together with selected.
               if (friendChangedAgain || rememberedToggle == empty) {
                  rememberedToggle = new CheckboxToggle(friend, selection, 0);
                  composer.h0(rememberedToggle);
               }

               q8.c_2 onCheckedChange = (q8.c_2) rememberedToggle;
               composer.s(false);
               i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
               androidx.compose.material3.r0_2.a(selected, onCheckedChange, null, false,
                       androidx.compose.material3.y0_2.n(((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(),
                               z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e()), 0L, composer, 60), null, composer,
                       0, 44);
               // The thumbnail is requested from the repository for friend.id at size 22, so mode
               // 1 needs a MessageManager in contextOrRepository.
               ChatScreenKt.ThumbnailImage((MessageManager) this.contextOrRepository, friend.id, 22, null, composer, 384, 8);
               f6.b(
                       label,
                       androidx.compose.foundation.layout.a_2.n(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14),
                       ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(),
                       TextSize.sp(14),
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       null,
                       composer,
                       3120,
                       0,
                       131056
               );
               // Follows the row opened above, before composer.s(false) pairs with
               // composer.V(590793976).
               p.a_2.t(composer, false, true, false, false);
               composer.s(false);
            }

            return c8.j_2.a;
         }
         default: {
            // Cast before any other work, so a wrong type fails on the first entry.
            MessageManager repository = (MessageManager) this.contextOrRepository;
            v.b_2 itemScope = (v.b_2) scope;
            int index = ((Number) position).intValue();
            i0.p_2 composer = (i0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // In this mode the callback lives in selectionState and goes to BoundCallback along
            // with the code 2 and the group.
            q8.c_2 onGroupClick = (q8.c_2) this.selectionState;
            // One boxed zero shared by all five i0.z0_2.y calls below.
            Integer zero = 0;
            int dirty;
            if ((changed & 0xe) == 0) {
               dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((((changed & 0x70) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.E()) {
               composer.Q();
            } else {
               ChatGroup group = (ChatGroup) this.items.get(index);
               composer.V(272408984);
               // Pick the group's newest message.
               Iterator iterator = repository.findGroupMessages(group.id).iterator();
               // A later message replaces the current pick only when its timestamp is strictly
               // greater, so among equal timestamps the first one the iterator returns wins; an
               // empty result leaves latest null.
               Object latest;
               if (!iterator.hasNext()) {
                  latest = null;
               } else {
                  latest = iterator.next();
                  if (iterator.hasNext()) {
                     // Example: timestamps 100, 300, 300 pick the first 300 message; 100, 50 keep
                     // the 100 one.
                     long latestTime = ((Message) latest).timestamp;
                     do {
                        Object candidate = iterator.next();
                        long candidateTime = ((Message) candidate).timestamp;
                        if (latestTime < candidateTime) {
                           latest = candidate;
                           latestTime = candidateTime;
                        }
                     } while (iterator.hasNext());
                  }
               }

               Message lastMessage = (Message) latest;
               // Time of day within the last 24 hours, the date otherwise.
               String timeText;
               if (lastMessage != null) {
                  long timestamp = lastMessage.timestamp;
                  // Math.abs makes the test two-sided, so a timestamp up to 24 hours ahead of the
                  // device clock also gets HH:mm. Example: a message 3 hours old differs by
                  // 10,800,000 ms, under 86,400,000, so it gets HH:mm; one 25 hours old gets
                  // MM-dd.
                  if (Math.abs(System.currentTimeMillis() - timestamp) < 86400000L) {
                     timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
                  } else {
                     timeText = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(timestamp));
                  }
                  if (timeText == null) {
                     timeText = "";
                  }
               } else {
                  timeText = "";
               }

               // Notices and media messages are shown by a short label.
               String preview;
               if (lastMessage != null) {
                  String content = lastMessage.content;
                  // The markers are tested in order and the first match wins; content matching
                  // none of the four is kept as is.
                  if (z8.m_2.k(content, "[群公告]", false)) {
                     content = "群公告";
                  } else if (z8.m_2.k(content, "[文件消息]", false)) {
                     content = "文件";
                  } else if (z8.m_2.k(content, "[照片消息]", false)) {
                     content = "照片";
                  } else if (z8.m_2.k(content, "[视频消息]", false)) {
                     content = "视频";
                  }

                  // The same prefix goes on every preview, including the one for a group without
                  // messages below.
                  preview = "群聊 · ".concat(content);
               } else {
                  preview = "群聊 · 群聊已创建";
               }

               u0.j_2 modifierCompanion = u0.j_2.b;
               u0.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16, 4);
               composer.V(-1633490746);
               // Rebuilt when composer.f(onGroupClick) or composer.h(group) returns true, or when
               // the slot equals i0.k_2.a.
               boolean callbackChanged = composer.f(onGroupClick);
               boolean groupChanged = composer.h(group);
               Object remembered = composer.G();
               if (callbackChanged || groupChanged || remembered == i0.k_2.a) {
                  remembered = new BoundCallback(onGroupClick, 2, group);
                  composer.h0(remembered);
               }

               q8.a_2 onClick = (q8.a_2) remembered;
               composer.s(false);
               u0.m_2 boxModifier = androidx.compose.foundation.a_2.e(paddedModifier, false, onClick, 7);
               composer.V(733328855);
               // The same alignment serves both the outer box and the 50-unit avatar box.
               u0.d contentAlignment = u0.a_2.f;
               m1.c0_2 boxPolicy = u.p_2.c(contentAlignment, false, composer);
               composer.V(-1323940314);
               int boxKey = composer.O;
               q0.d boxLocals = composer.n();
               // One node constructor serves every container in this branch.
               o1.n_2 nodeConstructor = o1.i_2.b;
               q0.b_2 boxContent = ComposeNodeHelper.materializerOf(boxModifier);
               composer.Y();
               if (composer.N) {
                  composer.m(nodeConstructor);
               } else {
                  composer.j0();
               }

               // These three o1.i_2 values are read once and reused by each container's setup;
               // mode 1 reads the same ones inline.
               o1.h_2 setMeasurePolicy = o1.i_2.f;
               i0.q_2.S(composer, boxPolicy, setMeasurePolicy);
               o1.h_2 setLocals = o1.i_2.e;
               i0.q_2.S(composer, boxLocals, setLocals);
               o1.h_2 setCompositeKey = o1.i_2.i;
               if (composer.N || !r8.h_2.a(composer.G(), boxKey)) {
                  p.a_2.p(boxKey, composer, boxKey, setCompositeKey);
               }

               // Each container below repeats these steps: composer.V, reading composer.O and
               // composer.n(), ComposeNodeHelper.materializerOf on its modifier, the composer.N
               // choice, the two i0.q_2.S calls, the key check and then i0.z0_2.y with the
               // content.
               i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
               u0.m_2 rowModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
               u0.c_2 verticalAlignment = u0.a_2.p;
               composer.V(693286680);
               m1.c0_2 rowPolicy = u.s0_2.a(u.i_2.a, verticalAlignment, composer);
               composer.V(-1323940314);
               int rowKey = composer.O;
               q0.d rowLocals = composer.n();
               q0.b_2 rowContent = ComposeNodeHelper.materializerOf(rowModifier);
               composer.Y();
               if (composer.N) {
                  composer.m(nodeConstructor);
               } else {
                  composer.j0();
               }

               i0.q_2.S(composer, rowPolicy, setMeasurePolicy);
               i0.q_2.S(composer, rowLocals, setLocals);
               if (composer.N || !r8.h_2.a(composer.G(), rowKey)) {
                  p.a_2.p(rowKey, composer, rowKey, setCompositeKey);
               }

               i0.z0_2.y(composer, rowContent, composer, zero, 2058660585);
               // Used both for the avatar box and for the modifier given to drawGroupAvatar, so
               // the two sizes stay equal.
               float avatarSize = 50;
               u0.m_2 avatarBoxModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, avatarSize);
               composer.V(733328855);
               m1.c0_2 avatarPolicy = u.p_2.c(contentAlignment, false, composer);
               composer.V(-1323940314);
               int avatarKey = composer.O;
               q0.d avatarLocals = composer.n();
               q0.b_2 avatarContent = ComposeNodeHelper.materializerOf(avatarBoxModifier);
               composer.Y();
               if (composer.N) {
                  composer.m(nodeConstructor);
               } else {
                  composer.j0();
               }

               i0.q_2.S(composer, avatarPolicy, setMeasurePolicy);
               i0.q_2.S(composer, avatarLocals, setLocals);
               if (composer.N || !r8.h_2.a(composer.G(), avatarKey)) {
                  p.a_2.p(avatarKey, composer, avatarKey, setCompositeKey);
               }

               i0.z0_2.y(composer, avatarContent, composer, zero, 2058660585);
               // drawGroupAvatar gets the repository, group.id and a modifier of the same size as
               // its box.
               ContactScreens.drawGroupAvatar(repository, group.id, androidx.compose.foundation.layout.d.l(modifierCompanion, avatarSize), composer, 384);
               // Follows the avatar box; the column after it is its sibling inside the row.
               p.a_2.t(composer, false, true, false, false);
               u0.m_2 columnModifier = androidx.compose.foundation.layout.a_2.n(u.t0_2.a(modifierCompanion), 12, 0.0F, 0.0F, 0.0F, 14);
               composer.V(-483455358);
               m1.c0_2 columnPolicy = u.s_2.a(u.i_2.c, u0.a_2.q, composer);
               composer.V(-1323940314);
               int columnKey = composer.O;
               q0.d columnLocals = composer.n();
               q0.b_2 columnContent = ComposeNodeHelper.materializerOf(columnModifier);
               composer.Y();
               if (composer.N) {
                  composer.m(nodeConstructor);
               } else {
                  composer.j0();
               }

               i0.q_2.S(composer, columnPolicy, setMeasurePolicy);
               i0.q_2.S(composer, columnLocals, setLocals);
               if (composer.N || !r8.h_2.a(composer.G(), columnKey)) {
                  p.a_2.p(columnKey, composer, columnKey, setCompositeKey);
               }

               i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);
               u0.m_2 headerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
               u.c_2 headerArrangement = u.i_2.f;
               composer.V(693286680);
               m1.c0_2 headerPolicy = u.s0_2.a(headerArrangement, verticalAlignment, composer);
               composer.V(-1323940314);
               int headerKey = composer.O;
               q0.d headerLocals = composer.n();
               q0.b_2 headerContent = ComposeNodeHelper.materializerOf(headerModifier);
               composer.Y();
               if (composer.N) {
                  composer.m(nodeConstructor);
               } else {
                  composer.j0();
               }

               i0.q_2.S(composer, headerPolicy, setMeasurePolicy);
               i0.q_2.S(composer, headerLocals, setLocals);
               if (composer.N || !r8.h_2.a(composer.G(), headerKey)) {
                  p.a_2.p(headerKey, composer, headerKey, setCompositeKey);
               }

               i0.z0_2.y(composer, headerContent, composer, zero, 2058660585);
               // group.name goes through concat, so a null name throws NullPointerException here.
               String title = "👥 ".concat(group.name);
               long titleSize = TextSize.sp(16);
               z1.k_2 fontWeight = z1.k_2.i;
               i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
               f6.b(
                       title,
                       null,
                       ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(),
                       titleSize,
                       fontWeight,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       null,
                       composer,
                       199680,
                       0,
                       131026
               );
               // timeText is an empty string when the group has no message, so this slot is still
               // filled.
               long timeSize = TextSize.sp(12);
               f6.b(
                       timeText,
                       null,
                       ColorPalette.silver,
                       timeSize,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       null,
                       composer,
                       3456,
                       0,
                       131058
               );
               // Follows the header row, so the preview below sits under title and time inside the
               // column.
               p.a_2.t(composer, false, true, false, false);
               long previewSize = TextSize.sp(14);
               f6.b(
                       preview,
                       null,
                       ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(),
                       previewSize,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       null,
                       composer,
                       3072,
                       0,
                       131058
               );
               // These three follow, innermost first, the column, the outer row and the outer box.
               p.a_2.t(composer, false, true, false, false);
               p.a_2.t(composer, false, true, false, false);
               p.a_2.t(composer, false, true, false, false);
               // Pairs with composer.V(272408984) at the start of this branch, once every
               // container opened since then has been followed.
               composer.s(false);
            }

            return c8.j_2.a;
         }
      }
   }
}
