/*
 * Part of the Compose stand-in: the composer (Compose's ComposerImpl) under the invented name
 * app.state.ComposerImpl, one link of the composer chain between app.state.Composer and
 * app.state.UiComposer; its members are runtime.UiComposer's.
 */
package app.state;

public abstract class ComposerImpl extends Composer {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
