/*
 * Value type holding a media Uri, a display name and a timestamp, with equality, hashing and text
 * all built from those three fields.
 */
package app.chat;

import android.net.Uri;

public final class MediaItem {
   public final Uri uri;
   public final String name;
   public final long dateAdded;


   public MediaItem(Uri uri, String name, long dateAdded) {
      this.uri = uri;
      this.name = name;
      this.dateAdded = dateAdded;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MediaItem) {
            MediaItem item = (MediaItem) other;
            // this.uri and this.name are called on directly, so equals and hashCode need both to
            // be non-null; dateAdded is compared exactly.
            if (this.uri.equals(item.uri) && this.name.equals(item.name) && this.dateAdded == item.dateAdded) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashing follows the usual 31-multiplier order uri, name, dateAdded, with the name step
      // done by a5.o_2.g and Long.hashCode folding the 64-bit time into an int.
      int uriHash = this.uri.hashCode() * 31;
      int combined = a5.o_2.g(this.name, uriHash, 31);
      return Long.hashCode(this.dateAdded) + combined;
   }

   @Override
   public final String toString() {
      return p.a_2.k(new StringBuilder("MediaItem(uri=").append(this.uri).append(", name=").append(this.name).append(", dateAdded="),
            this.dateAdded, ')');
   }
}
