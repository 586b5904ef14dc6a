/*
 * Part of the Compose stand-in: the outlined layout step that runs a layout's modifier
 * materializer on the new node and opens the content group, under the invented name
 * state.ComposeInvoker (as i0.z0_2.y).
 */
package state;

public final class ComposeInvoker {
    private ComposeInvoker() {
    }

    public static Object invokeContent(runtime.UiComposer composer, q0.b_2 materializer, runtime.UiComposer composer2,
            Object changed, int contentKey) {
        return i0.z0_2.y(composer, materializer, composer2, changed, contentKey);
    }
}
