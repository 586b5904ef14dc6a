/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (the base of a compiled function
 * reference such as receiver::method) under its obfuscated name r8.f_2; g is the bound receiver.
 * It is the real FunctionReferenceImpl, built from arity, receiver, owner class, name, signature
 * and flags. The constructor's last int has no counterpart in the Kotlin constructor and is not
 * used.
 */
package r8;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class f_2 extends FunctionReferenceImpl {
    public final Object g;

    public f_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
        this.g = receiver;
    }
}
