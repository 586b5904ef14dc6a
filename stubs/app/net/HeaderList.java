/*
 * Stand-in for okhttp3.Headers (a request's header lines) under the invented name
 * app.net.HeaderList: name/value pairs in order; iterator yields them as app.tuples.Couple, build
 * gives a copy (newBuilder().build()).
 */
package app.net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collections.IndexedIterator;

public class HeaderList {
    public final List entries = new ArrayList();

    public int size() {
        return this.entries.size();
    }

    public Iterator iterator() {
        return new IndexedIterator(0, this.entries);
    }

    public HeaderList build() {
        HeaderList copy = new HeaderList();
        copy.entries.addAll(this.entries);
        return copy;
    }
}
