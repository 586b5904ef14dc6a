/*
 * Stand-in for Compose ui-text's intl LocaleList (an ordered list of Locale) under the invented
 * name app.locale.LocaleSet: localeList is the list of LocaleItem.
 */
package app.locale;

public class LocaleSet {
    public final java.util.List localeList;

    public LocaleSet(java.util.List localeList) {
        this.localeList = localeList;
    }
}
