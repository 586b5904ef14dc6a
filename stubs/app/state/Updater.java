/*
 * Part of the Compose stand-in: Compose's Updater under the invented name app.state.Updater; set
 * hands on to i0.q_2.S (Updater.set).
 */
package app.state;

public final class Updater {
    private Updater() {
    }

    /** Updater.set(value, setter): sets the value on the node when it is new or changed. */
    public static Object set(runtime.UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }
}
