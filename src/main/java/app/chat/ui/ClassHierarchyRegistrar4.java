/*
 * Registers with Logger, once at class initialization, a fourteen-level chain of OperationHelper
 * entries; INSTANCE is the only instance, and its a() throws the error from
 * BitHelper.errorFor(name) on every call, so ctx is never read.
 */
package app.chat.ui;

import app.chat.ui2.OperationHelper;
import app.chat.ui2.ProtobufTag;
import app.runtime.BitHelper;
import app.state.Logger;

public final class ClassHierarchyRegistrar4 implements v6.d {
    public static final ClassHierarchyRegistrar4 INSTANCE = new ClassHierarchyRegistrar4();

    static {
        // Read the nesting inside out: the innermost chain wraps ProtobufTag(1), and each outer
        // chain wraps the previous result with withTag, the tags rising by one from 2 to 14 at the
        // outermost level.
        Logger.register(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class, Logger.withTag(Logger.chain(OperationHelper.class,
                Logger.withTag(Logger.chain(OperationHelper.class, new ProtobufTag(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }

    @Override
    public final void a(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
