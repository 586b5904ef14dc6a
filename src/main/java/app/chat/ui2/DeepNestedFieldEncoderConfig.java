/*
 * Holds one shared instance. Class loading registers a Logger chain of OperationHelper keys that
 * wraps ProtobufTag(1) in withTag 2, then 3, then 4. Method a never returns, since it always
 * throws the exception BitHelper.createException builds from obj.
 */
package app.chat.ui2;

import app.state.Logger;
import app.util.BitHelper;

public final class DeepNestedFieldEncoderConfig implements v6.d {
    public static final DeepNestedFieldEncoderConfig INSTANCE = new DeepNestedFieldEncoderConfig();

    static {
        Class<OperationHelper> cls = OperationHelper.class;
        Class<OperationHelper> cls2 = OperationHelper.class;
        Class<OperationHelper> cls3 = OperationHelper.class;
        Logger.register(Logger.chain(OperationHelper.class, Logger.withTag(Logger.chain(cls3, Logger.withTag(Logger.chain(cls2, Logger.withTag(Logger.chain(
                cls, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw BitHelper.createException(obj);
    }
}
