/*
 * Orders names by their resolved aliases. compare maps each argument through
 * MessageManager.resolveAlias, lowercases the result with the default locale, and compares the two
 * lowercase strings. All three switch branches run the same steps, so variant does not change the
 * ordering.
 */
package app.chat;

import app.call.MessageManager;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class LocalizedNameComparator implements Comparator {
    public final int variant;
    public final MessageManager messageManager;

    public LocalizedNameComparator(MessageManager messageManager, int variant) {
        this.variant = variant;
        this.messageManager = messageManager;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Example: if "b" resolves to "Alice" and "a" resolves to "bob", compare("b", "a")
        // compares "alice" with "bob" and returns a negative number, so "b" sorts before "a" even
        // though its own name sorts after.
        switch (this.variant) {
            case 0: {
                // Both arguments are cast to String, so comparing elements of any other type
                // throws ClassCastException.
                String name = (String) obj;
                MessageManager manager = this.messageManager;
                String resolvedAlias = manager.resolveAlias(name);
                // The default locale is read again for each argument, so lowercasing follows
                // whatever locale is current during the sort; case rules that depend on locale,
                // such as the Turkish dotted and dotless i, change the result.
                Locale locale = Locale.getDefault();
                String lowerCase = resolvedAlias.toLowerCase(locale);
                String otherResolvedAlias = manager.resolveAlias((String) obj2);
                Locale locale2 = Locale.getDefault();
                String otherLowerCase = otherResolvedAlias.toLowerCase(locale2);
                // Compares the two lowercase strings with String.compareTo, which goes character
                // by character in UTF-16 order. Case differences no longer matter, but accented
                // letters are not grouped with their base letters.
                return ComparisonsKt.compareValues(lowerCase, otherLowerCase);
            }
            case 1: {
                String name = (String) obj;
                MessageManager manager = this.messageManager;
                String resolvedAlias = manager.resolveAlias(name);
                Locale locale = Locale.getDefault();
                String lowerCase = resolvedAlias.toLowerCase(locale);
                String otherResolvedAlias = manager.resolveAlias((String) obj2);
                Locale locale2 = Locale.getDefault();
                String otherLowerCase = otherResolvedAlias.toLowerCase(locale2);
                return ComparisonsKt.compareValues(lowerCase, otherLowerCase);
            }
            default: {
                String name = (String) obj;
                MessageManager manager = this.messageManager;
                String resolvedAlias = manager.resolveAlias(name);
                Locale locale = Locale.getDefault();
                String lowerCase = resolvedAlias.toLowerCase(locale);
                String otherResolvedAlias = manager.resolveAlias((String) obj2);
                Locale locale2 = Locale.getDefault();
                String otherLowerCase = otherResolvedAlias.toLowerCase(locale2);
                return ComparisonsKt.compareValues(lowerCase, otherLowerCase);
            }
        }
    }
}
