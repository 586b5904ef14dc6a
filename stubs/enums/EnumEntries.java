/*
 * Stand-in for kotlin.enums.EnumEntriesList (what an enum's entries returns) under the invented
 * name enums.EnumEntries: a read-only list of the constants in values, in declaration order. It
 * is a kotlin.enums.EnumEntries, and get, size and indexOf hand on to the real list from
 * kotlin.enums.EnumEntriesKt.enumEntries.
 */
package enums;

import java.util.AbstractList;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

public final class EnumEntries extends AbstractList implements kotlin.enums.EnumEntries {
    public final Enum[] values;
    private final List entries;

    public EnumEntries(Enum[] values) {
        this.values = values;
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Object get(int index) {
        return this.entries.get(index);
    }

    @Override
    public int size() {
        return this.entries.size();
    }

    @Override
    public int indexOf(Object element) {
        return this.entries.indexOf(element);
    }
}
