package app.chat.ui;

import app.bits.BitHelper;
import app.descriptor.ErrorHandler;
import app.state.Logger;

/**
 * Error handler whose handle always throws. The static block runs once, when the class is
 * initialized.
 */
public final class ThrowingCallbackA implements ErrorHandler {
    public static final ThrowingCallbackA INSTANCE = new ThrowingCallbackA();

    static {
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        Class<FieldTag> third = FieldTag.class;
        Class<FieldTag> fourth = FieldTag.class;
        Class<FieldTag> fifth = FieldTag.class;
        Class<FieldTag> sixth = FieldTag.class;
        // Nests FieldTag annotations around FieldTagValue(1), adding tags 2 through 7 outward.
        Logger.build(Logger.withAnnotation(FieldTag.class,
                Logger.withTag(Logger.withAnnotation(sixth,
                Logger.withTag(Logger.withAnnotation(fifth,
                Logger.withTag(Logger.withAnnotation(fourth,
                Logger.withTag(Logger.withAnnotation(third, Logger.withTag(Logger.withAnnotation(second, Logger.withTag(Logger.withAnnotation(first, new FieldTagValue(1)), 2)), 3)), 4)), 5)),
                6)), 7)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw BitHelper.createFailure(obj);
    }
}
