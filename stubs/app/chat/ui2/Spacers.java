/*
 * Part of the Compose stand-in: foundation's Spacer(modifier) under the invented name
 * app.chat.ui2.Spacers (as spacing.Spacers.spacer).
 */
package app.chat.ui2;

public final class Spacers {
    private Spacers() {
    }

    public static Object space(runtime.UiComposer composer, Object modifier) {
        return spacing.Spacers.spacer(composer, modifier);
    }
}
