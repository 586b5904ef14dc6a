/*
 * Stand-in for Compose ui-text's intl Locale (a wrapper of a platform locale) under the invented
 * name app.locale.LocaleItem: platformLocale is the wrapped platform locale object.
 */
package app.locale;

public class LocaleItem {
    public final Object platformLocale;

    public LocaleItem(Object platformLocale) {
        this.platformLocale = platformLocale;
    }
}
