/*
 * Builds a yes/no question about one friend and hands it, together with a value taken from the
 * composer, to f6.b. Mode 0 asks whether to delete the friend, and any other mode asks whether to
 * remove the friend's encryption. The friend's name fills the middle of the sentence unless it is
 * blank; then the fallback name is used.
 */
package app.dialog;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;

import a5.IntHashing;

import app.state.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FriendActionDialog implements q8.e_2 {
   public final int mode;
   public final String friendName;
   public final String fallbackName;

   public FriendActionDialog(int mode, String friendName, String fallbackName) {
      this.mode = mode;
      this.friendName = friendName;
      this.fallbackName = fallbackName;
   }

   @Override
   public final Object B(Object composerArg, Object changedArg) {
      // Only mode 0 gives the deletion wording. Every other value, not just 1, falls through to
      // the encryption wording.
      switch (this.mode) {
      case 0: {
         Composer composer = (Composer) composerArg;
         // If the low two bits of the changed mask equal 2 and the composer reports skipping, the
         // group is skipped and no sentence is built.
         if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            StringBuilder builder = new StringBuilder("确定要删除好友 ");
            String name = this.friendName;
            // StringsKt.isBlank also counts whitespace-only names as blank. A name of "  "
            // therefore shows fallbackName, while an empty fallback would leave only the
            // surrounding words.
            f6.b(IntHashing.concat(builder, StringsKt.isBlank(name) ? this.fallbackName : name, " 吗？"), null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            StringBuilder builder = new StringBuilder("确定要取消对好友 ");
            String name = this.friendName;
            f6.b(IntHashing.concat(builder, StringsKt.isBlank(name) ? this.fallbackName : name, " 的加密吗？"), null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
