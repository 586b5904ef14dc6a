/*
 * Part of the Compose stand-in: Compose's SkippableUpdater under the invented name
 * app.state.ComposableBlock (see app.state.o1_2 and i0.o1_2).
 */
package app.state;

public class ComposableBlock extends o1_2 {
    public ComposableBlock(runtime.UiComposer composer) {
        super(composer);
    }
}
