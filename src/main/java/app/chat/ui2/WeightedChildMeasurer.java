/*
 * Computes a size for children whose weights come from u.r0_2 parent data. primarySize and
 * secondarySize each map a child and a bound to a size. When layoutAxis equals measureAxis, it
 * returns a total along that axis. Otherwise it shares available space by weight and returns the
 * largest primarySize result. A child without u.r0_2 has weight 0.
 */
package app.chat.ui2;

import java.util.List;

public abstract class WeightedChildMeasurer {
   public static final int measureWeightedChildren(List children, q8.e_2 primarySize, q8.e_2 secondarySize, int available, int spacing, int layoutAxis, int measureAxis) {
      int index = 0;
      if (layoutAxis == measureAxis) {
         if (!children.isEmpty()) {
            int count = children.size();
            int maxWeightedUnit = 0;
            // Weight-0 children add their size to fixedSpace. Positive weights add to totalWeight
            // and raise maxWeightedUnit to size per unit of weight. Negative weights are skipped.
            int fixedSpace = 0;
            float totalWeight = 0.0F;

            for(; index < count; ++index) {
               m1.b0_2 child = (m1.b0_2)children.get(index);
               float weight = getWeight(getWeightModifier(child));
               int size = ((Number)primarySize.B(child, available)).intValue();
               if (weight == 0.0F) {
                  fixedSpace += size;
               } else if (weight > 0.0F) {
                  totalWeight += weight;
                  maxWeightedUnit = Math.max(maxWeightedUnit, t8.a_2.a(size / weight));
               }
            }

            int contentSize = t8.a_2.a(maxWeightedUnit * totalWeight) + fixedSpace;
            // Spacing counts once per gap, so 3 children with spacing 4 add 8 to contentSize.
            return (children.size() - 1) * spacing + contentSize;
         }
      } else if (!children.isEmpty()) {
         // Gaps are reserved first, capped at available. For example, 3 children with spacing 5
         // and available 100 leave 90.
         int usedSpace = Math.min((children.size() - 1) * spacing, available);
         int count = children.size();
         int crossSize = 0;
         float totalWeight = 0.0F;

         for(int position = 0; position < count; ++position) {
            m1.b0_2 child = (m1.b0_2)children.get(position);
            float weight = getWeight(getWeightModifier(child));
            if (weight == 0.0F) {
               // An unweighted child gets its secondarySize at an unbounded bound, capped to what
               // remains. Continuing the example, a child asking for 30 takes 30 and leaves 60.
               int childSpace = Math.min(
                  ((Number)secondarySize.B(child, Integer.valueOf(Integer.MAX_VALUE))).intValue(),
                  available - usedSpace
               );
               usedSpace += childSpace;
               crossSize = Math.max(crossSize, ((Number)primarySize.B(child, Integer.valueOf(childSpace))).intValue());
            } else if (weight > 0.0F) {
               totalWeight += weight;
            }
         }

         // Space given to one unit of weight; unbounded when the available space is unbounded.
         int weightUnit;
         if (totalWeight == 0.0F) {
            weightUnit = 0;
         } else if (available == Integer.MAX_VALUE) {
            weightUnit = Integer.MAX_VALUE;
         } else {
            // Remaining space is shared per unit of weight and never goes below 0. For example, 60
            // over a total weight of 3 gives t8.a_2.a(20.0).
            weightUnit = t8.a_2.a(Math.max(available - usedSpace, 0) / totalWeight);
         }

         int total = children.size();

         for(; index < total; ++index) {
            m1.b0_2 child = (m1.b0_2)children.get(index);
            float weight = getWeight(getWeightModifier(child));
            if (weight > 0.0F) {
               int childSpace;
               // Scaling is skipped for an unbounded unit, so MAX_VALUE is passed through as the
               // bound.
               if (weightUnit != Integer.MAX_VALUE) {
                  childSpace = t8.a_2.a(weightUnit * weight);
               } else {
                  childSpace = Integer.MAX_VALUE;
               }

               crossSize = Math.max(crossSize, ((Number)primarySize.B(child, Integer.valueOf(childSpace))).intValue());
            }
         }

         return crossSize;
      }

      // An empty list yields 0 on either branch.
      return 0;
   }

   public static final u.r0_2 getWeightModifier(m1.b0_2 child) {
      Object data = child.j();
      if (data instanceof u.r0_2) {
         return (u.r0_2)data;
      }

      return null;
   }

   public static final float getWeight(u.r0_2 modifier) {
      float weight;
      if (modifier != null) {
         weight = modifier.a;
      } else {
         weight = 0.0F;
      }

      return weight;
   }
}
