/*
 * Looks above node for the nearest x0.n_2 ancestor. Unless that ancestor holds the same x.j_2
 * under key m1.f_2.a, it then grows an index range in layout one step at a time in the mapped
 * direction. block is called after each step until it returns non-null or layout.f rejects the
 * range. The range is kept in layout.c.a only while block runs. The first non-null result from
 * block, or null, is returned.
 */
package app.chat.ui2;

public abstract class BeyondBoundsAncestorVisitor {
   public static final Object visitBeyondBoundsAncestors(x0.n_2 node, int direction, q8.c_2 block) {
      u0.l_2 head = node.f;
      // An unattached head, where r_3 is false, stops here. The message goes to org.webrtc.f_2.q
      // and null is returned without calling block.
      if (!head.r_3) {
         org.webrtc.f_2.q("visitAncestors called on an unattached node");
         return null;
      } else {
         u0.l_2 current = head.j;
         o1.d0_2 layoutNode = o1.f_2.x(node);
         int searchDirection;
         Object result;
         u0.l_2 found;

         // Walk up the ancestors looking for the nearest node of the same kind.
         search:
         while(true) {
            // These reset on every pass, so after the loop searchDirection is 1 and result is
            // null.
            searchDirection = 1;
            result = null;
            if (layoutNode == null) {
               found = null;
               break;
            }

            // This layout node's chain is scanned only when bit 1024 is set in layoutNode.B.e.i.
            // Otherwise the search goes straight to layoutNode.q().
            if ((layoutNode.B.e.i & 1024) != 0) {
               for(; current != null; current = current.j) {
                  if ((current.h & 1024) != 0) {
                     found = current;
                     k0.h_2 pending = null;

                     while(found != null) {
                        if (found instanceof x0.n_2) {
                           break search;
                        }

                        // An o1.m_2 carrying bit 1024 is expanded into its delegates, from t
                        // through k. If exactly one delegate is flagged, it replaces found and the
                        // while loop checks it again. With two or more, found and each later match
                        // are pushed into pending, which is created on demand with room for 16.
                        if ((found.h & 1024) != 0 && found instanceof o1.m_2) {
                           u0.l_2 delegate = ((o1.m_2)found).t;
                           int matches = 0;

                           for(; delegate != null; delegate = delegate.k) {
                              if ((delegate.h & 1024) != 0) {
                                 ++matches;
                                 if (matches == 1) {
                                    found = delegate;
                                 } else {
                                    if (pending == null) {
                                       pending = new k0.h_2(new u0.l_2[16]);
                                    }

                                    if (found != null) {
                                       pending.c(found);
                                       found = null;
                                    }

                                    pending.c(delegate);
                                 }
                              }
                           }

                           if (matches == 1) {
                              continue;
                           }
                        }

                        // With zero or several matches, or for a node of neither kind, the next
                        // candidate is o1.f_2.f(pending). A null ends this inner loop, and
                        // scanning moves on to current.j.
                        found = o1.f_2.f(pending);
                     }
                  }
               }
            }

            // Once this chain is exhausted, the search moves to layoutNode.q() and restarts at the
            // d node of its chain. A null from q() makes the next pass end the search with found
            // null.
            layoutNode = layoutNode.q();
            if (layoutNode != null) {
               o1.d0_2.NodeChain nodes = layoutNode.B;
               if (nodes != null) {
                  current = nodes.d;
                  continue;
               }
            }

            current = null;
         }

         n1.d ancestor = (x0.n_2)found;
         if (ancestor != null) {
            n1.g key = m1.f_2.a;
            // If that ancestor's x.j_2 is equal under r8.h_2.a to node's own, null is returned and
            // block is never called.
            if (r8.h_2.a((x.j_2)ancestor.b(key), (x.j_2)node.b(key))) {
               return null;
            }
         }

         x.j_2 layout = (x.j_2)node.b(m1.f_2.a);
         if (layout == null) {
            return null;
         }

         // Map the requested direction to the layout's search direction; 2 keeps the default.
         if (direction == 5) {
            searchDirection = 5;
         } else if (direction == 6) {
            searchDirection = 6;
         } else if (direction == 3) {
            searchDirection = 3;
         } else if (direction == 4) {
            searchDirection = 4;
         } else if (direction == 1) {
            // So 1 is sent as 2, and 2 leaves searchDirection at 1. Directions 3 through 6 pass
            // through unchanged.
            searchDirection = 2;
         } else if (direction != 2) {
            org.webrtc.f_2.q("Unsupported direction for beyond bounds layout");
            return null;
         }

         j1.h_2 intervals = layout.c;
         x.k_2 layoutInfo = layout.b;
         // The range search runs only when layoutInfo.b() is positive and layoutInfo.d() holds.
         // Otherwise block is called once with x.j_2.f and its result is returned.
         if (layoutInfo.b() > 0 && layoutInfo.d()) {
            int start;
            // When layout.g reports that this direction grows the upper end, the start comes from
            // layoutInfo.c(); otherwise it comes from f().
            if (layout.g(searchDirection)) {
               start = layoutInfo.c();
            } else {
               start = layoutInfo.f();
            }

            r8.q_2 holder = new r8.q_2(0);
            k0.h_2 active = intervals.a;
            x.g initial = new x.g(start, start);
            active.c(initial);
            holder.f = initial;

            // Each pass first widens the range by one, and only then does the update clause call
            // block, so block never sees the single-index start. Example: start 7 with g true
            // gives [7,8], then [7,9], for as long as block returns null and layout.f allows.
            for(; result == null && layout.f((x.g)holder.f, searchDirection); result = block.I(new x.i_2(layout, holder, searchDirection))) {
               x.g range = (x.g)holder.f;
               int from = range.a;
               int to = range.b;
               if (layout.g(searchDirection)) {
                  ++to;
               } else {
                  --from;
               }

               x.g next = new x.g(from, to);
               // The new range is added before the old one is removed, so active holds a range for
               // the span at every point. layoutInfo.e() follows each change.
               active.c(next);
               active.m((x.g)holder.f);
               holder.f = next;
               layoutInfo.e();
            }

            // The range still held is removed and e() is called once more, so no range added by
            // this call stays in active.
            active.m((x.g)holder.f);
            layoutInfo.e();
            return result;
         }

         return block.I(x.j_2.f);
      }
   }
}
