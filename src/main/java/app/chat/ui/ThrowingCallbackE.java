/*
 * Singleton v6.d whose a() always throws the failure BitHelper.createFailure builds from its first
 * argument. Class loading registers a Logger chain that starts from ProtobufTag(1) and is tagged 2
 * through 4.
 */
package app.chat.ui;

import app.bits.BitHelper;
import app.chat.ui2.OperationHelper;
import app.chat.ui2.ProtobufTag;
import app.state.Logger;

public final class ThrowingCallbackE implements v6.d {
    public static final ThrowingCallbackE INSTANCE = new ThrowingCallbackE();

    static {
        Class<OperationHelper> first = OperationHelper.class;
        Class<OperationHelper> second = OperationHelper.class;
        Class<OperationHelper> third = OperationHelper.class;
        Logger.register(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(third, Logger.withTag(Logger.chain(second, Logger.withTag(Logger.chain(first, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    /**
     * The second argument is unused, and a() never completes normally.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw BitHelper.createFailure(obj);
    }
}
