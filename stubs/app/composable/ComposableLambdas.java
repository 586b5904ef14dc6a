/*
 * Part of the Compose stand-in: the composable-lambda builders under the invented name
 * app.composable.ComposableLambdas; composableLambda(composer, key, block) is q0.f_2's b
 * (rememberComposableLambda: remembered at the current place of the composition, given the latest
 * block).
 */
package app.composable;

import standin.compose.HostLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static HostLambda composableLambda(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }
}
