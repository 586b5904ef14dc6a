/*
 * Builds the location row. Its icon and title show whether a location lookup is running, held in
 * locating. A new LocationLoader serves as the click action. Whether the row is enabled is
 * computed from the shared enabled state, the permission and locality flags, and locating. The
 * loader is not cached, unlike the actions in the sibling row contents, so every pass that renders
 * hands VoiceMessageRow a new object built from the current field values.
 */
package app.chat;

import android.content.Context;

import app.call.MessageManager;

import app.chat.ui.ChatScreenKt;

public final class LocationItemContent implements q8.f_2 {
   public final boolean locationAllowed;
   public final boolean hasPermission;
   public final boolean isLocal;
   public final i0.t0_2 locating;
   public final i0.t0_2 location;
   public final i0.t0_2 status;
   public final i0.t0_2 source;
   public final Context context;
   public final i0.t0_2 forceDefault;
   public final r8.q_2 resultHolder;
   public final MessageManager messageManager;
   public final String label;
   public final String prefix;
   public final i0.t0_2 enabledState;


   public LocationItemContent(boolean locationAllowed, boolean hasPermission, boolean isLocal, i0.t0_2 locating, i0.t0_2 location, i0.t0_2 status, i0.t0_2 source, Context context, r8.q_2 resultHolder, MessageManager messageManager, String label, String prefix, i0.t0_2 forceDefault, i0.t0_2 enabledState) {
      this.locationAllowed = locationAllowed;
      this.hasPermission = hasPermission;
      this.isLocal = isLocal;
      this.locating = locating;
      this.location = location;
      this.status = status;
      this.source = source;
      this.context = context;
      this.resultHolder = resultHolder;
      this.messageManager = messageManager;
      this.label = label;
      this.prefix = prefix;
      this.forceDefault = forceDefault;
      this.enabledState = enabledState;
   }

   @Override
   public final Object z(Object scope, Object composerArg, Object changedArg) {
      i0.p_2 composer = (i0.p_2) composerArg;
      int changed = (Integer) changedArg;
      // Skip when nothing changed and the composer allows skipping
      if ((changed & 0x11) == 16 && composer.E()) {
         composer.Q();
      } else {
         i0.t0_2 locating = this.locating;
         boolean isLocal = this.isLocal;
         boolean locationAllowed = this.locationAllowed;
         // locating is read here for the icon, again for the title and once more for enabled; all
         // three reads go to the same state holder.
         String icon = ((Boolean) locating.getValue()).booleanValue() ? "\u23f3" : "\ud83d\udccd";
         String title = ((Boolean) locating.getValue()).booleanValue() ? "位置（定位中...）" : "位置";
         LocationLoader loader = new LocationLoader(isLocal, locating, this.location, this.status, this.source, this.context, this.resultHolder, this.messageManager, this.label, locationAllowed, this.prefix, this.forceDefault);
         // Enabled needs enabledState true, no lookup in progress, and either locationAllowed
         // false or both hasPermission and isLocal; for example locationAllowed true,
         // hasPermission true and isLocal false gives a disabled row.
         boolean enabled = (Boolean) this.enabledState.getValue()
               && (!locationAllowed || this.hasPermission && isLocal)
               && !(Boolean) locating.getValue();
         ChatScreenKt.VoiceMessageRow(icon, title, loader, enabled, 0L, 0.0F, composer, 0, 112);
      }

      return c8.j_2.a;
   }
}
