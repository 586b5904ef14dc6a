/*
 * On class initialization, builds six nested i0.z0_2.i calls on OperationHelper.class around new
 * ProtobufTag(1). Each inner result is wrapped with i0.z0_2.m at 2, 3, 4, 5 and then 6 before the
 * next i, and the outermost result goes to i0.z0_2.w.
 */
package app.chat.ui2;

public final class ChainRegistrarQuintAlt implements v6.d {
   /**
    * Assigned before the static block runs, since static initializers execute in textual order.
    */
   public static final ChainRegistrarQuintAlt INSTANCE = new ChainRegistrarQuintAlt();

   static {
      // Each of the five locals is OperationHelper.class, so every level uses the same class.
      Class firstType = OperationHelper.class;
      Class secondType = OperationHelper.class;
      Class thirdType = OperationHelper.class;
      Class fourthType = OperationHelper.class;
      Class fifthType = OperationHelper.class;
      i0.z0_2.w(
         i0.z0_2.i(
            OperationHelper.class,
            i0.z0_2.m(
               i0.z0_2.i(
                  fifthType,
                  i0.z0_2.m(
                     i0.z0_2.i(
                        fourthType,
                        i0.z0_2.m(
                           i0.z0_2.i(thirdType, i0.z0_2.m(i0.z0_2.i(secondType, i0.z0_2.m(i0.z0_2.i(firstType, new ProtobufTag(1)), 2)), 3)),
                           4
                        )
                     ),
                     5
                  )
               ),
               6
            )
         )
      );
   }

   /**
    * Always throws app.util.BitHelper.createException(value).
    */
   @Override
   public final void a(Object value, Object context) {
      throw app.util.BitHelper.createException(value);
   }
}
