/*
 * Static block gives i0.z0_2.w the pair built by i0.z0_2.i from OperationHelper.class and
 * ProtobufTag(1). a always throws.
 */
package app.chat.ui2;

public final class SingleRegistrarE implements v6.d {
   public static final SingleRegistrarE INSTANCE = new SingleRegistrarE();

   static {
      i0.z0_2.w(i0.z0_2.i(OperationHelper.class, new ProtobufTag(1)));
   }

   @Override
   public final void a(Object value, Object context) {
      throw app.util.BitHelper.createException(value);
   }
}
