/*
 * Shows six menu entries in a fixed order, each passed to y0_2.e as a label plus a click action.
 * The actions are kept in the composer's remembered slots. Four of them, built from ResetStateTask
 * with the shared menu state, are created on the first pass and reused afterwards. The encryption
 * action is rebuilt when the encrypted flag changes. The visibility action is rebuilt when the
 * toggle callback or hiddenVisible changes. Each cached action is read with rememberedValue and
 * stored with updateRememberedValue inside a group opened by V and closed by s(false).
 */
package app.dialog;

import androidx.compose.material3.y0_2;

import app.agreement.ActionDialogContent;
import app.call2.DialogDismissAction;
import app.chat.ProviderTask;
import app.chat.ResetStateTask;
import app.state.Composer;
import app.state.MutableState;

import kotlin.Unit;
import q0.ComposableLambda;
import q0.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FriendSettingsContent implements q8.f_2 {
   public final boolean encrypted;
   public final Function1 onToggleVisibility;
   public final boolean hiddenVisible;
   public final MutableState hiddenState;
   public final MutableState sharedState;
   public final MutableState requestState;
   public final MutableState nicknameState;
   public final MutableState onConfirm;
   public final MutableState onCancel;
   public final MutableState onDelete;

   public FriendSettingsContent(boolean encrypted, Function1 onToggleVisibility, boolean hiddenVisible, MutableState hiddenState, MutableState sharedState, MutableState requestState, MutableState nicknameState, MutableState onConfirm, MutableState onCancel, MutableState onDelete) {
      this.encrypted = encrypted;
      this.onToggleVisibility = onToggleVisibility;
      this.hiddenVisible = hiddenVisible;
      this.hiddenState = hiddenState;
      this.sharedState = sharedState;
      this.requestState = requestState;
      this.nicknameState = nicknameState;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onDelete = onDelete;
   }

   @Override
   public final Object z(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // A mask whose bits 0x11 read exactly 16, while the composer reports skipping, skips the
      // whole menu.
      if ((changed & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ComposableLambda hiddenLabel = DialogContents.setNicknameContent;
         composer.V(-1633490746);
         Object hiddenCached = composer.rememberedValue();
         MutableState menuState = this.sharedState;
         Object empty = i0.k_2.a;
         // A remembered value identical to i0.k_2.a means nothing has been stored yet, so only
         // then is the task built and saved.
         if (hiddenCached == empty) {
            // Each ResetStateTask captures its own state and the shared menuState, with its own
            // number 1 to 4. None of them depends on the encrypted or hiddenVisible inputs, which
            // is why they are never rebuilt.
            hiddenCached = new ResetStateTask(this.hiddenState, menuState, 1);
            composer.updateRememberedValue(hiddenCached);
         }

         Function0 onHiddenClick = (Function0) hiddenCached;
         composer.s(false);
         y0_2.e(hiddenLabel, onHiddenClick, null, false, null, null, null, composer, 54);

         ComposableLambda requestLabel = DialogContents.removeFriendContent;
         composer.V(-1633490746);
         Object requestCached = composer.rememberedValue();
         if (requestCached == empty) {
            requestCached = new ResetStateTask(this.requestState, menuState, 2);
            composer.updateRememberedValue(requestCached);
         }

         Function0 onRequestClick = (Function0) requestCached;
         composer.s(false);
         y0_2.e(requestLabel, onRequestClick, null, false, null, null, null, composer, 54);

         ComposableLambda nicknameLabel = DialogContents.changeAvatarContent;
         composer.V(-1633490746);
         Object nicknameCached = composer.rememberedValue();
         if (nicknameCached == empty) {
            nicknameCached = new ResetStateTask(this.nicknameState, menuState, 3);
            composer.updateRememberedValue(nicknameCached);
         }

         Function0 onNicknameClick = (Function0) nicknameCached;
         composer.s(false);
         y0_2.e(nicknameLabel, onNicknameClick, null, false, null, null, null, composer, 54);

         boolean encrypted = this.encrypted;
         // The label is rebuilt on every pass from the current encrypted value.
         ComposableLambda encryptionLabel = ComposableLambdaKt.b(composer, 1522407027, new ActionDialogContent(1, encrypted));
         composer.V(-1224400529);
         boolean encryptedChanged = composer.changed(encrypted);
         Object encryptionCached = composer.rememberedValue();
         // If encrypted flips, for example from false to true, a new ProviderTask capturing true
         // replaces the cached one. Without this check the click would keep acting on the old
         // flag.
         if (encryptedChanged || encryptionCached == empty) {
            ProviderTask task = new ProviderTask(encrypted, this.onConfirm, this.onCancel, menuState, 1);
            composer.updateRememberedValue(task);
            encryptionCached = task;
         }

         Function0 onEncryptionClick = (Function0) encryptionCached;
         composer.s(false);
         y0_2.e(encryptionLabel, onEncryptionClick, null, false, null, null, null, composer, 6);

         boolean hiddenVisible = this.hiddenVisible;
         ComposableLambda visibilityLabel = ComposableLambdaKt.b(composer, -1765879022, new ActionDialogContent(2, hiddenVisible));
         composer.V(-1746271574);
         Function1 onToggle = this.onToggleVisibility;
         // The non-short-circuit | runs both changed() calls on every pass, even when the first
         // already returns true.
         boolean toggleChanged = composer.changed(onToggle) | composer.changed(hiddenVisible);
         Object visibilityCached = composer.rememberedValue();
         if (toggleChanged || visibilityCached == empty) {
            // The action captures menuState, the current callback and the current hiddenVisible
            // value.
            visibilityCached = new DialogDismissAction(menuState, onToggle, hiddenVisible);
            composer.updateRememberedValue(visibilityCached);
         }

         Function0 onVisibilityClick = (Function0) visibilityCached;
         composer.s(false);
         y0_2.e(visibilityLabel, onVisibilityClick, null, false, null, null, null, composer, 6);

         ComposableLambda deleteLabel = DialogContents.callOnlineContent;
         composer.V(-1633490746);
         Object deleteCached = composer.rememberedValue();
         if (deleteCached == empty) {
            // The delete entry comes last. Its task is built once from onDelete and menuState,
            // like the first three entries.
            deleteCached = new ResetStateTask(this.onDelete, menuState, 4);
            composer.updateRememberedValue(deleteCached);
         }

         Function0 onDeleteClick = (Function0) deleteCached;
         composer.s(false);
         y0_2.e(deleteLabel, onDeleteClick, null, false, null, null, null, composer, 54);
      }

      return Unit.INSTANCE;
   }
}
