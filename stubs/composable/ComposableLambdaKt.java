/*
 * Part of the Compose stand-in: Compose's composable-lambda builders under the invented name
 * composable.ComposableLambdaKt. composableLambda is rememberComposableLambda: the lambda
 * remembered at the current place of the composition, given the latest block (q0.f_2.b).
 */
package composable;

import standin.compose.HostLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static HostLambda composableLambda(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }
}
