/*
 * Stand-in for kotlin.jvm.internal.Lambda under the invented name runtime.BaseLambda: the base of
 * compiled lambdas, which knows its arity. It is the bottom of the chain r8.i_2 <- BaseLambda.
 */
package runtime;

public abstract class BaseLambda extends r8.i_2 {
    public BaseLambda(int arity) {
        super(arity);
    }
}
