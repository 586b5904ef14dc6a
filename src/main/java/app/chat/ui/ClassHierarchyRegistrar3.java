/*
 * Registers with Logger, on class initialization, a two-level OperationHelper chain whose inner
 * entry carries ProtobufTag(1) and outer level tag 2; a() throws BitHelper.errorFor(name) on every
 * call.
 */
package app.chat.ui;

import app.chat.ui2.OperationHelper;
import app.chat.ui2.ProtobufTag;
import app.runtime.BitHelper;
import app.state.Logger;

public final class ClassHierarchyRegistrar3 implements v6.d {
    public static final ClassHierarchyRegistrar3 INSTANCE = new ClassHierarchyRegistrar3();

    static {
        Logger.register(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void a(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
