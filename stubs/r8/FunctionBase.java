/*
 * Stand-in for kotlin.jvm.internal.Lambda under the invented name r8.FunctionBase: the base of
 * compiled lambdas, which knows its arity.
 */
package r8;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
