/*
 * Part of the Compose stand-in: the composable lambda (Compose's ComposableLambdaImpl) under the
 * invented name app.lambda.ComposableLambda, one link of the composable-lambda chain (see q0.b_2,
 * whose members it has); every instance is a standin.compose.HostLambda.
 */
package app.lambda;

public abstract class ComposableLambda extends app.locals.ContentLambda {
    protected ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
