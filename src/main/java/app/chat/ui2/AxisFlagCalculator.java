/*
 * Returns a two-bit code. Bit 1 is set when r8.h_2.b(weight.f, z1.k_2.g.f) is zero or more, and
 * bit 2 when style is exactly 1. Both conditions give 3, and neither gives 0.
 */
package app.chat.ui2;

public abstract class AxisFlagCalculator {
   public static final int computeAxisFlags(z1.k_2 weight, int style) {
      z1.k_2 threshold = z1.k_2.g;
      boolean weightFlag;
      if (r8.h_2.b(weight.f, threshold.f) >= 0) {
         weightFlag = true;
      } else {
         weightFlag = false;
      }

      boolean styleFlag;
      if (style == 1) {
         styleFlag = true;
      } else {
         styleFlag = false;
      }

      if (styleFlag && weightFlag) {
         return 3;
      } else if (weightFlag) {
         return 1;
      } else if (styleFlag) {
         return 2;
      } else {
         return 0;
      }
   }
}
