/*
 * Part of the Compose stand-in: the composable lambda (Compose's ComposableLambdaImpl) under the
 * invented name app.lambdas.ContentLambda, one link of the composable-lambda chain (see q0.b_2,
 * whose members it has); every instance is a standin.compose.HostLambda.
 */
package app.lambdas;

public abstract class ContentLambda extends composition.ComposableContent {
    protected ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
