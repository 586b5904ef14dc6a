/*
 * Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name r8.i_2: the base of compiled
 * lambdas, which knows its arity.
 */
package r8;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
