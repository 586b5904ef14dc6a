/*
 * Part of the Compose stand-in: the composable lambda under the invented name
 * app.composable.ComposableLambda (see q0.b_2).
 */
package app.composable;

public abstract class ComposableLambda extends composable.ComposableLambda {
    protected ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
