/*
 * Registers with Logger, once when the class initializes, a three-level chain of OperationHelper
 * entries tagged 1 to 3; the shared INSTANCE's a() always throws the error BitHelper.errorFor
 * builds from name.
 */
package app.chat.ui;

import app.chat.ui2.OperationHelper;
import app.chat.ui2.ProtobufTag;
import app.runtime.BitHelper;
import app.state.Logger;

public final class ClassHierarchyRegistrar2 implements v6.d {
    public static final ClassHierarchyRegistrar2 INSTANCE = new ClassHierarchyRegistrar2();

    static {
        Logger.register(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
