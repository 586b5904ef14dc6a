/*
 * Part of the Compose stand-in: the Compose runtime's top-level functions under the name
 * app.state.q_2; they are i0.q_2's: S Updater.set, T updateChangedFlags, a
 * CompositionLocalProvider(provided value, content), i SideEffect(effect).
 */
package app.state;

public final class q_2 {
    private q_2() {
    }

    public static Object S(runtime.UiComposer composer, Object value, Object setter) {
        return i0.q_2.S(composer, value, setter);
    }

    public static int T(int flags) {
        return i0.q_2.T(flags);
    }

    public static Object a(Object value, Object content, runtime.UiComposer composer, int changed) {
        return i0.q_2.a(value, content, composer, changed);
    }

    public static Object i(Object effect, runtime.UiComposer composer) {
        return i0.q_2.i(effect, composer);
    }
}
