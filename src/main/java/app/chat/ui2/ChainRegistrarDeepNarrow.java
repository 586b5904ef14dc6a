/*
 * On class initialization, builds four levels of i0.z0_2.i over OperationHelper.class, starting
 * from new ProtobufTag(1) and separated by i0.z0_2.m steps 2, 3 and 4, then passes them to
 * i0.z0_2.w.
 */
package app.chat.ui2;

public final class ChainRegistrarDeepNarrow implements v6.d {
   public static final ChainRegistrarDeepNarrow INSTANCE = new ChainRegistrarDeepNarrow();

   static {
      Class firstType = OperationHelper.class;
      Class secondType = OperationHelper.class;
      Class thirdType = OperationHelper.class;
      i0.z0_2.w(
         i0.z0_2.i(
            OperationHelper.class,
            i0.z0_2.m(
               i0.z0_2.i(
                  thirdType,
                  i0.z0_2.m(i0.z0_2.i(secondType, i0.z0_2.m(i0.z0_2.i(firstType, new ProtobufTag(1)), 2)), 3)
               ),
               4
            )
         )
      );
   }

   /**
    * Always ends by throwing the result of app.util.BitHelper.createException(value).
    */
   @Override
   public final void a(Object value, Object context) {
      throw app.util.BitHelper.createException(value);
   }
}
