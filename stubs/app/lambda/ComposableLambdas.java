/*
 * Part of the Compose stand-in: Compose's composable-lambda builders under the invented name
 * app.lambda.ComposableLambdas. composableLambda is rememberComposableLambda: the lambda remembered
 * at the current place of the composition, given the latest block (q0.f_2.b).
 */
package app.lambda;

import standin.compose.HostLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static HostLambda composableLambda(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }
}
