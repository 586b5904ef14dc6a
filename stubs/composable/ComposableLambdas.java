/*
 * Part of the Compose stand-in: the composable-lambda builders under the invented name
 * composable.ComposableLambdas: composableLambda and composableLambdaInstance are q0.f_2's c (a
 * lambda made outside a composition), rememberComposableLambda is its b (remembered at the
 * current place of the composition, given the latest block).
 */
package composable;

import standin.compose.HostLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static HostLambda composableLambda(int key, Object block, boolean tracked) {
        return q0.f_2.c(key, block, tracked);
    }

    public static HostLambda composableLambdaInstance(int key, Object block, boolean tracked) {
        return q0.f_2.c(key, block, tracked);
    }

    public static HostLambda rememberComposableLambda(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }
}
