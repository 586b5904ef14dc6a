/*
 * Stand-in for kotlin.collections.builders.ListBuilder, the list behind buildList, under the
 * obfuscated name e8.c_2. The real class is final, so this one holds a real ListBuilder and hands
 * every call on to it. build() makes it read-only (d8.o_2.b calls it). listIterator gives the
 * builder's iterator as e8.a_2, which is the type callers cast it to.
 */
package e8;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.collections.builders.ListBuilder;

public final class c_2 extends AbstractList implements RandomAccess {
    private final ListBuilder list;

    public c_2(int initialCapacity) {
        this.list = new ListBuilder(initialCapacity);
    }

    /** Makes the list read-only; later changes throw UnsupportedOperationException. */
    public c_2 build() {
        this.list.build();
        return this;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public boolean add(Object element) {
        return this.list.add(element);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new a_2(this.list.listIterator(index));
    }
}
