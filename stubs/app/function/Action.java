/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name app.function.Action: its
 * implementations write the call either as invoke() or as run(), and each answers to both.
 */
package app.function;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
