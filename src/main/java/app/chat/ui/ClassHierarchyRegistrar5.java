package app.chat.ui;

import app.descriptor.ErrorHandler;
import app.runtime.BitHelper;
import app.state.Helpers;

public final class ClassHierarchyRegistrar5 implements ErrorHandler {
    public static final ClassHierarchyRegistrar5 INSTANCE = new ClassHierarchyRegistrar5();

    static {
        // Runs once at class initialization. Four nested FieldTag wraps carry indexes 1 to 4,
        // innermost first.
        Helpers.register(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class, Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
