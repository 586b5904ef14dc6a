/*
 * An Action that starts one coroutine in the stored scope and always returns Unit. Index 0 to 3
 * launches an ArchiveJob with mode index + 1 (index 2 gives mode 3), and any other index launches
 * an ActivityJob with mode 2. Each launch passes a null second argument and 3 as the last
 * argument.
 */
package app.call;

import coroutines.Coroutines;
import com.secure.messenger.MainActivity;
import kotlin.Unit;
import functions.Action;
import kotlinx.coroutines.CoroutineScope;

public final class StartTransferJob implements Action {
   public final int index;
   public final CoroutineScope scope;
   public final MainActivity activity;

   @Override
   public final Object invoke() {
      int index = this.index;
      Object unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      CoroutineScope scope = this.scope;
      String[] permissions;
      switch (index) {
         case 0:
            permissions = MainActivity.PERMISSIONS;
            Coroutines.launch(scope, null, new ArchiveJob(activity, null, 1), 3);
            return unit;
         case 1:
            permissions = MainActivity.PERMISSIONS;
            Coroutines.launch(scope, null, new ArchiveJob(activity, null, 2), 3);
            return unit;
         case 2:
            permissions = MainActivity.PERMISSIONS;
            Coroutines.launch(scope, null, new ArchiveJob(activity, null, 3), 3);
            return unit;
         case 3:
            permissions = MainActivity.PERMISSIONS;
            Coroutines.launch(scope, null, new ArchiveJob(activity, null, 4), 3);
            return unit;
         default:
            permissions = MainActivity.PERMISSIONS;
            Coroutines.launch(scope, null, new ActivityJob(activity, null, 2), 3);
            return unit;
      }
   }

   /**
    * The index is not range-checked here; any value outside 0 to 3, including negatives, takes the
    * ActivityJob branch.
    */
   public StartTransferJob(CoroutineScope scope, MainActivity activity, int index) {
      this.index = index;
      this.scope = scope;
      this.activity = activity;
   }
}
