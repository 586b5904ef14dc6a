package app.chat.ui;

import app.descriptor.ErrorHandler;
import app.runtime.BitHelper;
import app.state.Helpers;

public final class ClassHierarchyRegistrar8 implements ErrorHandler {
    public static final ClassHierarchyRegistrar8 INSTANCE = new ClassHierarchyRegistrar8();

    static {
        // Runs once at class initialization. Two nested FieldTag wraps carry indexes 1 and 2.
        Helpers.register(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void handle(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
