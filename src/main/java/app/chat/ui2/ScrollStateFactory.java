/*
 * createScrollState returns a new u.w_2; createDensityState pairs host with the g2.b_2 read
 * through composer.k.
 */
package app.chat.ui2;

public abstract class ScrollStateFactory {
   public static final u.w_2 createScrollState() {
      return new u.w_2();
   }

   public static final u.e0 createDensityState(u.a_2 host, i0.p_2 composer) {
      return new u.e0(host, (g2.b_2)composer.k(androidx.compose.ui.platform.m1_2.e));
   }
}
