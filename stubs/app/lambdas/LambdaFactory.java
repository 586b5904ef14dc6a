/*
 * Part of the Compose stand-in: runtime's rememberComposableLambda(key, tracked = true, block)
 * under the invented name app.lambdas.LambdaFactory.create (as q0.f_2.b).
 */
package app.lambdas;

import standin.compose.HostLambda;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static HostLambda create(runtime.UiComposer composer, int key, Object block) {
        return q0.f_2.b(composer, key, block);
    }
}
