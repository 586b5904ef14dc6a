/*
 * Singleton v6.d whose a() always throws whatever BitHelper.createFailure builds from its first
 * argument. Loading the class calls Logger.register with a chain that starts from ProtobufTag(1),
 * alternating Logger.chain on OperationHelper.class with Logger.withTag for tags 2 through 7.
 */
package app.chat.ui;

import app.bits.BitHelper;
import app.chat.ui2.OperationHelper;
import app.chat.ui2.ProtobufTag;
import app.state.Logger;

public final class ThrowingCallbackA implements v6.d {
    public static final ThrowingCallbackA INSTANCE = new ThrowingCallbackA();

    static {
        Class<OperationHelper> first = OperationHelper.class;
        Class<OperationHelper> second = OperationHelper.class;
        Class<OperationHelper> third = OperationHelper.class;
        Class<OperationHelper> fourth = OperationHelper.class;
        Class<OperationHelper> fifth = OperationHelper.class;
        Class<OperationHelper> sixth = OperationHelper.class;
        Logger.register(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(sixth,
                Logger.withTag(Logger.chain(fifth,
                Logger.withTag(Logger.chain(fourth,
                Logger.withTag(Logger.chain(third, Logger.withTag(Logger.chain(second, Logger.withTag(Logger.chain(first, new ProtobufTag(1)), 2)), 3)), 4)), 5)),
                6)), 7)));
    }

    /**
     * The second argument is ignored, and the method never returns normally.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw BitHelper.createFailure(obj);
    }
}
