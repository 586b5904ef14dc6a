/*
 * Part of the Compose stand-in: Compose's composable-lambda builders under the name
 * q0.ComposableLambdas; create(key, block, tracked) is q0.f_2's c (composableLambdaInstance, a
 * lambda made outside a composition).
 */
package q0;

import standin.compose.HostLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static HostLambda create(int key, Object block, boolean tracked) {
        return f_2.c(key, block, tracked);
    }
}
