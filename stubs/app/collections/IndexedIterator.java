/*
 * Stand-in for kotlin.collections.AbstractList's iterator (IteratorImpl: walks a list by index)
 * under the invented name app.collections.IndexedIterator, starting at the given index.
 */
package app.collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class IndexedIterator implements Iterator {
    private final List list;
    private int index;

    public IndexedIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
