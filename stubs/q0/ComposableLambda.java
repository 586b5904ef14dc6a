/*
 * Part of the Compose stand-in: the composable lambda under the name q0.ComposableLambda (see
 * q0.b_2, which it extends).
 */
package q0;

public abstract class ComposableLambda extends b_2 {
    protected ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
