/*
 * Stand-in for the error a Kotlin check raises when a collection that must be empty has an entry,
 * under the invented name app.errors.Failures: fromIterator builds it from the iterator's next
 * entry (the caller throws it).
 */
package app.errors;

import java.util.Iterator;

public final class Failures {
    private Failures() {
    }

    public static RuntimeException fromIterator(Iterator iterator) {
        return new IllegalArgumentException("Unexpected entry: " + iterator.next());
    }
}
