/*
 * Holds one shared instance. Loading the class registers a Logger chain keyed by OperationHelper
 * that starts from ProtobufTag(3) and nests it under withTag 4, then 5. Method a always throws
 * BitHelper.createException(obj).
 */
package app.chat.ui2;

import app.state.Logger;
import app.util.BitHelper;

public final class OffsetEncoderConfig implements v6.d {
    public static final OffsetEncoderConfig INSTANCE = new OffsetEncoderConfig();

    static {
        Class<OperationHelper> cls = OperationHelper.class;
        Class<OperationHelper> cls2 = OperationHelper.class;
        Logger.register(Logger.chain(OperationHelper.class, Logger.withTag(Logger.chain(cls2, Logger.withTag(Logger.chain(cls, new ProtobufTag(
                3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw BitHelper.createException(obj);
    }
}
