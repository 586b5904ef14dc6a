package app.chat.ui;

import app.descriptor.ErrorHandler;
import app.runtime.BitHelper;
import app.state.Helpers;

public final class ClassHierarchyRegistrar7 implements ErrorHandler {
    public static final ClassHierarchyRegistrar7 INSTANCE = new ClassHierarchyRegistrar7();

    static {
        // Runs once at class initialization, with a single FieldTag wrap at index 1.
        Helpers.register(Helpers.wrap(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void handle(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
