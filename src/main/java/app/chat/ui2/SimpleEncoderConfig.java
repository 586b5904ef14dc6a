/*
 * Holds one shared instance. Loading the class registers a single Logger chain of OperationHelper
 * with ProtobufTag(1), and method a always throws BitHelper.createException(obj).
 */
package app.chat.ui2;

import app.state.Logger;
import app.util.BitHelper;

public final class SimpleEncoderConfig implements v6.d {
    public static final SimpleEncoderConfig INSTANCE = new SimpleEncoderConfig();

    static {
        Logger.register(Logger.chain(OperationHelper.class, new ProtobufTag(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw BitHelper.createException(obj);
    }
}
