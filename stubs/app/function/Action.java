/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name app.function.Action: its
 * implementations write the call either as invoke() or as run(), and each answers to both (the
 * defaults come from functions.Action). It is a functions.Action, an app.functions.Action and a
 * q8.a_2, so its values can go where those are expected.
 */
package app.function;

public interface Action extends functions.Action {
    /** The same lambda under this name (see functions.Action.of). */
    static Action of(kotlin.jvm.functions.Function0 function) {
        if (function instanceof Action) {
            return (Action) function;
        }
        return new Action() {
            @Override
            public Object invoke() {
                return function.invoke();
            }
        };
    }
}
