/*
 * Part of the Compose stand-in: LazyListScope (foundation lazy) under the invented name
 * v.LazyListScope (see lazy.LazyListScope, which it extends; the one class is v.f_2). d and item
 * are item$default: item(content) with key and contentType left out.
 */
package v;

public interface LazyListScope extends lazy.LazyListScope {
    static Object d(LazyListScope scope, Object content, int mask) {
        return scope.item(null, null, content);
    }

    static Object item(LazyListScope scope, Object content, int mask) {
        return scope.item(null, null, content);
    }
}
