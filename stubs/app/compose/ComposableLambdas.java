/*
 * Part of the Compose stand-in: Compose's composable-lambda builders under the invented name
 * app.compose.ComposableLambdas. composable(composer, key, block) and composableLambda(composer,
 * key, block) are rememberComposableLambda: the lambda remembered at the current place of the
 * composition, given the latest block (q0.f_2.b); composableLambda(key, block, tracked) is
 * composableLambdaInstance: a lambda made outside a composition (q0.f_2.c).
 */
package app.compose;

import standin.compose.HostLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static HostLambda composable(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }

    public static HostLambda composableLambda(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }

    public static HostLambda composableLambda(int key, Object block, boolean tracked) {
        return q0.f_2.c(key, block, tracked);
    }
}
