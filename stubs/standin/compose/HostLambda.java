/*
 * Part of the Compose stand-in: the one class of composable lambda objects, an instance of every
 * name the decompiled code gives them (it extends the last of them; see q0.b_2).
 */
package standin.compose;

public final class HostLambda extends app.composable.ComposableLambda {
    public HostLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
