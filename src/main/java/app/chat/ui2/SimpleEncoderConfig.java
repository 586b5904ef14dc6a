package app.chat.ui2;

import app.descriptor.ErrorHandler;
import app.state.Logger;
import app.util.BitHelper;

public final class SimpleEncoderConfig implements ErrorHandler {
    public static final SimpleEncoderConfig INSTANCE = new SimpleEncoderConfig();

    static {
        // Registers a single ProtobufTag 1 on class initialization.
        Logger.register(Logger.chain(OperationHelper.class, new ProtobufTag(1)));
    }

    @Override
    public final void configure(Object obj, Object obj2) {
        // configure always throws.
        throw BitHelper.createException(obj);
    }
}
