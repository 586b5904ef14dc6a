/*
 * Part of the Compose stand-in: the composer under the invented name app.state.Composer. Its
 * members are runtime.UiComposer's.
 */
package app.state;

public abstract class Composer extends p_2 {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
