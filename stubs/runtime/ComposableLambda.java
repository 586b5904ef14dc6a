/*
 * Part of the Compose stand-in: the composable lambda under the invented name
 * runtime.ComposableLambda (see q0.b_2).
 */
package runtime;

public abstract class ComposableLambda extends app.runtime.ComposableLambda {
    protected ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
