/*
 * Builds a z1.e_2 from a y4.g(28) and a z1.a_2 that holds the configuration's font weight
 * adjustment.
 */
package app.chat.ui2;

import android.content.Context;
import android.os.Build;

public abstract class FontFamilyResolverFactory {
   public static final z1.e_2 createFontFamilyResolver(Context context) {
      y4.g platformLoader = new y4.g(28);
      context.getApplicationContext();
      int adjustment;
      // Configuration.fontWeightAdjustment exists only from API 31, so older releases use 0.
      if (Build.VERSION.SDK_INT >= 31) {
         adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
      } else {
         adjustment = 0;
      }

      return new z1.e_2(platformLoader, new z1.a_2(adjustment));
   }
}
