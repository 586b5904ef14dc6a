/*
 * Returns fixed z1.k_2 constants: k as the forward value and i as the backward value.
 */
package app.chat.ui2;

public abstract class AxisBiasProvider {
   public static z1.k_2 getForwardAxis() {
      return z1.k_2.k;
   }

   public static z1.k_2 getBackwardAxis() {
      return z1.k_2.i;
   }
}
