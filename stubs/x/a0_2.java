/*
 * Part of the Compose stand-in: a lambda of foundation's lazy-layout semantics under the
 * obfuscated name x.a0_2: the properties block of a lazy list's semantics modifier (index for a
 * key, vertical or not, the scroll range, scroll-by and scroll-to-index actions, collection info).
 * The plain tree keeps no semantics, so nothing runs it; it keeps what it was made with.
 */
package x;

public final class a0_2 {
    public final Object indexForKey;
    public final boolean vertical;
    public final s1.g scrollAxisRange;
    public final Object scrollBy;
    public final Object scrollToIndex;
    public final s1.b_2 collectionInfo;

    public a0_2(Object indexForKey, boolean vertical, s1.g scrollAxisRange, Object scrollBy, Object scrollToIndex,
            s1.b_2 collectionInfo) {
        this.indexForKey = indexForKey;
        this.vertical = vertical;
        this.scrollAxisRange = scrollAxisRange;
        this.scrollBy = scrollBy;
        this.scrollToIndex = scrollToIndex;
        this.collectionInfo = collectionInfo;
    }
}
