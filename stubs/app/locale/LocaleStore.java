/*
 * Stand-in for Compose ui-text's platform locale delegate singleton under the invented name
 * app.locale.LocaleStore: INSTANCE is the one cache of the current locale list.
 */
package app.locale;

public final class LocaleStore {
    public static final app.compat.ValueHolder INSTANCE = new app.compat.ValueHolder();

    private LocaleStore() {
    }
}
