/*
 * Builds a LocaleSet that mirrors the system's default LocaleList and caches it in the shared
 * LocaleStore holder, so repeated calls return the same set until a different default list
 * appears.
 */
package app.chat.ui;

import android.os.LocaleList;

import java.util.ArrayList;

import app.compat.AppContext;
import app.compat.ValueHolder;
import app.locale.LocaleItem;
import app.locale.LocaleSet;
import app.locale.LocaleStore;
import app.sync.Lock;

public abstract class LocaleHelper {
    public static LocaleSet getCurrentLocales() {
        ValueHolder cache = LocaleStore.INSTANCE;
        cache.getClass();
        LocaleList localeList = LocaleList.getDefault();
        LocaleSet current;
        // Reading and replacing source and value under one lock keeps the pair consistent for
        // every caller of this method.
        synchronized ((Lock) cache.lock) {
            current = (LocaleSet) cache.value;
            // Rebuild only when the system locale list has changed.
            if (current == null || localeList != (LocaleList) cache.source) {
                int size = localeList.size();
                ArrayList items = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    // Each system locale becomes one LocaleItem, in the same order; an empty
                    // default list yields an empty set.
                    items.add(new LocaleItem(new AppContext(11, localeList.get(index))));
                }
                LocaleSet created = new LocaleSet(items);
                cache.source = localeList;
                cache.value = created;
                return created;
            }
        }
        return current;
    }
}
