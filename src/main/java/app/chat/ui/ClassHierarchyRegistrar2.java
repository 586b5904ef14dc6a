package app.chat.ui;

import app.descriptor.ErrorHandler;
import app.runtime.BitHelper;
import app.state.Helpers;

public final class ClassHierarchyRegistrar2 implements ErrorHandler {
    public static final ClassHierarchyRegistrar2 INSTANCE = new ClassHierarchyRegistrar2();

    static {
        // Runs once, at class initialization. Three nested FieldTag wraps carry indexes 1, 2 and
        // 3, innermost first.
        Helpers.register(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
