package app.chat.ui;

import app.bits.BitHelper;
import app.descriptor.ErrorHandler;
import app.state.Logger;

public final class ThrowingCallbackE implements ErrorHandler {
    public static final ThrowingCallbackE INSTANCE = new ThrowingCallbackE();

    static {
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        Class<FieldTag> third = FieldTag.class;
        // Runs once at class initialization, nesting FieldTag annotations around FieldTagValue(1)
        // with tags 2 through 4 outward.
        Logger.build(Logger.withAnnotation(FieldTag.class,
                Logger.withTag(Logger.withAnnotation(third, Logger.withTag(Logger.withAnnotation(second, Logger.withTag(Logger.withAnnotation(first, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw BitHelper.createFailure(obj);
    }
}
