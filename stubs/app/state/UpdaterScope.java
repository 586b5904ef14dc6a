/*
 * Part of the Compose stand-in: Compose's SkippableUpdater under the invented name
 * app.state.UpdaterScope (see i0.o1_2).
 */
package app.state;

public final class UpdaterScope extends i0.o1_2 {
    public UpdaterScope(runtime.UiComposer composer) {
        super(composer);
    }
}
