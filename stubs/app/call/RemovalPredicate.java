/*
 * Stand-in for the compiler-generated adapter that turns a Kotlin function into a
 * java.util.function.Predicate (what Kotlin's removeIf { ... } on a Java collection passes),
 * under the invented name app.call.RemovalPredicate; several such adapters were merged into one
 * class, the int telling them apart. Every kind tests an element by invoking the function.
 */
package app.call;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class RemovalPredicate implements Predicate {
    public final Function1 function;
    public final int kind;

    public RemovalPredicate(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object element) {
        return ((Boolean) this.function.invoke(element)).booleanValue();
    }
}
