/*
 * Part of the Compose stand-in: the composable-lambda builders under the invented name
 * app.runtime.ComposableLambdas; create is q0.f_2's b (in a composition) or c (outside one).
 */
package app.runtime;

import standin.compose.HostLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static HostLambda create(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }

    public static HostLambda create(int key, Object block, boolean tracked) {
        return q0.f_2.c(key, block, tracked);
    }

    /** As create(composer, key, block): rememberComposableLambda (q0.f_2's b). */
    public static HostLambda composableLambda(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }
}
