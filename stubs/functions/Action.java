/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name functions.Action: its
 * implementations write the call as invoke(), run() or execute(), and each answers to all three.
 * It is an app.functions.Action and a q8.a_2, so its values can go where those are expected.
 */
package functions;

public interface Action extends app.functions.Action {
    default Object execute() {
        return invoke();
    }

    @Override
    default Object run() {
        return execute();
    }
}
