/*
 * Part of the Compose stand-in: Compose's composable-lambda builders under their obfuscated name
 * q0.f_2. b remembers a composable lambda at the current place of the composition and gives it the
 * latest block (rememberComposableLambda); c makes one outside a composition
 * (composableLambdaInstance), as the decompiled code does for its lambda singletons.
 */
package q0;

import standin.compose.HostLambda;

public final class f_2 {
    private f_2() {
    }

    public static HostLambda b(runtime.UiComposer composer, int key, Object block) {
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        HostLambda lambda;
        if (remembered == i0.k_2.a) {
            lambda = new HostLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (HostLambda) remembered;
            lambda.update(block);
        }
        composer.endReplaceableGroup();
        return lambda;
    }

    public static HostLambda c(int key, Object block, boolean tracked) {
        return new HostLambda(key, tracked, block);
    }
}
