/*
 * Returns modifier combined through e with a remembered modifier from s1.j_2.a. That modifier is
 * rebuilt only when itemProvider, layoutState, orientation or enabled change, or when its slot is
 * empty. A separate slot holds an i0.x_2 created once from i0.q_2.x(composer), and its f is passed
 * to both effects as scope.
 */
package app.chat.ui2;

public abstract class LayoutRegionFactory {
   public static final u0.m_2 rememberLayoutRegion(u0.m_2 modifier, f9.i_2 itemProvider, x.z layoutState, s.p0_2 orientation, boolean enabled, i0.p_2 composer) {
      composer.V(1070136913);
      composer.V(773894976);
      composer.V(-492369756);
      Object remembered = composer.G();
      i0.o0_2 empty = i0.k_2.a;
      // i0.k_2.a marks an unfilled slot; only then is the wrapper created and stored with h0.
      if (remembered == empty) {
         remembered = new i0.x_2(i0.q_2.x(composer));
         composer.h0(remembered);
      }

      composer.s(false);
      f9.d scope = ((i0.x_2)remembered).f;
      composer.s(false);
      Object[] keys = new Object[]{itemProvider, layoutState, orientation, enabled};
      composer.V(-568225417);
      int keyCount = keys.length;
      boolean changed = false;

      for(int index = 0; index < keyCount; ++index) {
         // Uses |= rather than || so that composer.f runs for every key on each call, even after
         // one has already reported a change.
         changed |= composer.f(keys[index]);
      }

      remembered = composer.G();
      if (changed || remembered == empty) {
         boolean vertical;
         if (orientation == s.p0_2.Vertical) {
            vertical = true;
         } else {
            vertical = false;
         }

         d0.i0_2 selector = new d0.i0_2(itemProvider, 1);
         s1.g childLayout = new s1.g(new x.b0_2(layoutState, 0), new x.b0_2(layoutState, 1));
         d0.g0_2 selectionEffect;
         // With enabled false, both selectionEffect and indexAction are null. x.a0_2 then gets
         // only the selector, the vertical flag, the child layout and the bounds.
         if (enabled) {
            selectionEffect = new d0.g0_2(vertical, scope, layoutState);
         } else {
            selectionEffect = null;
         }

         androidx.compose.material3.k2_2 indexAction;
         if (enabled) {
            indexAction = new androidx.compose.material3.k2_2(itemProvider, scope, layoutState, 16);
         } else {
            indexAction = null;
         }

         s1.b_2 layoutBounds = layoutState.c();
         remembered = s1.j_2.a(
            u0.j_2.b, false, new x.a0_2(selector, vertical, childLayout, selectionEffect, indexAction, layoutBounds)
         );
         composer.h0(remembered);
      }

      composer.s(false);
      modifier = modifier.e((u0.m_2)remembered);
      composer.s(false);
      return modifier;
   }
}
