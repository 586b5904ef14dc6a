/*
 * Part of the Compose stand-in: the composable-lambda builders under the invented name
 * runtime.ComposableLambdas; composableLambda is q0.f_2's c (composableLambdaInstance, outside a
 * composition).
 */
package runtime;

import standin.compose.HostLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static HostLambda composableLambda(int key, Object block, boolean tracked) {
        return q0.f_2.c(key, block, tracked);
    }
}
