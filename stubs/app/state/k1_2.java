/*
 * Part of the Compose stand-in: the Recomposer (runtime) under an obfuscated name: b its lock, d
 * the cause it closed with, r the state flow (an app.state.i1_2), r() the awaiter to resume on
 * the next frame. The stand-in runs on the real runtime's recomposer and makes none.
 */
package app.state;

public abstract class k1_2 {
    public final Object b = new Object();
    public Throwable d;
    public final kotlinx.coroutines.flow.MutableStateFlow r = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(i1_2.Inactive);

    public abstract Object r();
}
