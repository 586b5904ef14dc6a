/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name app.functions.Action: its
 * implementations write the call either as invoke() or as run(), and each answers to both. It
 * is a q8.a_2 (whose invoke is written f), so its values can go where a q8.a_2 is expected.
 */
package app.functions;

public interface Action extends q8.a_2 {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }

    @Override
    default Object f() {
        return invoke();
    }
}
