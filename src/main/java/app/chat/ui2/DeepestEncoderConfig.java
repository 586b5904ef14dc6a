/*
 * Holds one shared instance. Class loading registers a Logger chain of OperationHelper keys that
 * wraps ProtobufTag(1) in withTag 2, 4, 5 and finally 6, the deepest nesting of these
 * registrations. Method a always throws the exception BitHelper.createException builds from obj.
 */
package app.chat.ui2;

import app.state.Logger;
import app.util.BitHelper;

public final class DeepestEncoderConfig implements v6.d {
    public static final DeepestEncoderConfig INSTANCE = new DeepestEncoderConfig();

    static {
        Class<OperationHelper> cls = OperationHelper.class;
        Class<OperationHelper> cls2 = OperationHelper.class;
        Class<OperationHelper> cls3 = OperationHelper.class;
        Class<OperationHelper> cls4 = OperationHelper.class;
        Logger.register(Logger.chain(OperationHelper.class, Logger.withTag(Logger.chain(cls4, Logger.withTag(Logger.chain(cls3, Logger.withTag(Logger.chain(
                cls2, Logger.withTag(Logger.chain(cls, new ProtobufTag(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw BitHelper.createException(obj);
    }
}
