/*
 * Registers with Logger on class initialization a four-level OperationHelper chain, innermost
 * ProtobufTag(1) and outer levels tagged 2, 3 and 4; a() always throws BitHelper.errorFor(name),
 * ignoring ctx.
 */
package app.chat.ui;

import app.chat.ui2.OperationHelper;
import app.chat.ui2.ProtobufTag;
import app.runtime.BitHelper;
import app.state.Logger;

public final class ClassHierarchyRegistrar5 implements v6.d {
    public static final ClassHierarchyRegistrar5 INSTANCE = new ClassHierarchyRegistrar5();

    static {
        Logger.register(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class, Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
