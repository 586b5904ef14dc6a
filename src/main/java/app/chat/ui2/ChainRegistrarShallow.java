/*
 * Singleton whose class initialization calls i0.z0_2.w on i(OperationHelper.class,
 * m(i(OperationHelper.class, new ProtobufTag(1)), 2)).
 */
package app.chat.ui2;

public final class ChainRegistrarShallow implements v6.d {
   public static final ChainRegistrarShallow INSTANCE = new ChainRegistrarShallow();

   static {
      Class firstType = OperationHelper.class;
      i0.z0_2.w(i0.z0_2.i(OperationHelper.class, i0.z0_2.m(i0.z0_2.i(firstType, new ProtobufTag(1)), 2)));
   }

   /**
    * Always throws the createException result for value.
    */
   @Override
   public final void a(Object value, Object context) {
      throw app.util.BitHelper.createException(value);
   }
}
