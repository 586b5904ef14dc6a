/*
 * Part of the Compose stand-in: the composable lambda under the name q0.ComposableLambda (see
 * q0.b_2). It extends the invented names composition.ComposableLambda ...
 * app.lambdas.ContentLambda, which sit between q0.b_2 and it.
 */
package q0;

public abstract class ComposableLambda extends app.lambdas.ContentLambda {
    protected ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
