/*
 * Takes a friend row's data and callbacks when built, and when invoked passes them all, with the
 * current composer, to ContactScreens.drawContactsPage. Nothing is drawn by this class itself; it
 * only packages the arguments for one call.
 */
package app.dialog;

import app.call.Friend;
import app.chat.ui.ContactScreens;
import app.state.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FriendItemRow implements Function2 {
   public final Friend item;
   public final boolean selected;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final Function1 onEdit;
   public final Function1 onRemove;
   public final Function2 content;
   public final boolean expanded;
   public final boolean enabled;
   public final Function1 onToggle;
   public final Function1 onSecondary;
   public final Function0 onTrailingClick;

   public FriendItemRow(Friend item, boolean selected, Function0 onClick, Function0 onLongClick, Function1 onEdit, Function1 onRemove, Function2 content, boolean expanded, boolean enabled, Function1 onToggle, Function1 onSecondary, Function0 onTrailingClick, int flags) {
      this.item = item;
      this.selected = selected;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onEdit = onEdit;
      this.onRemove = onRemove;
      this.content = content;
      this.expanded = expanded;
      this.enabled = enabled;
      this.onToggle = onToggle;
      this.onSecondary = onSecondary;
      this.onTrailingClick = onTrailingClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The mask handed on is computed as i0.q_2.T(1) on every call, whatever changedArg holds.
      int changed = i0.q_2.T(1);
      // Each callback is cast to the q8 interface that drawContactsPage expects. A callback that
      // does not implement it throws ClassCastException at this call.
      ContactScreens.drawContactsPage(this.item, this.selected, (q8.a_2) this.onClick, (q8.a_2) this.onLongClick, (q8.c_2) this.onEdit, (q8.c_2) this.onRemove, (q8.e_2) this.content, this.expanded, this.enabled, (q8.c_2) this.onToggle, (q8.c_2) this.onSecondary, (q8.a_2) this.onTrailingClick, composer, changed);
      return Unit.INSTANCE;
   }
}
