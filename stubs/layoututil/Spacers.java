/*
 * Part of the Compose stand-in: foundation-layout's Spacer(modifier) under the invented name
 * layoututil.Spacers; spacer(composer, modifier) hands on to spacing.Spacers.
 */
package layoututil;

public final class Spacers {
    private Spacers() {
    }

    public static Object spacer(runtime.UiComposer composer, Object modifier) {
        return spacing.Spacers.spacer(composer, modifier);
    }
}
