/*
 * Part of the Compose stand-in: the composer under the name app.state.p_2 (Compose's ComposerImpl,
 * as i0.p_2). It sits between i0.p_2 and app.state.Composer in the composer chain; its members are
 * runtime.UiComposer's.
 */
package app.state;

public abstract class p_2 extends i0.p_2 {
    protected p_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
