/*
 * Part of the Compose stand-in: LazyListScope (foundation lazy) under the invented name
 * lazy.LazyListScope: the receiver of a LazyColumn's or LazyRow's content, which adds the list's
 * items. item adds one item (content: a composable lambda taking the item scope); items adds count
 * items (itemContent: a composable lambda taking the item scope and the index); key and contentType
 * are kept. The one class behind every LazyListScope name is v.f_2, which composes the items (see
 * v.f_2.list). The statics are the Kotlin default-argument bridges: the mask's bits say which of
 * key and contentType are left out (all of them are, in every call).
 */
package lazy;

public interface LazyListScope {
    /** item(key, contentType, content). */
    Object item(Object key, Object contentType, Object content);

    /** items(count, key, contentType, itemContent). */
    Object items(int count, Object key, Object contentType, Object itemContent);

    /** item$default: item(content) with key and contentType left out. */
    static Object item$default(LazyListScope scope, Object content, int mask) {
        return scope.item(null, null, content);
    }

    /** addItem: the same item$default under another name. */
    static Object addItem(LazyListScope scope, Object content, int mask) {
        return scope.item(null, null, content);
    }

    /** items(count, itemContent) with key and contentType left out. */
    static Object items(LazyListScope scope, int count, Object itemContent) {
        return scope.items(count, null, null, itemContent);
    }

    /** items$default: the same. */
    static Object items$default(LazyListScope scope, int count, Object itemContent) {
        return scope.items(count, null, null, itemContent);
    }
}
