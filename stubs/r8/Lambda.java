/*
 * Stand-in for kotlin.jvm.internal.Lambda under the name r8.Lambda: the base of compiled
 * lambdas, which knows its arity.
 */
package r8;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
