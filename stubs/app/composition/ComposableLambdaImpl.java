/*
 * Part of the Compose stand-in: the composable lambda (Compose's ComposableLambdaImpl) under the
 * invented name app.composition.ComposableLambdaImpl, one link of the composable-lambda chain (see
 * q0.b_2, whose members it has); every instance is a standin.compose.HostLambda.
 */
package app.composition;

public abstract class ComposableLambdaImpl extends composition.ComposableLambda {
    protected ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
