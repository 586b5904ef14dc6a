package app.chat.ui;

import app.bits.BitHelper;
import app.descriptor.ErrorHandler;
import app.state.Logger;

public final class ThrowingCallbackB implements ErrorHandler {
    public static final ThrowingCallbackB INSTANCE = new ThrowingCallbackB();

    static {
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        // Nests FieldTag annotations around FieldTagValue(1), adding tags 2 and 3 outward.
        Logger.build(Logger.withAnnotation(FieldTag.class, Logger.withTag(Logger.withAnnotation(second, Logger.withTag(Logger.withAnnotation(first, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw BitHelper.createFailure(obj);
    }
}
