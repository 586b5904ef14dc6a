/*
 * Singleton v6.d whose a() always throws what BitHelper.createFailure returns for its first
 * argument. Its static block registers a Logger chain that starts from ProtobufTag(1) and is
 * tagged 2 and then 3.
 */
package app.chat.ui;

import app.bits.BitHelper;
import app.chat.ui2.OperationHelper;
import app.chat.ui2.ProtobufTag;
import app.state.Logger;

public final class ThrowingCallbackC implements v6.d {
    public static final ThrowingCallbackC INSTANCE = new ThrowingCallbackC();

    static {
        Class<OperationHelper> first = OperationHelper.class;
        Class<OperationHelper> second = OperationHelper.class;
        Logger.register(Logger.chain(OperationHelper.class, Logger.withTag(Logger.chain(second, Logger.withTag(Logger.chain(first, new ProtobufTag(1)), 2)), 3)));
    }

    /**
     * The second argument is never read.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw BitHelper.createFailure(obj);
    }
}
