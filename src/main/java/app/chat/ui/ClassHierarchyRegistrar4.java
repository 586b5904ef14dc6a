package app.chat.ui;

import app.descriptor.ErrorHandler;
import app.runtime.BitHelper;
import app.state.Helpers;

public final class ClassHierarchyRegistrar4 implements ErrorHandler {
    public static final ClassHierarchyRegistrar4 INSTANCE = new ClassHierarchyRegistrar4();

    static {
        // Runs once at class initialization. Fourteen nested FieldTag wraps carry indexes 1 to 14,
        // innermost first. Adding a level needs a wrap and the next index together.
        Helpers.register(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class, Helpers.withIndex(Helpers.wrap(FieldTag.class,
                Helpers.withIndex(Helpers.wrap(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }

    @Override
    public final void handle(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
