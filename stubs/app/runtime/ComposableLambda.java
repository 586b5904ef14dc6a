/*
 * Part of the Compose stand-in: the composable lambda under the invented name
 * app.runtime.ComposableLambda (see q0.b_2).
 */
package app.runtime;

public abstract class ComposableLambda extends q0.ComposableLambda {
    protected ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
