/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name functions.Action: its
 * implementations write the call as invoke(), run() or execute(), and each answers to all three.
 * It is an app.functions.Action and a q8.a_2, so its values can go where those are expected.
 */
package functions;

public interface Action extends app.functions.Action {
    /**
     * The same lambda under this name: in the app all these names are one type, so a value typed
     * under an upper name (q8.a_2, Function0) is handed on as it is, or wrapped when it is not one.
     */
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

    default Object execute() {
        return invoke();
    }

    @Override
    default Object run() {
        return execute();
    }
}
