/*
 * Registers one OperationHelper entry carrying ProtobufTag(1) with Logger when the class
 * initializes; a() throws BitHelper.errorFor(name) every time it is called.
 */
package app.chat.ui;

import app.chat.ui2.OperationHelper;
import app.chat.ui2.ProtobufTag;
import app.runtime.BitHelper;
import app.state.Logger;

public final class ClassHierarchyRegistrar7 implements v6.d {
    public static final ClassHierarchyRegistrar7 INSTANCE = new ClassHierarchyRegistrar7();

    static {
        Logger.register(Logger.chain(OperationHelper.class, new ProtobufTag(1)));
    }

    @Override
    public final void a(Object name, Object ctx) {
        throw BitHelper.errorFor(name);
    }

}
