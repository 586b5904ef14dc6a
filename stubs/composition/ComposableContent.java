/*
 * Part of the Compose stand-in: the composable lambda (Compose's ComposableLambdaImpl) under the
 * invented name composition.ComposableContent, one link of the composable-lambda chain (see q0.b_2,
 * whose members it has); every instance is a standin.compose.HostLambda.
 */
package composition;

public abstract class ComposableContent extends app.compose.ComposableLambda {
    protected ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
