/*
 * Handles a tree Uri returned to a callback, in one of two modes chosen by classId; a null Uri
 * does nothing in either mode. Mode 0 takes persistent read access, sets the status to "/", and
 * adds the Uri to a stored set of authorized trees. It also records the Uri as current and puts
 * Boolean.TRUE into enabledState. Any other mode takes read and write access, shows a name taken
 * from the tree's document id and puts the Integer 2 into enabledState.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TreeUriCallback implements q8.c_2 {
   public final int classId;
   public final Context context;
   public final i0.t0_2 treeUriState;
   public final i0.t0_2 statusState;
   public final i0.t0_2 enabledState;


   public TreeUriCallback(Context context, i0.t0_2 treeUriState, i0.t0_2 statusState, i0.t0_2 enabledState, int classId) {
      this.classId = classId;
      this.context = context;
      this.treeUriState = treeUriState;
      this.statusState = statusState;
      this.enabledState = enabledState;
   }

   @Override
   public final Object I(Object arg) {
      int classId = this.classId;
      Uri uri = (Uri) arg;
      switch (classId) {
      case 0:
         if (uri != null) {
            Context context = this.context;
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so this mode persists read access
            // only.
            context.getContentResolver().takePersistableUriPermission(uri, 1);
            this.treeUriState.setValue(uri);
            this.statusState.setValue("/");
            SharedPreferences preferences = context.getSharedPreferences("SecureMessenger", 0);
            // The set read here is not changed in place: d8.n_2.P produces the set that receives
            // the new entry, and a fresh LinkedHashSet is used when the read returns null.
            Set<String> storedUris = preferences.getStringSet("authorizedTreeUris", d8.w_2.f);
            Set uris;
            if (storedUris != null) {
               uris = d8.n_2.P((Iterable) storedUris);
            } else {
               uris = new LinkedHashSet<>();
            }

            uris.add(uri.toString());
            // Both keys are written in one editor and apply() saves them in the background; adding
            // a Uri already in the set leaves its size unchanged.
            preferences.edit().putStringSet("authorizedTreeUris", uris)
                  .putString("currentTreeUri", uri.toString()).apply();
            this.enabledState.setValue(Boolean.TRUE);
         }
         return c8.j_2.a;
      default:
         if (uri != null) {
            this.treeUriState.setValue(uri);
            // Flag 3 combines read (1) and write (2) access.
            this.context.getContentResolver().takePersistableUriPermission(uri, 3);
            String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
            // z8.f_2.N is applied to the tree document id with ':' as the delimiter, and its
            // result becomes the status label.
            String directoryName = z8.f_2.N(treeDocumentId, ":");
            // Fall back to a generic label when the document id has no name part
            String status = directoryName.length() == 0 ? "选择的目录" : directoryName;
            this.statusState.setValue(status);
            Integer selected = 2;
            // This mode stores the Integer 2 where mode 0 stores Boolean.TRUE, so whatever reads
            // enabledState sees a different type depending on the mode that wrote it.
            this.enabledState.setValue(selected);
         }
         return c8.j_2.a;
      }
   }
}
