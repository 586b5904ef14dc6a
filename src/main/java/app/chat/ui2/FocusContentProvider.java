/*
 * Composes content beneath a holder provided through the local r0.l_2.a. The holder is obtained
 * from ye.a with the currently provided registry as its only input.
 */
package app.chat.ui2;

import app.chat.ui.ag;
import app.chat.ui.ye;

public abstract class FocusContentProvider {
   public static final void provideFocusContent(q0.b_2 content, i0.p_2 composer, int changed) {
      composer.W(674185128);
      // Work is skipped when (changed & 11) equals 2 and composer.E() holds. For example, changed
      // 2 or 6 can skip, while 3 cannot.
      if ((changed & 11) == 2 && composer.E()) {
         composer.Q();
      } else {
         Object[] inputs = new Object[1];
         i0.f1_2 localRegistry = r0.l_2.a;
         r0.j_2 registry = (r0.j_2)composer.k(localRegistry);
         inputs[0] = registry;
         x.d0_2 factory = new x.d0_2(registry, 1);
         androidx.compose.runtime.saveable.Saver initialSaver = r0.m_2.a;
         x.f0_2 holder = (x.f0_2)ye.a(inputs, new ag(x.e0.g, 10, factory), new s.y0_2(5, registry), composer, 4);
         i0.q_2.a(
            localRegistry.a(holder), q0.f_2.b(composer, 1863926504, new d0.b0_2(holder, content, changed, 11)), composer, 56
         );
      }

      // A null scope returns at once. Otherwise its d is set to an androidx.compose.material3.h_2
      // built from content and changed.
      i0.h1_2 scope = composer.w();
      if (scope == null) {
         return;
      }

      scope.d = new androidx.compose.material3.h_2(content, changed, 1);
   }
}
