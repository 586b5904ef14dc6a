/*
 * Part of the Compose stand-in: Compose's SkippableUpdater under the invented name
 * app.state.UpdaterScope (see i0.o1_2), the last of the
 * updater names: i0.o1_2 <- app.state.o1_2 <- ComposableBlock <- runtime.SkippableUpdater <-
 * runtime.NodeUpdater <- it.
 */
package app.state;

public final class UpdaterScope extends runtime.NodeUpdater {
    public UpdaterScope(runtime.UiComposer composer) {
        super(composer);
    }
}
