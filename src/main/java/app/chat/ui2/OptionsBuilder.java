/*
 * Returns the zf that a shared dg holds under a fresh sf key, creating the dg on first use.
 */
package app.chat.ui2;

import app.chat.ui.dg;
import app.chat.ui.sf;
import app.chat.ui.zf;

public abstract class OptionsBuilder {
   /**
    * Created lazily with dg(1); it is read and written only while holding the OptionsBuilder.class
    * lock.
    */
   public static dg cache;

   public static synchronized zf buildOptions() {
      // Both required properties are always set, so the error path below is not taken.
      byte setFlags = (byte) ((byte) 1 | 2);
      if (setFlags == 3) {
         sf key = new sf();
         zf entry;
         // The method is static synchronized on this same class, so this block re-enters a lock
         // the thread already holds.
         synchronized (OptionsBuilder.class) {
            if (cache == null) {
               cache = new dg(1);
            }

            entry = (zf)cache.get(key);
         }

         return entry;
      }

      StringBuilder builder = new StringBuilder();
      if ((setFlags & 1) == 0) {
         builder.append(" enableFirelog");
      }

      if ((setFlags & 2) == 0) {
         builder.append(" firelogEventType");
      }

      throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
   }
}
