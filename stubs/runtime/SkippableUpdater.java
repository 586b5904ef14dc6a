/*
 * Part of the Compose stand-in: Compose's SkippableUpdater under the name runtime.SkippableUpdater
 * (see app.state.o1_2 and i0.o1_2).
 */
package runtime;

public class SkippableUpdater extends app.state.ComposableBlock {
    public SkippableUpdater(UiComposer composer) {
        super(composer);
    }
}
