/*
 * Part of the Compose stand-in: the composable lambda under the invented name
 * composable.ComposableLambda (see q0.b_2).
 */
package composable;

public abstract class ComposableLambda extends runtime.ComposableLambda {
    protected ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
