/*
 * Static block builds three i0.z0_2.i levels over OperationHelper.class from new ProtobufTag(1),
 * joined by i0.z0_2.m at 2 and 3, and hands them to i0.z0_2.w.
 */
package app.chat.ui2;

public final class ChainRegistrarPairAlt implements v6.d {
   public static final ChainRegistrarPairAlt INSTANCE = new ChainRegistrarPairAlt();

   static {
      Class firstType = OperationHelper.class;
      Class secondType = OperationHelper.class;
      i0.z0_2.w(i0.z0_2.i(OperationHelper.class, i0.z0_2.m(i0.z0_2.i(secondType, i0.z0_2.m(i0.z0_2.i(firstType, new ProtobufTag(1)), 2)), 3)));
   }

   /**
    * Never returns normally; throws the createException result.
    */
   @Override
   public final void a(Object value, Object context) {
      throw app.util.BitHelper.createException(value);
   }
}
