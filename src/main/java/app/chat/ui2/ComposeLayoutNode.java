/*
 * Emits a node into the composition with measure policy u.m_2.c, the current local map and a
 * modifier resolved through CallManager.resolveModifier, after V has been called with three fixed
 * keys.
 */
package app.chat.ui2;

public abstract class ComposeLayoutNode {
   public static final void composeLayoutNode(i0.p_2 composer, u0.m_2 modifier) {
      composer.V(-72882467);
      u.m_2 measurePolicy = u.m_2.c;
      composer.V(544976794);
      int compositeKeyHash = composer.O;
      modifier = CallManager.resolveModifier(composer, modifier);
      q0.d localMap = composer.n();
      o1.n_2 constructor = o1.i_2.b;
      composer.V(1405779621);
      composer.Y();
      // When composer.N is set, a new node is built from o1.i_2.b through composer.m; otherwise j0
      // is called instead.
      if (composer.N) {
         composer.m(new androidx.compose.material3.o1_2(constructor, 4));
      } else {
         composer.j0();
      }

      i0.q_2.S(composer, measurePolicy, o1.i_2.f);
      i0.q_2.S(composer, localMap, o1.i_2.e);
      i0.q_2.S(composer, modifier, o1.i_2.c);
      o1.h_2 setKeyHash = o1.i_2.i;
      // The key hash goes through p.a_2.p only when N is set or the stored value G differs from
      // it.
      if (composer.N || !r8.h_2.a(composer.G(), compositeKeyHash)) {
         p.a_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
      }

      p.a_2.t(composer, true, false, false, false);
   }
}
