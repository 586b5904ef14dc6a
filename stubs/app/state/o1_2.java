/*
 * Part of the Compose stand-in: Compose's SkippableUpdater under the name app.state.o1_2, in the
 * updater chain i0.o1_2 <- app.state.o1_2 <- app.state.ComposableBlock <- runtime.SkippableUpdater
 * <- app.state.UpdaterScope (see i0.o1_2): the receiver of a layout's modifier materializer.
 */
package app.state;

public class o1_2 extends i0.o1_2 {
    public o1_2(runtime.UiComposer composer) {
        super(composer);
    }
}
