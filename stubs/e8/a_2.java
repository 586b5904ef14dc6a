/*
 * Stand-in for kotlin.collections.builders.ListBuilder.Itr, the list iterator of the list
 * builder, under the obfuscated name e8.a_2. The real class is private to the library, so this
 * one holds the real iterator and hands every call on to it.
 */
package e8;

import java.util.ListIterator;

public final class a_2 implements ListIterator {
    private final ListIterator iterator;

    a_2(ListIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.iterator.previous();
    }

    @Override
    public int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }

    @Override
    public void set(Object element) {
        this.iterator.set(element);
    }

    @Override
    public void add(Object element) {
        this.iterator.add(element);
    }
}
