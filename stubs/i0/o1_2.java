/*
 * Part of the Compose stand-in: Compose's SkippableUpdater under its obfuscated name i0.o1_2: the
 * receiver of a layout's modifier materializer, over the composer of the node being set up.
 * app.state.UpdaterScope extends it, and every updater is one. a makes one (the updater's
 * constructor-impl).
 */
package i0;

public class o1_2 {
    public final runtime.UiComposer composer;

    public o1_2(runtime.UiComposer composer) {
        this.composer = composer;
    }

    public static app.state.UpdaterScope a(runtime.UiComposer composer) {
        return new app.state.UpdaterScope(composer);
    }
}
