/*
 * Renders the free-speech toggle row. It picks an icon and an on or off label from
 * freeSpeechEnabled and allowed, and caches a FreeSpeechToggle action keyed on the manager, the
 * group id and the enabled flag. It then passes the action to ChatScreenKt.VoiceMessageRow. The
 * row colour is the theme value when the toggle is on, and when it is off it is derived from
 * another theme value with the factor 0.45. alphaValue is read on each pass that renders.
 */
package app.chat;

import app.call.MessageManager;

import app.call2.FreeSpeechToggle;

import app.chat.ui.ChatScreenKt;

public final class FreeSpeechContent implements q8.f_2 {
   public final boolean freeSpeechEnabled;
   public final boolean allowed;
   public final MessageManager messageManager;
   public final String groupId;
   public final i0.t0_2 primaryState;
   public final i0.z1_2 alphaValue;
   public final i0.t0_2 secondaryState;
   public final i0.t0_2 levelState;


   public FreeSpeechContent(boolean freeSpeechEnabled, boolean allowed, MessageManager messageManager, String groupId, i0.t0_2 primaryState, i0.t0_2 secondaryState, i0.t0_2 levelState, i0.z1_2 alphaValue) {
      this.freeSpeechEnabled = freeSpeechEnabled;
      this.allowed = allowed;
      this.messageManager = messageManager;
      this.groupId = groupId;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.levelState = levelState;
      this.alphaValue = alphaValue;
   }

   @Override
   public final Object z(Object scope, Object composerArg, Object changedArg) {
      i0.p_2 composer = (i0.p_2) composerArg;
      int changed = (Integer) changedArg;
      // Skip when nothing changed and the composer allows skipping
      if ((changed & 0x11) == 16 && composer.E()) {
         composer.Q();
      } else {
         boolean enabled = this.freeSpeechEnabled;
         // allowed matters only when enabled is true, so there are three icons: enabled and
         // allowed, enabled and not allowed, and disabled.
         String icon = enabled ? this.allowed ? "\ud83d\udcac" : "\ud83d\udde8\ufe0f" : "\ud83d\udd07";
         String label = enabled ? "自由发言：开启" : "自由发言：关闭";
         composer.V(-1224400529);
         MessageManager manager = this.messageManager;
         boolean managerChanged = composer.h(manager);
         String groupId = this.groupId;
         // Because enabled is one of the checked inputs, flipping it rebuilds the
         // FreeSpeechToggle, which receives the enabled value in its constructor.
         boolean invalid = managerChanged | composer.f(groupId) | composer.g(enabled);
         Object remembered = composer.G();
         if (invalid || remembered == i0.k_2.a) {
            remembered = new FreeSpeechToggle(manager, groupId, enabled, this.primaryState, this.secondaryState, this.levelState);
            composer.h0(remembered);
         }

         q8.a_2 onToggle = (q8.a_2) remembered;
         composer.s(false);
         long color;
         // Each colour branch calls composer.V with its own key, and both branches share the
         // composer.s(false) that follows.
         if (enabled) {
            composer.V(-809011137);
            color = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).h();
         } else {
            composer.V(-809009557);
            color = z0.p_2.b(0.45F, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e());
         }

         composer.s(false);
         // The row is always passed as enabled; only the colour and the alpha read from alphaValue
         // change its look.
         ChatScreenKt.VoiceMessageRow(icon, label, onToggle, true, color, ((Number) this.alphaValue.getValue()).floatValue(), composer, 3072, 16);
      }

      return c8.j_2.a;
   }
}
