/*
 * Part of the Compose stand-in: Compose's composable-lambda builders under the name
 * q0.ComposableLambdaKt; b and c are q0.f_2's (rememberComposableLambda in a composition,
 * composableLambdaInstance outside one).
 */
package q0;

import standin.compose.HostLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static HostLambda b(runtime.UiComposer composer, int key, Object block) {
        return f_2.b(composer, key, block);
    }

    public static HostLambda c(int key, Object block, boolean tracked) {
        return f_2.c(key, block, tracked);
    }
}
