/*
 * Part of the Compose stand-in: Compose's SkippableUpdater under the invented name
 * runtime.NodeUpdater (see app.state.o1_2 and i0.o1_2).
 */
package runtime;

public class NodeUpdater extends SkippableUpdater {
    public NodeUpdater(UiComposer composer) {
        super(composer);
    }
}
