/*
 * Part of the Compose stand-in: the composer under the invented name app.state.UiComposer, the
 * last link of the composer chain before standin.compose.HostComposer; its members are
 * runtime.UiComposer's.
 */
package app.state;

public abstract class UiComposer extends ComposerImpl {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
