/*
 * Holds one shared instance. Loading the class registers a Logger chain keyed by OperationHelper
 * that nests ProtobufTag(1) under withTag 2, then 3. Method a always throws
 * BitHelper.createException(obj).
 */
package app.chat.ui2;

import app.state.Logger;
import app.util.BitHelper;

public final class TaggedNestedEncoderConfig implements v6.d {
    public static final TaggedNestedEncoderConfig INSTANCE = new TaggedNestedEncoderConfig();

    static {
        Class<OperationHelper> cls = OperationHelper.class;
        Class<OperationHelper> cls2 = OperationHelper.class;
        Logger.register(Logger.chain(OperationHelper.class, Logger.withTag(Logger.chain(cls2, Logger.withTag(Logger.chain(cls, new ProtobufTag(
                1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw BitHelper.createException(obj);
    }
}
