/*
 * Part of the Compose stand-in: the composable lambda (Compose's ComposableLambdaImpl) under the
 * invented name lambdas.ComposableLambda, one link of the composable-lambda chain (see q0.b_2,
 * whose members it has); every instance is a standin.compose.HostLambda.
 */
package lambdas;

public abstract class ComposableLambda extends app.composition.ComposableLambdaImpl {
    protected ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
