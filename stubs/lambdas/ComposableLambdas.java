/*
 * Part of the Compose stand-in: Compose's composable-lambda builders under the invented name
 * lambdas.ComposableLambdas. remember is rememberComposableLambda: the lambda remembered at the
 * current place of the composition, given the latest block (q0.f_2.b); create is
 * composableLambdaInstance: a lambda made outside a composition (q0.f_2.c).
 */
package lambdas;

import standin.compose.HostLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static HostLambda remember(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }

    public static HostLambda create(int key, Object block, boolean tracked) {
        return q0.f_2.c(key, block, tracked);
    }
}
